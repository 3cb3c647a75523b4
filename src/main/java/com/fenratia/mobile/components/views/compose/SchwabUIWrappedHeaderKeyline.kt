/*
 * Wraps SchwabUIHeaderKeylineView for Compose layouts in a create-then-rebind pattern: the factory
 * in show builds the view with its model, and the update block reapplies the model through
 * setModel.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIHeaderKeylineView
import com.fenratia.mobile.components.views.SchwabUIHeaderKeylineViewModel

@Deprecated(
    message = "Wrapped components are deprecated. Please use the Non-wrapped version.",
)
object SchwabUIWrappedHeaderKeyline {
    /**
     * Uses the Context that AndroidView passes to the factory; the view is built and bound once,
     * when the composable first enters the composition.
     */
    private fun createView(
        model: SchwabUIHeaderKeylineViewModel,
        context: Context,
    ): SchwabUIHeaderKeylineView {
        val view = SchwabUIHeaderKeylineView(context)
        view.setModel(model)
        return view
    }

    private fun bindView(model: SchwabUIHeaderKeylineViewModel, view: SchwabUIHeaderKeylineView) {
        view.setModel(model)
    }

    @Deprecated(
        message = "This component wraps an XML view. It will be removed in future version.",
    )
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUIHeaderKeylineViewModel,
    ) {
        // The caller's modifier applies to the hosting node, and the update lambda reads the model
        // from the latest composition.
        AndroidView(
            factory = { context ->
                this.createView(model, context)
            },
            modifier = modifier,
            update = {
                this.bindView(model, it)
            },
        )

    }
}
