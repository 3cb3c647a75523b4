/*
 * Hosts SchwabUINotificationPanel in Compose through AndroidView, building the panel with its
 * model in the factory and rebinding it in the update block, while giving both the Compose node
 * and the Android view an empty content description.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel

@Deprecated(
    message = "Wrapped components are deprecated. Please use the Non-wrapped version.",
)
object SchwabUIWrappedNotificationPanel {

    private fun createPanel(model: SchwabUINotificationPanelViewModel, context: Context): SchwabUINotificationPanel {
        val panel = SchwabUINotificationPanel(context)
        panel.setModel(model)
        return panel
    }

    /**
     * Sets the view's contentDescription to an empty string on every bind, before setModel runs.
     */
    private fun bindPanel(model: SchwabUINotificationPanelViewModel, view: SchwabUINotificationPanel) {
        view.contentDescription = ""
        view.setModel(model)
    }

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUINotificationPanelViewModel,
    ) {

        AndroidView(
            factory = { context ->
                this.createPanel(model, context)
            },
            modifier = modifier.semantics { contentDescription = "" },
            update = {
                this.bindPanel(model, it)
            }
        )
    }
}
