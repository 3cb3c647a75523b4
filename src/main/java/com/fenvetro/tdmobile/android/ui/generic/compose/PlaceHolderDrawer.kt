package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws an animated placeholder; [drawPlaceHolder] receives the progress driven by [animationSpec].
 */
interface PlaceHolderDrawer {

    /**
     * Must repeat forever, and its value becomes the progress passed to drawPlaceHolder.
     */
    val animationSpec: InfiniteRepeatableSpec<Float>

    fun drawPlaceHolder(progress: Float, drawScope: DrawScope)
}
