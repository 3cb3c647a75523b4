/*
 * Side effect that runs on launch and again whenever link or transfer availability changes, then
 * compares the start-margin width against the URL and transfer widths. It reads the MutableState
 * values only at those points, so width changes alone never rerun it.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@Composable
fun SchwabUIAccountThresholdEffect(
    linkAvailable: Boolean,
    transferAvailable: Boolean,
    density: Density,
    onThreshold: () -> Unit,
    innerMarginStartWidth: MutableState<Int>,
    marginDp: Dp,
    urlWidth: MutableState<Int>,
    transferWidth: MutableState<Int>
) {
    // Fires the callback once the remaining width exceeds both measured widths
    LaunchedEffect(linkAvailable, transferAvailable) {
        // The margin is taken off only when a link or transfer is available: e.g. 300 px width, 16
        // dp margin at density 2 leaves 268 px.
        val availableWidth = innerMarginStartWidth.value - if (linkAvailable || transferAvailable) {
            with(density) { marginDp.toPx().toInt() }
        } else {
            0
        }

        // Both comparisons are strict, so a width exactly equal to the available space does not
        // fire.
        if (availableWidth > urlWidth.value && availableWidth > transferWidth.value) {
            onThreshold()
        }
    }
}
