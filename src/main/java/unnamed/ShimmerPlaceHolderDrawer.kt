package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.fenvetro.tdmobile.android.ui.generic.compose.PlaceHolderDrawer

/**
 * Placeholder drawn in [primaryColor] with a band of [secondaryColor] sweeping diagonally across
 * it, from the top-left corner past the bottom-right one, once per animation cycle.
 */
class ShimmerPlaceHolderDrawer(
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val durationMillis: Int = DEFAULT_DURATION_MILLIS,
) : PlaceHolderDrawer {

    override val animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(durationMillis = durationMillis, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    )

    override fun drawPlaceHolder(progress: Float, drawScope: DrawScope) {
        with(drawScope) {
            val diagonal = size.width + size.height
            // The band is a third of the diagonal wide; at progress 0 it sits just before the
            // shape and at 1 just past it.
            val bandWidth = diagonal / 3f
            val center = -bandWidth + progress * (diagonal + 2 * bandWidth)
            val brush = Brush.linearGradient(
                colors = listOf(primaryColor, secondaryColor, primaryColor),
                start = Offset(center - bandWidth, center - bandWidth) / 2f,
                end = Offset(center + bandWidth, center + bandWidth) / 2f,
            )
            drawRect(color = primaryColor)
            drawRect(brush = brush)
        }
    }

    companion object {
        const val DEFAULT_DURATION_MILLIS = 1200
    }
}
