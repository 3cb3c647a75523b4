/*
 * Shows the promotional panel with subtitle and image but no title.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.R

object PromotionalNotificationPanelSubtitleImagePreview {
    @Composable
    @Suppress("SpellCheckingInspection")
    fun Content() {
        // Only the title is omitted here, which mirrors the title-plus-image variant where the
        // subtitle is the one left out.
        SchwabUINotificationPanel.PromotionalNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = "This is an example subtitle",
            image = R.drawable.schwab
        )
    }
}
