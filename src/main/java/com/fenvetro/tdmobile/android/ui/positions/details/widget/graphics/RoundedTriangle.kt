/*
 * Draws a 20 dp square-bounded triangle with rounded corners and a thick background-colored halo
 * that separates it from what lies beneath. The same path is drawn twice, first as a wide
 * background stroke and then as a rounded fill in the icon color. The fill must come last so it
 * covers the inner half of the stroke.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

@Composable
fun RoundedTriangle() {
    val triangleColor = TDTheme.colors.highLowDisplayIconColor
    val background = TDTheme.colors.background
    Canvas(
        modifier = Modifier
            .width(20.dp)
            .aspectRatio(1f)
    ) {
        val triangle = Rect(Offset(0f, 0f), size)

        val path = Path()

        // The apex is at top center and the base corners are raised 6 px, so on a 20×20 px canvas
        // the points are (10,0), (20,14) and (0,14).
        path.moveTo(triangle.topCenter.x, triangle.topCenter.y)
        path.lineTo(triangle.bottomRight.x, triangle.bottomRight.y - 6)
        path.lineTo(triangle.bottomLeft.x, triangle.bottomLeft.y - 6)
        path.close()

        drawContext.canvas.drawOutline(
            Outline.Generic(path),
            paint = Paint().apply {
                this.color = background
                pathEffect = PathEffect.cornerPathEffect(6f)
                style = PaintingStyle.Stroke
                // A 12 px stroke reaches 6 px beyond the path, and the 6 px lift of the base keeps
                // the halo inside the bottom edge.
                strokeWidth = 12f
            }
        )

        drawContext.canvas.drawOutline(
            Outline.Generic(path),
            paint = Paint().apply {
                this.color = triangleColor
                // No style is set, so this paint fills, and the slightly larger corner radius
                // rounds the fill's corners.
                pathEffect = PathEffect.cornerPathEffect(7f)
            }
        )
    }
}
