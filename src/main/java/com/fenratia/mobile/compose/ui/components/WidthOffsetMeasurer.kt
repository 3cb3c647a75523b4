/*
 * Stores in a shared Int state the width left in a measured layout after reserving a fixed dp
 * offset, recomputed on every layout callback.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density

class WidthOffsetMeasurer(val density: Density, val offset: Dp, val state: MutableState<Int>) :
    Function1<LayoutCoordinates, Unit> {
    // Stores the measured width minus the offset converted to pixels.
    fun updateOffset(coords: LayoutCoordinates) {
        // The offset becomes float pixels, which are truncated before subtracting. For example,
        // width 300 with 16 dp at density 2.5 gives 40 pixels, storing 260. A narrower layout
        // stores a negative result.
        state.value = coords.size.width - with(density) { offset.toPx() }.toInt()
    }

    override operator fun invoke(coordinates: LayoutCoordinates) {
        updateOffset(coordinates)
    }
}
