/*
 * Embeds the view-based SchwabUIFilter in a Compose layout through AndroidView, with the model
 * supplied by whoever calls show.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIFilter
import com.fenratia.mobile.components.views.SchwabUIFilterViewModel

@Deprecated(
    message = "Wrapped components are deprecated. Please use the Non-wrapped version.",
)
object SchwabUIWrappedFilter {
    /**
     * AndroidView calls this factory once, when the node enters composition, so the view already
     * has its model before the first update pass.
     */
    private fun createView(model: SchwabUIFilterViewModel, context: Context): SchwabUIFilter {
        val view = SchwabUIFilter(context)
        view.setModel(model)
        return view
    }

    /**
     * Runs after creation and on each recomposition, repeating setModel so a new model reaches the
     * same view instance.
     */
    private fun bindView(model: SchwabUIFilterViewModel, view: SchwabUIFilter) {
        view.setModel(model)
    }

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUIFilterViewModel,
    ) {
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
