/*
 * Shows the info panel with a title and a dismiss handler.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object InfoNotificationPanelClickablePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // The onDismiss lambda does nothing, so the panel gets a handler but a click changes no
        // state.
        SchwabUINotificationPanel.InfoNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title",
            onDismiss = {}
        )
    }
}
