/*
 * Shows the warning panel with title text only.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object WarningNotificationPanelTitlePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // Subtitle is omitted and takes the panel's default, which shows the title-only layout at
        // full width.
        SchwabUINotificationPanel.WarningNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title"
        )
    }
}
