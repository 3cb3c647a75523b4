/*
 * Hosts a classic SchwabUIActionHeaderView inside Compose: show gives AndroidView a factory that
 * builds the view and applies the model, plus an update callback that applies it again, so one
 * view instance is reused across recompositions.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIActionHeaderView
import com.fenratia.mobile.components.views.SchwabUIActionHeaderViewModel

/**
 * Composable wrapper to render ActionHeaderView inside Jetpack Compose layouts.
 */

@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedActionHeader {

    /**
     * Creates and initializes a SchwabUIActionHeaderView with the given model.
     */
    fun createActionHeaderView(
        model: SchwabUIActionHeaderViewModel,
        context: Context
    ): SchwabUIActionHeaderView {
        // apply returns the new view after setModel, so the factory hands back a view already
        // showing the model.
        return SchwabUIActionHeaderView(context).apply {
            setModel(model)
        }
    }

    /**
     * Updates the SchwabUIActionHeaderView with a new model if changed.
     */
    fun bindActionHeaderModel(model: SchwabUIActionHeaderViewModel, view: SchwabUIActionHeaderView) {
        // Calls setModel every time, with no comparison against the previous model.
        view.setModel(model)
    }

    @Deprecated(message = "This component wraps an XML view. It will be removed in future version.")
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUIActionHeaderViewModel,
    ) {
        // AndroidView runs update after the factory, so on first display setModel runs twice.
        AndroidView(
            factory = { context -> createActionHeaderView(model, context) },
            update = { view -> bindActionHeaderModel(model, view) },
            modifier = modifier
        )
    }
}
