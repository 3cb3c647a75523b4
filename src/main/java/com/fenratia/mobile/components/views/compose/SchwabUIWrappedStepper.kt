/*
 * Hosts the view-based stepper inside Compose, building a SchwabUIStepperView and giving it the
 * view model, then applying the model again whenever the AndroidView updates.
 */
package com.fenratia.mobile.components.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.components.views.SchwabUIStepperView
import com.fenratia.mobile.components.views.SchwabUIStepperViewModel

/**
 * @suppress
 * NOTE: Wrapped components are being deprecated. Please use the Non-wrapped version.
 */
@Suppress("DEPRECATION")
@Deprecated("Wrapped components are deprecated. Please use the Non-wrapped version.")
object SchwabUIWrappedStepper {

    /**
     * The default modifier paints a transparent background in a 200 dp rounded shape, so it draws
     * nothing visible; a modifier passed by the caller replaces this default entirely rather than
     * adding to it.
     */
    @Composable
    fun show(modifier: Modifier = Modifier.background(Color.Transparent,
        shape = RoundedCornerShape(200.dp)), model: SchwabUIStepperViewModel) {
        AndroidView(
            factory = { context ->
                val stepper = SchwabUIStepperView(context)
                stepper.setModel(model)
                stepper
            },
            modifier = modifier,
            update = { stepper ->
                stepper.setModel(model);
            }
        )
    }
}
