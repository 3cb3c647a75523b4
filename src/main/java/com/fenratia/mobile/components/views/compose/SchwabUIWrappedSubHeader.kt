/*
 * Wraps the view-based subheader for Compose by creating a SchwabUISubheadView in an AndroidView
 * and keeping its model in step with the one passed to show.
 */
package com.fenratia.mobile.components.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUISubheadView
import com.fenratia.mobile.components.views.SchwabUISubheadViewModel

/**
 * @suppress
 * NOTE: Wrapped components are being deprecated. Please use the Non-wrapped version.
 */
@Suppress("DEPRECATION")
@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedSubHeader {

    @Composable
    fun show(modifier: Modifier = Modifier, model: SchwabUISubheadViewModel) {
        // setModel appears in both lambdas because the factory runs only for a new view, while
        // update also runs on recomposition with the latest model.
        AndroidView(
            factory = { context ->
                val subHeader = SchwabUISubheadView(context)
                subHeader.setModel(model)
                subHeader
            },
            modifier = modifier,
            update = { subHeader ->
                subHeader.setModel(model)
            }
        )
    }
}
