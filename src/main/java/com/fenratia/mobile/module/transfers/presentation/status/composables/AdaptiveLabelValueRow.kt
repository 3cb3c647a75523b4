/*
 * Lays out a label slot and a value slot, either stacked vertically or side by side as chosen by
 * the stacked flag. Both branches use the same modifier chain (full width, merged semantics, small
 * bottom padding), so only direction and alignment differ.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.compose.ui.foundation.Everest

@Composable
fun AdaptiveLabelValueRow(
    stacked: Boolean,
    labelComposable: @Composable () -> Unit,
    valueComposable: @Composable () -> Unit
) {
    if (stacked) {
        // mergeDescendants makes accessibility services read the label and value as a single node
        // instead of two separate ones.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .padding(bottom = Everest.padding.xxSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            labelComposable()
            valueComposable()
        }
    } else {
        // SpaceBetween pushes the label to the start edge and the value to the end edge, and Top
        // alignment keeps a multi-line value level with the label's first line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .padding(bottom = Everest.padding.xxSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            labelComposable()
            valueComposable()
        }
    }
}
