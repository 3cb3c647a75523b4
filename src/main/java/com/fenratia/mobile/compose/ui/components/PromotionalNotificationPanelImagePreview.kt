/*
 * Shows the promotional panel with a title and an image but no subtitle.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.R

object PromotionalNotificationPanelImagePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // Subtitle takes its default, and the image is the same drawable resource ID that the
        // other promotional variants pass.
        SchwabUINotificationPanel.PromotionalNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title",
            image = R.drawable.schwab
        )
    }
}
