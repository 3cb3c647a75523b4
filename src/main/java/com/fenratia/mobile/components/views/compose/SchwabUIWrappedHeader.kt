/*
 * Embeds SchwabUIHeaderView in Compose: show creates the view once through AndroidView's factory
 * and rebinds its model on every update pass, with setModel as the only link between model and
 * view.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIHeaderView
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel

@Deprecated(
    message = "Wrapped components are deprecated. Please use the Non-wrapped version.",
)
object SchwabUIWrappedHeader {

    private fun createView(model: SchwabUIHeaderViewModel, context: Context): SchwabUIHeaderView {
        val view = SchwabUIHeaderView(context)
        view.setModel(model)
        return view
    }

    /**
     * The update block calls this right after the factory and again on recomposition, so setModel
     * runs twice for the first model.
     */
    private fun bindView(model: SchwabUIHeaderViewModel, view: SchwabUIHeaderView) {
        view.setModel(model)
    }

    @Deprecated(
        message = "This component wraps an XML view. It will be removed in future version.",
    )
    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUIHeaderViewModel,
    ) {

        AndroidView(
            factory = { context ->
                this.createView(model, context)
            },
            modifier = modifier,
            update = {
                this.bindView(model, it)
            }
        )
    }
}
