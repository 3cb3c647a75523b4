/*
 * Draws a small 10 dp filled triangle in the icon color, with sharp corners and no halo.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

@Composable
fun Triangle() {
    val triangleColor = TDTheme.colors.highLowDisplayIconColor
    Canvas(
        modifier = Modifier
            .width(10.dp)
            .aspectRatio(1f)
            .drawWithCache {
                // Drawing happens in the cache block's draw-behind lambda, so the Canvas content
                // lambda stays empty, and the color read during composition is captured here.
                onDrawBehind {
                    // Rect(Offset.Zero, size) starts at the top-left, so on a 10×10 px canvas this
                    // spans (0,0) to (10,10) and the shape stays within the canvas; the
                    // drawing is not clipped to the canvas.
                    val triangle = Rect(Offset.Zero, this.size)

                    val path = Path()

                    // The apex is lowered 2 px, making the triangle shorter than it is wide: on a
                    // 10×10 px canvas the points are (5,2), (10,10) and (0,10).
                    path.moveTo(triangle.topCenter.x, triangle.topCenter.y + 2)
                    path.lineTo(triangle.bottomRight.x, triangle.bottomRight.y)
                    path.lineTo(triangle.bottomLeft.x, triangle.bottomLeft.y)
                    path.close()

                    // A new Paint defaults to fill style, so the closed path is filled without an
                    // outline.
                    drawContext.canvas.drawOutline(Outline.Generic(path), paint = Paint().apply {
                        color = triangleColor
                    })
                }
            }
    ) {
    }
}
