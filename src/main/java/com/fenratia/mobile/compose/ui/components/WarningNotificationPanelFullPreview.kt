/*
 * Shows the warning panel with both a title and a subtitle.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object WarningNotificationPanelFullPreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // Both text slots are filled, and fillMaxWidth stretches the panel to its parent's width,
        // the same as the full error variant.
        SchwabUINotificationPanel.WarningNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title",
            subtitle = "This is an example subtitle"
        )
    }
}
