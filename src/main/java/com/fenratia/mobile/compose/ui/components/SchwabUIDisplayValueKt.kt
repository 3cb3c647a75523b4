/*
 * Renders one display-value block as three composable rows: a label row with an optional info
 * icon, a main value row and an optional supporting-value row. Each row reads only a
 * SchwabUIDisplayValueViewModel. The variant field picks the text style, with PRIMARY using the
 * larger styles. The performanceType field picks the gain, loss or primary color, and
 * showDeltaOnly decides whether the main value takes that color. The preview builds six remembered
 * models and passes each to SchwabUIDisplayValue.Show inside a scrolling column.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * The six models pair each variant with three cases: a supporting value in gain color, no
 * supporting value, and a delta-only value with an info action.
 */
@Preview()
@Composable
fun SummaryTotalPreview() {
    // remember keeps the state across recompositions; the state is never reassigned, so it only
    // holds the model.
    val readAccountsValueState = remember {
        mutableStateOf(
            SchwabUIDisplayValueViewModel(
                label = "Accounts Value",
                value = "$1,000,000,000,540,143.00",
                supportingValue = "+$123,456.00 (1.5%)",
                showDeltaOnly = false,
                variant = DisplayValueVariant.PRIMARY,
                performanceType = DisplayValueDayChangeType.GAIN
            )
        )
    }
    val readCostBasisState = remember {
        mutableStateOf(
            SchwabUIDisplayValueViewModel(
                label = "Cost Basis",
                value = "$74,426.26",
                supportingValue = null,
                showDeltaOnly = false,
                variant = DisplayValueVariant.PRIMARY,
                performanceType = DisplayValueDayChangeType.UNCHANGED
            )
        )
    }
    val readGainLossState = remember {
        mutableStateOf(
            SchwabUIDisplayValueViewModel(
                label = "Gain/Loss",
                value = "+$34,253.11",
                supportingValue = "(29.38%)",
                showDeltaOnly = true,
                variant = DisplayValueVariant.PRIMARY,
                performanceType = DisplayValueDayChangeType.GAIN,
                infoAction = { }
            )
        )
    }
    val readSecondaryAccountsValueState = remember {
        mutableStateOf(
            SchwabUIDisplayValueViewModel(
                label = "Accounts Value",
                value = "$1,000,000,000,540,143.21",
                supportingValue = "+$123,456.00 (1.5%)",
                showDeltaOnly = false,
                variant = DisplayValueVariant.SECONDARY,
                performanceType = DisplayValueDayChangeType.GAIN
            )
        )
    }
    val readSecondaryCostBasisState = remember {
        mutableStateOf(
            SchwabUIDisplayValueViewModel(
                label = "Cost Basis",
                value = "$74,426.26",
                supportingValue = null,
                showDeltaOnly = false,
                variant = DisplayValueVariant.SECONDARY,
                performanceType = DisplayValueDayChangeType.UNCHANGED
            )
        )
    }
    val readSecondaryGainLossState = remember {
        mutableStateOf(
            SchwabUIDisplayValueViewModel(
                label = "Gain/Loss",
                value = "+$34,253.11",
                supportingValue = "(29.38%)",
                showDeltaOnly = true,
                variant = DisplayValueVariant.SECONDARY,
                performanceType = DisplayValueDayChangeType.GAIN,
                infoAction = { }
            )
        )
    }
    // verticalScroll lets the six stacked blocks extend past the preview height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        SchwabUIDisplayValue.Show(readAccountsValueState.value)
        SchwabUIDisplayValue.Show(readCostBasisState.value)
        SchwabUIDisplayValue.Show(readGainLossState.value)
        SchwabUIDisplayValue.Show(readSecondaryAccountsValueState.value)
        SchwabUIDisplayValue.Show(readSecondaryCostBasisState.value)
        SchwabUIDisplayValue.Show(readSecondaryGainLossState.value)
    }
}

/**
 * Draws the label in the secondary text color with xxSmall end padding; the info icon follows only
 * when infoAction is set.
 */
@Composable
fun labelRow(model: SchwabUIDisplayValueViewModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        SchwabUI.text.Subhead(
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Everest.padding.xxSmall, bottom = 0.dp),
            text = model.label,
            color = Everest.colors.tokens.textSecondary
        )
        if (model.infoAction != null) {
            // A null content description keeps accessibility services from announcing the icon on
            // its own. sizeIn gives a touch target of at least 48 by 48 dp, and clickable covers
            // that whole area. wrapContentSize then centers the icon, and size limits the drawn
            // icon to the medium icon size. Moving size before clickable would shrink the tappable
            // area to the icon.
            Image(
                painter = painterResource(R.drawable.ic_schwabui_info_outline),
                null,
                colorFilter = Everest.colors.tokens.activeEnabled.let { color ->
                    ColorFilter.tint(color)
                },
                modifier = Modifier
                    .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                    .clickable(onClick = {
                        model.infoAction.invoke()
                    })
                    .wrapContentSize()
                    .size(Everest.iconography.medium)
            )
        }
    }
}

/**
 * Emits nothing when supportingValue is null; otherwise it draws that text in the performance
 * color.
 */
@Composable
fun supportingValueRow(model: SchwabUIDisplayValueViewModel) {
    model.supportingValue?.let {
        // PRIMARY uses the larger Subhead style, and every other variant uses Caption1.
        if (model.variant == DisplayValueVariant.PRIMARY) {
            SchwabUI.text.Subhead(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Everest.padding.xxSmall, bottom = 0.dp),
                text = it,
                color = when (model.performanceType) {
                    // GAIN and LOSS get their performance colors; any other type, such as
                    // UNCHANGED, falls to the primary text color.
                    DisplayValueDayChangeType.GAIN ->
                        Everest.colors.tokens.textPerformanceGain

                    DisplayValueDayChangeType.LOSS ->
                        Everest.colors.tokens.textPerformanceLoss

                    else ->
                        Everest.colors.tokens.textPrimary
                },
                weight = when (model.variant) {
                    // Within this branch the variant is already PRIMARY, so the weight resolves to
                    // Bold.
                    DisplayValueVariant.PRIMARY ->
                        FontWeight.Bold

                    else ->
                        Everest.fonts.caption1.fontWeight ?: FontWeight.Light
                }
            )
        } else {
            // The variant here is not PRIMARY, so the weight resolves to the caption1 font weight,
            // or Light when that weight is null. For example, "+$123,456.00 (1.5%)" in the
            // secondary Accounts Value block is drawn as a Caption1 in the gain color at that
            // weight.
            SchwabUI.text.Caption1(
                text = it,
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Everest.padding.xxSmall, bottom = 0.dp),
                color = when (model.performanceType) {
                    DisplayValueDayChangeType.GAIN ->
                        Everest.colors.tokens.textPerformanceGain

                    DisplayValueDayChangeType.LOSS ->
                        Everest.colors.tokens.textPerformanceLoss

                    else ->
                        Everest.colors.tokens.textPrimary
                },
                weight = when (model.variant) {
                    DisplayValueVariant.PRIMARY ->
                        FontWeight.Bold

                    else ->
                        Everest.fonts.caption1.fontWeight ?: FontWeight.Light
                }
            )
        }
    }
}

/**
 * Draws the main value in bold, using Title3 for PRIMARY and Headline for every other variant. The
 * performance color applies only when showDeltaOnly is true. For example, Accounts Value is GAIN
 * with showDeltaOnly false, so its value stays in the primary color.
 */
@Composable
fun valueRow(model: SchwabUIDisplayValueViewModel) {
    when (model.variant) {
        DisplayValueVariant.PRIMARY ->
            SchwabUI.text.Title3(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Everest.padding.xxSmall, bottom = 0.dp),
                text = model.value,
                color = when (model.showDeltaOnly) {
                    // Delta-only values are the change itself, so they take the gain or loss color
                    // directly; UNCHANGED stays primary.
                    true ->
                        when (model.performanceType) {
                            DisplayValueDayChangeType.GAIN ->
                                Everest.colors.tokens.textPerformanceGain

                            DisplayValueDayChangeType.LOSS ->
                                Everest.colors.tokens.textPerformanceLoss

                            else ->
                                Everest.colors.tokens.textPrimary
                        }

                    else ->
                        Everest.colors.tokens.textPrimary
                },
                weight = FontWeight.Bold
            )

        else ->
            SchwabUI.text.Headline(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = Everest.padding.xxSmall, bottom = 0.dp),
                text = model.value,
                color = when (model.showDeltaOnly) {
                    // This mirrors the PRIMARY color choice, so both variants color a delta-only
                    // value the same way.
                    true ->
                        when (model.performanceType) {
                            DisplayValueDayChangeType.GAIN ->
                                Everest.colors.tokens.textPerformanceGain

                            DisplayValueDayChangeType.LOSS ->
                                Everest.colors.tokens.textPerformanceLoss

                            else ->
                                Everest.colors.tokens.textPrimary
                        }

                    else ->
                        Everest.colors.tokens.textPrimary
                },
                weight = FontWeight.Bold
            )
    }
}
