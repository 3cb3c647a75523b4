/*
 * Places a SchwabUIDropdownFilled view inside Compose: show passes AndroidView a factory that
 * builds the view with the model applied, plus an update callback that sets the model again, so
 * later model values reach the same view instance.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.model.SchwabUIDropdownViewModel
import com.fenratia.mobile.components.views.SchwabUIDropdownFilled

@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
/**
 * Compose wrapper for SchwabUIDropdownFilled view.
 */

object SchwabUIWrappedDropDownFilled {

    /**
     * Creates and initializes a SchwabUIDropdownFilled with the given model.
     */
    fun createDropDownFilledView(
        model: SchwabUIDropdownViewModel,
        context: Context
    ): SchwabUIDropdownFilled {
        // The view is built from the Context that AndroidView supplies, then configured before it
        // is returned.
        return SchwabUIDropdownFilled(context).apply {
            setModel(model)
        }
    }

    /**
     * Updates the SchwabUIDropdownFilled with a new model if changed.
     */
    fun bindDropDownFilledModel(model: SchwabUIDropdownViewModel, view: SchwabUIDropdownFilled) {
        view.setModel(model)
    }

    @Composable
    fun show(
        modifier: Modifier = Modifier,
        model: SchwabUIDropdownViewModel
    ) {
        // The caller's modifier is passed straight through, so sizing and placement come from the
        // call site.
        AndroidView(
            factory = { context -> createDropDownFilledView(model, context) },
            update = { view -> bindDropDownFilledModel(model, view) },
            modifier = modifier
        )
    }
}
