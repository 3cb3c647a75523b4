/*
 * Holds composable lambdas, each built once as an object field, that render
 * HighLowDisplayUpperContent for an entry of previewHighLowDisplayModel read when the lambda runs.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsHighLowDisplayUpperContentKt {
    // Upper content for the first preview model
    internal val upperContentPreview: @Composable () -> Unit = {
        HighLowDisplayUpperContent(previewHighLowDisplayModel[0])
    }

    /**
     * Reads index 0 like upperContentPreview, so the two lambdas show identical content.
     */
    internal val upperContentSecondPreview: @Composable () -> Unit = {
        HighLowDisplayUpperContent(previewHighLowDisplayModel[0])
    }
}
