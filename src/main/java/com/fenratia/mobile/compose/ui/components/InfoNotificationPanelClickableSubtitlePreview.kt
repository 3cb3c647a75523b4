/*
 * Shows the info panel with subtitle text and a dismiss handler, but no title.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object InfoNotificationPanelClickableSubtitlePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // The empty onDismiss lambda gives the panel a handler with no side effects, and title
        // keeps its default.
        SchwabUINotificationPanel.InfoNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = "This is an example subtitle",
            onDismiss = {}
        )
    }
}
