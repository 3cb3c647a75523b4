/*
 * Renders a full-width info notification panel whose only text is a longer descriptive subtitle;
 * no title argument is passed.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object NotificationDescriptionLambda {
    @Composable
    fun render() {
        // trimIndent drops the blank first line of the raw string, so the subtitle is a single
        // long paragraph with no leading newline.
        SchwabUINotificationPanel.InfoNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = """
Notifications help users complete tasks by providing real-time feedback on their digital interactions. Displaying notifications within panels makes it easier for users to notice them.""".trimIndent()
        ) {}
    }
}
