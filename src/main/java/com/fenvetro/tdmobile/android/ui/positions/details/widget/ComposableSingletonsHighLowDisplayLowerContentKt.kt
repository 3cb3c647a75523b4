/*
 * Holds composable lambdas, each built once as an object field, that render
 * HighLowDisplayLowerContent for an entry of previewHighLowDisplayModel looked up only when the
 * lambda runs.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsHighLowDisplayLowerContentKt {
    // Lower content for the first preview model
    internal val lowerContentPreview: @Composable () -> Unit = {
        HighLowDisplayLowerContent(previewHighLowDisplayModel[0])
    }

    /**
     * Uses the same index 0 as lowerContentPreview, so both lambdas render the same model.
     */
    internal val lowerContentSecondPreview: @Composable () -> Unit = {
        HighLowDisplayLowerContent(previewHighLowDisplayModel[0])
    }
}
