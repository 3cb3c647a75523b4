/*
 * Adds each reported layout's pixel width to a shared running total. Nothing here resets it, so
 * repeated callbacks for one layout add its width again.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class RowWidthAccumulator(val width: Ref.IntRef) : Function1<LayoutCoordinates, Unit> {
    fun addRowWidth(coords: LayoutCoordinates) {
        width.element += coords.size.width
    }

    override operator fun invoke(coordinates: LayoutCoordinates) {
        addRowWidth(coordinates)
    }
}
