/*
 * Puts the panel's two action callbacks and their labels into a full-width box and passes them
 * unchanged to FlowButtonsContent inside a flow row, so the buttons wrap onto a new line when the
 * width runs out. All padding and spacing values come from the Everest tokens. The box's
 * contentAlignment positions the flow row as a whole, not each button.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

/** Lays out the panel's action buttons in a flow row anchored to the bottom start. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun NotificationPanelContent(
    primaryAction: () -> Unit,
    primaryLabel: String,
    secondaryAction: () -> Unit,
    secondaryLabel: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = Everest.padding.xSmall, bottom = Everest.padding.xxSmall),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Only horizontal spacing is set, so wrapped lines stack under the row's default top
        // arrangement with no extra vertical gap.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Everest.spacing.xSmall),
        ) {
            FlowButtonsContent(
                primaryAction,
                primaryLabel,
                secondaryAction,
                secondaryLabel,
            )
        }
    }
}
