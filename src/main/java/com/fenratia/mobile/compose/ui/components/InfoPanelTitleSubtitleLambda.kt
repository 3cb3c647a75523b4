/*
 * Renders one full-width info notification panel filled with fixed example text, wrapped in an
 * object whose render function is the only entry point.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object InfoPanelTitleSubtitleLambda {
    @Composable
    fun render() {
        // Both title and subtitle are set, and the trailing lambda is empty, so the panel gets no
        // extra content.
        SchwabUINotificationPanel.InfoNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title",
            subtitle = "This is an example subtitle"
        ) {}
    }
}
