/*
 * Shows the error panel with subtitle text only.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ErrorNotificationPanelSubtitlePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // Title is left out, so the panel's default for that parameter applies; this case shows
        // how a lone subtitle lays out.
        SchwabUINotificationPanel.ErrorNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = "This is an example subtitle"
        )
    }
}
