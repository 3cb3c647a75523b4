/*
 * Shows the success panel with both title and subtitle.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SuccessNotificationPanelPreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // No title-only or subtitle-only success variant appears alongside this one, so it fills
        // both text slots at full width.
        SchwabUINotificationPanel.SuccessNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title",
            subtitle = "This is an example subtitle"
        )
    }
}
