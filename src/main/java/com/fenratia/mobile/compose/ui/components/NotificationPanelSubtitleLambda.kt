/*
 * Renders a full-width info notification panel with a two-line subtitle and no title.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object NotificationPanelSubtitleLambda {
    @Composable
    fun render() {
        // After trimIndent drops the blank first line, the subtitle is "This is an example
        // subtitle", a newline, then "Second Line".
        SchwabUINotificationPanel.InfoNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = """
This is an example subtitle
Second Line""".trimIndent()
        ) {}
    }
}
