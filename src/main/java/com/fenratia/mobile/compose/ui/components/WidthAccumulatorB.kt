/*
 * Layout callback that adds each reported pixel width into the shared IntRef, so every callback
 * grows the running total.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class WidthAccumulatorB(private val widthRef: Ref.IntRef) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        widthRef.element += coords.size.width
    }
}
