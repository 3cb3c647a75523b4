/*
 * Sums the pixel widths of measured layouts into a shared counter. The total only grows, since
 * every callback adds and none subtracts.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class WidthAccumulator(val width: Ref.IntRef) : Function1<LayoutCoordinates, Unit> {
    fun addWidth(coords: LayoutCoordinates) {
        width.element += coords.size.width
    }

    override operator fun invoke(coordinates: LayoutCoordinates) {
        addWidth(coordinates)
    }
}
