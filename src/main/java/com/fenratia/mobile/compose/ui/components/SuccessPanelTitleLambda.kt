/*
 * Renders a full-width success notification panel showing only an example title, pairing with the
 * subtitle-only success example.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SuccessPanelTitleLambda {
    @Composable
    fun render() {
        // Neither a subtitle nor a content lambda is passed here.
        SchwabUINotificationPanel.SuccessNotificationPanel(
            modifier = Modifier.fillMaxWidth(),
            title = "This is an example title"
        )
    }
}
