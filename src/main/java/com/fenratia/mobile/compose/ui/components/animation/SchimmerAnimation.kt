/*
 * Gives caller-supplied skeleton content a moving gradient brush for a shimmer effect. An infinite
 * transition swings a float between zero and the screen width in pixels, and a three-colour
 * horizontal gradient centred on that value is rebuilt from it each frame.
 */
package com.fenratia.mobile.compose.ui.components.animation

import android.content.res.Resources
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import com.fenratia.mobile.compose.ui.foundation.Everest

@Composable
fun ShimmerAnimation(
    duration: ShimmerAnimationDuration = ShimmerAnimationDuration.DurationMedium,
    skeletons: @Composable (brush: Brush) ->
    Unit,
) {

    val colors: List<Color>
    val infiniteTransition = rememberInfiniteTransition()
    // Width in pixels is screenWidthDp times density, e.g. 400 dp at 2.5 gives 1000; Reverse mode
    // runs 0 to 1000 then back, each leg taking duration.duration ms.
    val translateAnimation =
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = LocalConfiguration.current.screenWidthDp * Resources.getSystem().displayMetrics.density,
            animationSpec =
            infiniteRepeatable(
                animation =
                tween(
                    durationMillis = duration.duration,
                    easing = FastOutSlowInEasing,
                    delayMillis = 0,
                ),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    // The highlight colour is the middle stop, flanked on both sides by the base colour.
    colors =
        listOf(
            Everest.component.tokens.skeleton.colorBackgroundBase,
            com.fenratia.mobile.compose.ui.foundation.Everest.colors.tokens.surfaceSelected,
            Everest.component.tokens.skeleton.colorBackgroundBase,
        )
    // With value 300 and width 1000 the gradient spans -700 to 1300, so its highlighted middle
    // lands at x=300.
    val brush =
        Brush.horizontalGradient(
            colors = colors,
            startX = translateAnimation.value - (LocalConfiguration.current.screenWidthDp * Resources.getSystem().displayMetrics.density),
            endX = translateAnimation.value + (LocalConfiguration.current.screenWidthDp * Resources.getSystem().displayMetrics.density),
        )

    skeletons(brush)
}
