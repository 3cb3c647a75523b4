/*
 * Bridges the view-based SchwabUIDropdownOutlinedDense into Compose using AndroidView. The view is
 * built once by createView with the initial model. bindView, as the update callback, reapplies the
 * current model after creation and whenever show recomposes, keeping the view in step with its
 * caller.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.model.SchwabUIDropdownViewModel
import com.fenratia.mobile.components.views.SchwabUIDropdownOutlinedDense

@Deprecated(
    message = "Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedDropDownOutlinedDense {
    /**
     * Gets the Context from AndroidView, because a classic Android view cannot be built without
     * one.
     */
    private fun createView(model: SchwabUIDropdownViewModel,
                           context: Context): SchwabUIDropdownOutlinedDense {
        val view = SchwabUIDropdownOutlinedDense(context)
        view.setModel(model)
        return view
    }

    private fun bindView(model: SchwabUIDropdownViewModel, view: SchwabUIDropdownOutlinedDense) {
        view.setModel(model)
    }

    @Composable
    fun show(modifier: Modifier = Modifier,
             model: SchwabUIDropdownViewModel) {
        // The modifier sizes and places the hosted view like any other composable.
        AndroidView(
            { createView(model, it) },
            modifier,
            { bindView(model, it) }
        )
    }
}
