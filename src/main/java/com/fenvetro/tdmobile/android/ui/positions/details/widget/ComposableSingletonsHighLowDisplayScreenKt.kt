/*
 * Holds composable lambdas, each stored once as an object field, that either draw RoundedTriangle
 * or call HighLowDisplayLayout with an entry of previewHighLowDisplayModel and a boolean flag.
 * Indexes go up to 2, so previewHighLowDisplayModel needs at least three entries before
 * thirdModelLayout runs.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.runtime.Composable
import com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics.RoundedTriangle

object ComposableSingletonsHighLowDisplayScreenKt {
    internal val roundedTriangle: @Composable () -> Unit = {
        RoundedTriangle()
    }

    // Layouts built from the preview models, by index
    internal val firstModelLayoutFlagged: @Composable () -> Unit = {
        HighLowDisplayLayout(previewHighLowDisplayModel[0], true)
    }

    internal val secondModelLayout: @Composable () -> Unit = {
        HighLowDisplayLayout(previewHighLowDisplayModel[1], false)
    }

    internal val firstModelLayout: @Composable () -> Unit = {
        HighLowDisplayLayout(previewHighLowDisplayModel[0], false)
    }

    internal val thirdModelLayout: @Composable () -> Unit = {
        HighLowDisplayLayout(previewHighLowDisplayModel[2], false)
    }

    /**
     * Takes the same arguments as secondModelLayout, index 1 and false, so both produce the same
     * layout.
     */
    internal val secondModelLayoutAgain: @Composable () -> Unit = {
        HighLowDisplayLayout(previewHighLowDisplayModel[1], false)
    }
}
