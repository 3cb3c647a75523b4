package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Label/value rows: the label at the start and the value at the end of one row. Primary uses body
 * text, secondary subhead text and tertiary footnote text.
 */
object SchwabUILabelValueView {

    /** Colors the value as a gain or a loss. */
    enum class LabelValueDelta { GAIN, LOSS }

    /**
     * @param wrapOnly true: label and value take only the width they need, at the two ends of the row;
     *   false: the label fills the start half of the row
     * @param indentWithoutIcon indents the row as if it had a leading icon
     * @param showTopDivider draws a divider above the row
     */
    @Composable
    fun LabelViewPrimary(
        label: String,
        value: String,
        modifier: Modifier = Modifier,
        wrapOnly: Boolean = false,
        isLink: Boolean = false,
        labelValueDelta: LabelValueDelta? = null,
        indentWithoutIcon: Boolean = false,
        showTopDivider: Boolean = false,
    ) = LabelValueRow(label, value, modifier, wrapOnly, isLink, labelValueDelta, indentWithoutIcon, showTopDivider) { m, t, c, a, d ->
        SchwabUIText.Body(modifier = m, text = t, color = c, textAlign = a, textDecoration = d)
    }

    /** Same as [LabelViewPrimary] in subhead text. */
    @Composable
    fun LabelViewSecondary(
        label: String,
        value: String,
        modifier: Modifier = Modifier,
        isLink: Boolean = false,
        wrapOnly: Boolean = false,
        labelValueDelta: LabelValueDelta? = null,
        indentWithoutIcon: Boolean = false,
        showTopDivider: Boolean = false,
    ) = LabelValueRow(label, value, modifier, wrapOnly, isLink, labelValueDelta, indentWithoutIcon, showTopDivider) { m, t, c, a, d ->
        SchwabUIText.Subhead(modifier = m, text = t, color = c, textAlign = a, decoration = d)
    }

    /** Same as [LabelViewPrimary] in footnote text. */
    @Composable
    fun LabelViewTertiary(
        label: String,
        value: String,
        modifier: Modifier = Modifier,
        isLink: Boolean = false,
        wrapOnly: Boolean = false,
        labelValueDelta: LabelValueDelta? = null,
        indentWithoutIcon: Boolean = false,
        showTopDivider: Boolean = false,
    ) = LabelValueRow(label, value, modifier, wrapOnly, isLink, labelValueDelta, indentWithoutIcon, showTopDivider) { m, t, c, a, d ->
        SchwabUIText.Footnote(modifier = m, text = t, color = c, textAlign = a, textDecoration = d)
    }

    @Composable
    private fun LabelValueRow(
        label: String,
        value: String,
        modifier: Modifier,
        wrapOnly: Boolean,
        isLink: Boolean,
        labelValueDelta: LabelValueDelta?,
        indentWithoutIcon: Boolean,
        showTopDivider: Boolean,
        text: @Composable (Modifier, String, Color, TextAlign, TextDecoration) -> Unit,
    ) {
        val valueColor = when {
            labelValueDelta == LabelValueDelta.GAIN -> Everest.colors.tokens.textPerformanceGain
            labelValueDelta == LabelValueDelta.LOSS -> Everest.colors.tokens.textPerformanceLoss
            isLink -> Everest.colors.tokens.activeEnabled
            else -> Everest.colors.tokens.textPrimary
        }
        val valueDecoration = if (isLink) TextDecoration.Underline else TextDecoration.None
        val startIndent = if (indentWithoutIcon) Everest.iconography.medium + Everest.padding.small else 0.dp
        Column(modifier = modifier.fillMaxWidth().semantics(mergeDescendants = true) { testTag = "SchwabUILabelValueView" }) {
            if (showTopDivider) SchwabUIDivider.Primary()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startIndent, top = Everest.padding.small, bottom = Everest.padding.small),
                horizontalArrangement = if (wrapOnly) Arrangement.SpaceBetween else Arrangement.spacedBy(Everest.spacing.medium),
                verticalAlignment = Alignment.Top,
            ) {
                text(
                    Modifier.weight(1f, fill = !wrapOnly),
                    label,
                    Everest.colors.tokens.textSecondary,
                    TextAlign.Start,
                    TextDecoration.None,
                )
                text(Modifier.weight(1f, fill = false), value, valueColor, TextAlign.End, valueDecoration)
            }
        }
    }
}
