/*
 * Embeds the view-based status header in Compose: an AndroidView creates a SchwabUIStatusHeader
 * and hands it the given view model, both at creation and on each later update.
 */
package com.fenratia.mobile.components.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIStatusHeader
import com.fenratia.mobile.components.views.SchwabUIStatusHeaderViewModel

/**
 * @suppress
 * NOTE: Wrapped components are being deprecated. Please use the Non-wrapped version.
 */

@Suppress("DEPRECATION")
@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedStatusHeader {
    @Composable
    fun show(modifier: Modifier = Modifier, model: SchwabUIStatusHeaderViewModel) {
        // The factory runs only when the view is first created, so the update block is what
        // carries a newer model into the existing view.
        AndroidView(
            factory = { context ->
                val statusHeader: SchwabUIStatusHeader = SchwabUIStatusHeader(context)
                statusHeader.setModel(model)

                statusHeader
            },
            modifier = modifier,
            update = { statusHeader ->
                statusHeader.setModel(model);
            }
        )
    }
}
