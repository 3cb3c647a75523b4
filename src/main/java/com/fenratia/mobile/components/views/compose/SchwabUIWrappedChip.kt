/*
 * Shows a SchwabUIChipView in Compose through AndroidView: createChipView builds the view with its
 * model set, and bindChipModel reapplies the model on each update pass, keeping one view instance
 * across recompositions.
 */
package com.fenratia.mobile.components.views.compose

import android.content.Context
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIChipView
import com.fenratia.mobile.components.views.SchwabUIChipView.SchwabUIChipViewModel

/**
 * Unlike the other wrappers here, the composable takes no caller modifier.
 */
object SchwabUIWrappedChip {

    /**
     * Creates and initializes a SchwabUIChipView with the given model.
     */
    fun createChipView(model: SchwabUIChipViewModel, context: Context): SchwabUIChipView {
        return SchwabUIChipView(context).apply {
            setModel(model)
        }
    }

    /**
     * Updates the SchwabUIChipView with a new model if changed.
     */
    fun bindChipModel(model: SchwabUIChipViewModel, view: SchwabUIChipView) {
        // Runs on every update call, not only when the model differs.
        view.setModel(model)
    }

    /**
     * AndroidView composable that renders SchwabUIChipView with given model.
     */
    @Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
    @Composable
    fun ComposeChip(
        model: SchwabUIChipViewModel
    ) {
        // A fixed Modifier.wrapContentSize lets the chip take its own measured size instead of
        // filling the incoming constraints.
        AndroidView(
            factory = { context ->
                createChipView(model, context)
            },
            update = { chip ->
                bindChipModel(model, chip)
            },
            modifier = Modifier.wrapContentSize()
        )
    }
}
