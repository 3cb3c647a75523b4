/*
 * Draws a horizontally scrollable row of chips, one per string, that act as a segmented control.
 * The chosen index is only read from the caller's MutableState and never written here. A click
 * just passes its index to onSelectionChange, so the caller must update the state for the
 * highlight to move. A disabled index outranks selection in both colour choices and also turns off
 * that chip's click. Chip shape depends on position: the outer corners are rounded at the two ends
 * and square in between.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUISegmentedControl {

    @Composable
    fun show(
        items: List<String>,
        selectedIndex: MutableState<Int>,
        onSelectionChange: ((Int) -> Unit),
        disabledIndex: List<Int>,
        backgroundColor : Color = Everest.colors.tokens.surfaceBase
    ) {
        // Remembered across recompositions so the scroll position survives while the chips are
        // wider than the screen.
        val scrollState = rememberScrollState()

        Row(modifier = Modifier
            .horizontalScroll(scrollState)
            .fillMaxWidth()
            .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            items.forEachIndexed { index, item ->
                val selected = selectedIndex.value == index
                // Duplicates in disabledIndex change nothing, and indices outside the items are
                // never matched.
                val disabled = disabledIndex.contains(index)
                // An index that is both selected and disabled takes the disabled colours, here and
                // for the text below.
                val viewBackgroundColor = if (disabled) Everest.component.tokens.segmentedControl.colorBackgroundDisabled
                else {
                    if (selected) Everest.component.tokens.segmentedControl.colorBackgroundSelected
                    else Everest.component.tokens.segmentedControl.colorBackgroundBase
                }
                val viewTextColor = if (disabled) Everest.component.tokens.segmentedControl.colorTextDisabled
                else {
                    if (selected) Everest.component.tokens.segmentedControl.colorTextSelected
                    else Everest.component.tokens.segmentedControl.colorTextBase
                }
                // With four chips the offsets are 0, -1, -2 and -3 dp, so each pair of neighbours
                // differs by 1dp, the border width.
                Chip(
                    // Shift each chip left by its index so neighbouring borders overlap
                    modifier = Modifier
                        .padding(0.dp)
                        .offset((-index).dp, 0.dp),
                    onClick = { onSelectionChange(index) },
                    enabled = !disabled,
                    shape = if (index == 0) {
                        // Arguments run top-start, top-end, bottom-end, bottom-start, so the first
                        // chip rounds only its leading corners.
                        RoundedCornerShape(Everest.spacing.xSmall,
                            0.dp,
                            0.dp,
                            Everest.spacing.xSmall)
                    } else {
                        // A single item takes the index 0 branch above, so it never gets rounded
                        // trailing corners.
                        if (index == items.size - 1) {
                            RoundedCornerShape(0.dp,
                                Everest.spacing.xSmall,
                                Everest.spacing.xSmall,
                                0.dp)
                        } else {
                            RoundedCornerShape(0.dp)
                        }
                    },
                    border = BorderStroke(
                        1.dp,
                        Everest.component.tokens.segmentedControl.colorBorderBase),
                    colors = ChipDefaults.chipColors(
                        backgroundColor = viewBackgroundColor,
                    )
                ) {
                    // The label colour follows the same disabled-then-selected order as the chip
                    // background.
                    SchwabUI.text.Caption1(
                        item,
                        modifier = Modifier
                            .padding(Everest.padding.xSmall),
                        color = viewTextColor)

                }
            }
        }
    }
}
