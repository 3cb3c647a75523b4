/*
 * Cross-fades a composable's content with an animated placeholder, driven by the visible flag. One
 * transition animates two opposite alphas over CROSS_FADE_DURATION, and an infinite transition
 * supplies a 0..1 progress that the drawer uses. That progress is copied into remembered state
 * only while the placeholder is shown or still fading out. The draw block reads both alphas and
 * that state, so content and placeholder blend during a switch.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import android.annotation.SuppressLint

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

import unnamed.ShimmerPlaceHolderDrawer

@Composable
@SuppressLint("ComposableModifierFactory")
fun Modifier.placeHolder(
    visible: Boolean,
    drawer: PlaceHolderDrawer = shimmerPlaceHolderDrawer(),
): Modifier {
    // Remembering the first value means the first composition starts settled with no fade. Setting
    // targetState on every recomposition starts the cross-fade whenever visible changes.
    val transitionState = remember { MutableTransitionState(visible) }
    transitionState.targetState = visible

    val crossFadeTransition = updateTransition(
        transitionState = transitionState,
        label = "crossFadeTransition",
    )

    // While visible the content fades to 0 and the placeholder to 1, and the reverse when hidden,
    // so their alphas move in opposite directions.
    val contentAlpha by crossFadeTransition.animateFloat(
        transitionSpec = { tween(CROSS_FADE_DURATION) },
        label = "contentAlpha",
        targetValueByState = { if (it) 0f else 1f },
    )

    val placeHolderAlpha by crossFadeTransition.animateFloat(
        transitionSpec = { tween(CROSS_FADE_DURATION) },
        label = "placeHolderAlpha",
        targetValueByState = { if (it) 1f else 0f },
    )

    // Held in state so the draw lambda reads the latest progress without being rebuilt. Once the
    // placeholder is gone, it keeps the last value.
    val progressState = remember { mutableStateOf(0f) }
    val placeHolderTransition = rememberInfiniteTransition("placeHolderTransition")

    // The 0.01 cutoff keeps the progress animating during a fade-out, so the placeholder keeps
    // moving until it is effectively invisible. The animation is only subscribed while this holds.
    if (visible || placeHolderAlpha >= 0.01f) {
        val placeHolderProgress by placeHolderTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = drawer.animationSpec,
            label = "placeHolderProgress",
        )
        progressState.value = placeHolderProgress
    }

    val paint = remember { Paint() }

    val drawModifier = Modifier.drawWithContent {
        // Partial alpha draws into an offscreen layer using the paint's alpha, so overlapping
        // parts fade as one image. For example, 0.5 gives the whole content at half opacity. At
        // 0.99 and above it draws directly, and below 0.01 it is skipped.
        if (contentAlpha in 0.01f..0.99f) {
            paint.alpha = contentAlpha
            drawContext.canvas.saveLayer(size.toRect(), paint)

            drawContent()
            drawContext.canvas.restore()
        } else if (contentAlpha >= 0.99f) {
            drawContent()
        }

        // Drawn after the content so the placeholder sits on top, using the same layer rule as the
        // content.
        if (placeHolderAlpha in 0.01f..0.99f) {
            paint.alpha = placeHolderAlpha
            drawContext.canvas.saveLayer(size.toRect(), paint)

            drawer.drawPlaceHolder(progressState.value, this)
            drawContext.canvas.restore()
        } else if (placeHolderAlpha >= 0.99f) {
            drawer.drawPlaceHolder(progressState.value, this)
        }
    }
    return then(drawModifier)
}

@Composable
fun shimmerPlaceHolderDrawer(
    primaryColor: Color = TDTheme.colors.backgroundTertiary,
    secondaryColor: Color = TDTheme.colors.backgroundQuaternary,
): PlaceHolderDrawer = ShimmerPlaceHolderDrawer(
    primaryColor = primaryColor,
    secondaryColor = secondaryColor,
)

/**
 * Milliseconds, as taken by tween, and shared by both alpha animations so they stay in step.
 */
const val CROSS_FADE_DURATION = 400
