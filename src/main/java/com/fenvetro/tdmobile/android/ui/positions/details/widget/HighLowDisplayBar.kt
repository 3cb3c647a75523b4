/*
 * Lays out a bar with a triangle marker for the trade price and a square marker for the last
 * price, placed by fractional positions from the model. Only the first measurable of each slot is
 * measured, with the incoming constraints, and the bar's width scales both positions.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun HighLowDisplayBar(
    data: HighLowDisplayModel,
    highLowBar: @Composable () -> Unit,
    roundedTriangle: @Composable () -> Unit,
    roundedSquare: @Composable () -> Unit,
) {
    Layout(
        contents = listOf(highLowBar, roundedTriangle, roundedSquare),
        modifier = Modifier,
    ) { (barMeasurables, triangleMeasurables, squareMeasurables), constraints ->
        val bar = barMeasurables.first().measure(constraints)
        val triangle = triangleMeasurables.first().measure(constraints)
        val square = squareMeasurables.first().measure(constraints)
        val width = bar.measuredWidth
        // Clamps to the bar's ends, otherwise centres the square under the triangle's centre:
        // width 200, triangle 20, square 10, position 0.5 gives 100 - (10 - 5) = 95.
        val lastPos = if (data.lastPricePos <= 0) 0 else if (data.lastPricePos >= 1) width - square.width else (width * data.lastPricePos - ((triangle.width * data.lastPricePos) - ((triangle.width / 2) - (square.width / 2)))).toInt()
        // Scales over width minus triangle width so the triangle stays on the bar: position 1 with
        // width 200 and triangle 20 gives 180.
        val pos = (width * data.tradePricePos - triangle.width * data.tradePricePos).toInt()
        val borderRange = 0.08 * constraints.maxWidth
        val triangleBorderRange = 0.1 * triangle.width
        // Integer division; negative offsets lift the markers above the bar's top.
        val squareDeltaY = -square.height / 7
        val triangleDeltaY = -triangle.height / 4
        layout(constraints.maxWidth, bar.measuredHeight) {
            // barPosition: -1, 0 or 1; any other value places nothing
            when (data.barPosition) {
                -1 -> {
                    // Shifts the bar right by 8% of the maximum width and shifts the square by the
                    // same amount, while the triangle is pinned near the left edge.
                    bar.placeRelative(borderRange.toInt(), 1)
                    square.placeRelative((lastPos + borderRange).toInt(), squareDeltaY)
                    triangle.placeRelative(triangleBorderRange.toInt(), triangleDeltaY)
                }
                0 -> {
                    bar.placeRelative(0, 1)
                    square.placeRelative(lastPos, squareDeltaY)
                    triangle.placeRelative(pos, triangleDeltaY)
                }
                1 -> {
                    bar.placeRelative(0, 1)
                    square.placeRelative(lastPos, squareDeltaY)
                    triangle.placeRelative((constraints.maxWidth - triangle.width - triangleBorderRange).toInt(), triangleDeltaY)
                }
            }
        }
    }
}
