/*
 * Renders a shimmer loading layout for a transfer status entry: four label/value skeleton rows, a
 * large gap above and below, medium gaps between rows, then an optional divider. The one flag both
 * toggles the divider and changes the first row's value width.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.util.FractionalScreen

@Composable
internal fun LoadingSkeleton(
    showDivider: Boolean = true
) {
    Spacer(modifier = Modifier.height(Everest.padding.large))
    with(SchwabUI.shimmerSkeleton) {
        // The value width is fraction(0) when the divider is shown and fraction(3) otherwise, so
        // the flag gives two shapes for the first row.
        LabelValueRowSkeleton(
            labelWidth = FractionalScreen.fraction(3),
            valueWidth = FractionalScreen.fraction(if (showDivider) 0 else 3)
        )
    }
    Spacer(modifier = Modifier.height(Everest.padding.medium))
    with(SchwabUI.shimmerSkeleton) {
        LabelValueRowSkeleton(FractionalScreen.fraction(3), FractionalScreen.fraction(2))
    }
    Spacer(modifier = Modifier.height(Everest.padding.medium))
    with(SchwabUI.shimmerSkeleton) {
        LabelValueRowSkeleton(FractionalScreen.fraction(5), FractionalScreen.fraction(2))
    }
    Spacer(modifier = Modifier.height(Everest.padding.medium))
    with(SchwabUI.shimmerSkeleton) {
        LabelValueRowSkeleton(FractionalScreen.fraction(3), FractionalScreen.fraction(3))
    }
    Spacer(modifier = Modifier.height(Everest.padding.large))
    // The divider is inset horizontally by the medium padding and is left out when showDivider is
    // false.
    if(showDivider)
        SchwabUI.divider.Secondary(modifier = Modifier.padding(horizontal = Everest.padding.medium))
}
