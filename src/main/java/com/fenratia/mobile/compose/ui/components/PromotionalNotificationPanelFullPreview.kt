/*
 * Shows the promotional panel with title, subtitle and a drawable image all supplied.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.R

object PromotionalNotificationPanelFullPreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // The image argument is a drawable resource ID from the module's generated R class, so the
        // drawable it names must exist at build time.
        SchwabUINotificationPanel.PromotionalNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title",
            subtitle = "This is an example subtitle",
            image = R.drawable.schwab
        )
    }
}
