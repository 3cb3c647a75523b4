/*
 * Draws a 14 dp square marker filled in a color chosen by direction, then overdraws its edge with
 * a background-colored stroke so the colored area looks inset with rounded corners.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget.graphics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

@Composable
fun RoundedSquare(direction: Int) {
    val green = TDTheme.colors.primaryGreenInverted
    val red = TDTheme.colors.primaryRedInverted
    val grey = TDTheme.colors.textPrimary
    val background = TDTheme.colors.background
    Canvas(
        modifier = Modifier
            .size(14.dp)
            .aspectRatio(1f)
            .drawWithCache {
                onDrawBehind {
                    // 1 gives green, -1 gives red, and any other value, including 0, gives grey.
                    drawRoundRect(
                        if (direction == 1) green else if (direction == -1) red else grey,
                        cornerRadius = CornerRadius(10f, 10f)
                    )
                    // Drawn second so it covers the fill's outer edge: the 5 px stroke is centered
                    // on the bounds, so about 2.5 px of color is hidden on each side.
                    drawRoundRect(
                        background,
                        cornerRadius = CornerRadius(5.5f, 5.5f),
                        style = Stroke(width = 5f)
                    )
                }
            }
    ) {
    }
}
