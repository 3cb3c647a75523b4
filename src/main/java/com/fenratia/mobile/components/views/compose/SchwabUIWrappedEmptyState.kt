/*
 * Places the view-based SchwabUIEmptyState in Compose via AndroidView. createView constructs it
 * and applies the model once. bindView reapplies the model after creation and on each
 * recomposition that reaches it, so a changed model shows up on the same view instance.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIEmptyState
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel

@Deprecated(
    message = "Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedEmptyState {
    /**
     * Unlike the dropdown wrappers, this one takes an empty-state model type.
     */
    private fun createView(model: SchwabUIEmptyStateViewModel,
                           context: Context): SchwabUIEmptyState {
        val view = SchwabUIEmptyState(context)
        view.setModel(model)
        return view
    }

    private fun bindView(model: SchwabUIEmptyStateViewModel, view: SchwabUIEmptyState) {
        view.setModel(model)
    }

    @Composable
    fun show(modifier: Modifier = Modifier,
             model: SchwabUIEmptyStateViewModel) {
        // The factory runs once per view instance. The update callback can run many times, each
        // time calling setModel with the current model.
        AndroidView(
            { createView(model, it) },
            modifier,
            { bindView(model, it) }
        )
    }
}
