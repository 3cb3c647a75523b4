/*
 * Draws a label, a value and an optional supporting value as a top-aligned column, with a minimum
 * height chosen by the model's variant. Screen readers treat the column as one node, with a
 * description built from the model. Both Show overloads emit the same three rows in the same order
 * and build the same description. They differ only in where the modifier chain starts and whether
 * padding is added.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIDisplayValue {
    /**
     * Used only for the PRIMARY variant; every other variant gets defaultMinHeight.
     */
    val primaryMinHeight: Dp = 160.dp
    val defaultMinHeight: Dp = 120.dp

    /**
     * Because defaultMinSize comes before padding in the chain, the 160 or 120 dp minimum includes
     * the padding rather than adding to it.
     */
    @Composable
    fun Show(model: SchwabUIDisplayValueViewModel) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .semantics(mergeDescendants = true) { }
                .defaultMinSize(minHeight = when (model.variant) { DisplayValueVariant.PRIMARY -> primaryMinHeight else -> defaultMinHeight } )
                .padding(start = Everest.padding.medium, top = Everest.padding.xSmall, end = Everest.padding.medium, bottom = Everest.padding.xSmall)
                .clearAndSetSemantics{
                    // The parts are joined with single spaces. With supportingValue "+1%", the text
                    // ends in the value followed by " Change +1%". The info phrase appears only
                    // when infoAction is set.
                    contentDescription = if (model.supportingValue == null) {
                        "${model.label} ${if (model.infoAction != null) "additional information about ${model.label} Double tap to activate " else ""}${model.value}"
                    } else {
                        "${model.label} ${if (model.infoAction != null) "additional information about ${model.label} Double tap to activate " else ""}${model.value} Change ${model.supportingValue}"
                    }
                }
                .background(Everest.colors.tokens.surfaceTransparentBase)
        ) {
            // The call order sets the rows' top-to-bottom order: label, then value, then
            // supporting value.
            labelRow(model)
            valueRow(model)
            supportingValueRow(model)
        }
    }

    /**
     * Starts from the caller's modifier and adds no padding, so spacing is left to the caller, and
     * the caller's modifiers sit outermost.
     */
    @Composable
    fun Show(model: SchwabUIDisplayValueViewModel, modifier: Modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .semantics(mergeDescendants = true) { }
                .defaultMinSize(minHeight = when (model.variant) { DisplayValueVariant.PRIMARY -> primaryMinHeight else -> defaultMinHeight })
                .clearAndSetSemantics {
                    // clearAndSetSemantics removes the rows' own semantics, so this string is all
                    // a screen reader announces. With label "Cash", value "$5", no supportingValue
                    // and no infoAction, it reads "Cash $5".
                    contentDescription = if (model.supportingValue == null) {
                        "${model.label} ${if (model.infoAction != null) "additional information about ${model.label} Double tap to activate " else ""}${model.value}"
                    } else {
                        "${model.label} ${if (model.infoAction != null) "additional information about ${model.label} Double tap to activate " else ""}${model.value} Change ${model.supportingValue}"
                    }
                }
                .background(Everest.colors.tokens.surfaceTransparentBase)
        ) {
            labelRow(model)
            valueRow(model)
            supportingValueRow(model)
        }
    }
}
