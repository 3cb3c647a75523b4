/*
 * Declares Android Studio preview composables, each rendering one SchwabUILabelValueView variant
 * (primary, secondary or tertiary) with fixed sample text. The previews are independent of one
 * another. Together they cover combinations of wrapOnly, isLink, labelValueDelta,
 * indentWithoutIcon and showTopDivider, and two of them use a long label.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun DisplayLabelView(){
    SchwabUILabelValueView.LabelViewPrimary(
        modifier = Modifier,
        label = "Label",
        value = "Value",
        wrapOnly = true,
    )
}


@Preview
@Composable
fun DisplayLabelViewLarge(){
    // Same call as DisplayLabelView except for a long label and wrapOnly set to false, so the two
    // previews can be compared side by side.
    SchwabUILabelValueView.LabelViewPrimary(
        modifier = Modifier,
        label = "Label this is to display the large label text value in the textview",
        value = "Value",
        wrapOnly = false,
    )
}

@Preview
@Composable
fun DisplayLabelViewSecondary(){
    // labelValueDelta is passed as null explicitly here, while the next two previews pass GAIN and
    // LOSS with otherwise identical arguments.
    SchwabUILabelValueView.LabelViewSecondary(
        modifier = Modifier,
        label = "Label",
        value = "Value",
        isLink = true,
        wrapOnly = false,
        labelValueDelta = null,
    )
}

@Preview
@Composable
fun DisplayLabelViewSecondaryGain(){
    SchwabUILabelValueView.LabelViewSecondary(
        modifier = Modifier,
        label = "Label",
        value = "Value",
        isLink = true,
        wrapOnly = false,
        labelValueDelta = SchwabUILabelValueView.LabelValueDelta.GAIN,
    )
}

@Preview
@Composable
fun DisplayLabelViewSecondaryLoss(){
    SchwabUILabelValueView.LabelViewSecondary(
        modifier = Modifier,
        label = "Label",
        value = "Value",
        isLink = true,
        wrapOnly = false,
        labelValueDelta = SchwabUILabelValueView.LabelValueDelta.LOSS,
        )
}

@Preview
@Composable
fun DisplayLabelViewTertiaryGain(){
    // Neither labelValueDelta nor indentWithoutIcon is passed, so this preview shows whatever
    // defaults LabelViewTertiary declares for them.
    SchwabUILabelValueView.LabelViewTertiary( modifier = Modifier,
        label = "Label",
        value = "Value",
        isLink = true,
        wrapOnly = false,)
}

@Preview
@Composable
fun DisplayLabelViewTertiaryGainIndent(){
    SchwabUILabelValueView.LabelViewTertiary( modifier = Modifier,
        label = "Label",
        value = "Value",
        isLink = true,
        wrapOnly = true,
        labelValueDelta = SchwabUILabelValueView.LabelValueDelta.GAIN,
        indentWithoutIcon = true)
}

@Preview
@Composable
fun DisplayPrimaryWithIndentAndTopDivider(){
    // Combines the long label from DisplayLabelViewLarge with indentWithoutIcon, and is the only
    // preview here that sets showTopDivider.
    SchwabUILabelValueView.LabelViewPrimary(
        modifier = Modifier,
        label = "Label this is to display the large label text value in the textview",
        value = "Value",
        wrapOnly = false,
        indentWithoutIcon = true,
        showTopDivider = true,
    )
}
