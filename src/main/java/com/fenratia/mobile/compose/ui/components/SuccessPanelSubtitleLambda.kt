/*
 * Renders a full-width success notification panel showing only an example subtitle.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SuccessPanelSubtitleLambda {
    @Composable
    fun render() {
        // Unlike the info panel calls in the other files, this call passes no trailing content
        // lambda.
        SchwabUINotificationPanel.SuccessNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            subtitle = "This is an example subtitle"
        )
    }
}
