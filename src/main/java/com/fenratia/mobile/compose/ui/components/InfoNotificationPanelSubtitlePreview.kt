/*
 * Shows the info panel with subtitle text only and no dismiss handler.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object InfoNotificationPanelSubtitlePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // Unlike the two clickable variants, this call leaves out onDismiss, so the panel uses
        // whatever default it defines for that parameter.
        SchwabUINotificationPanel.InfoNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = "This is an example subtitle"
        )
    }
}
