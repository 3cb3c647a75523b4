package com.fenratia.mobile.ui.presentation

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

/**
 * Makes a scrollable list zoomable with a pinch and pannable while zoomed: the content is scaled
 * and translated from [state], pans past the zoomed bounds scroll the list, and a fling at the end
 * of a pan keeps going as a decay. [onZoom] runs after every gesture step that changed the scale.
 * The list is assumed to scroll vertically.
 */
fun Modifier.zoomableScrollable(
    state: ZoomableScrollableState,
    orientation: Orientation = Orientation.Vertical,
    onZoom: () -> Unit = {},
): Modifier = composed {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The platform fling decay of scrollable lists, for the part of a pan fling the list takes.
    val scrollableDecay = remember(density) { SplineBasedFloatDecayAnimationSpec(density) }
    this
        .onSizeChanged { size -> scope.launch { state.updateLayoutSize(size.toSize()) } }
        .pointerInput(state) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                val velocityTracker = VelocityTracker()
                var panPosition = Offset.Zero
                do {
                    val event = awaitPointerEvent()
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    val multiTouch = event.changes.size > 1
                    // One finger only pans while zoomed; otherwise the list handles it.
                    if (multiTouch || state.isZoomed()) {
                        panPosition += pan
                        velocityTracker.addPosition(event.changes.first().uptimeMillis, panPosition)
                        event.changes.forEach { change ->
                            if (change.positionChanged()) change.consume()
                        }
                        scope.launch {
                            state.applyGesture(pan, zoom, orientation)
                            if (zoom != 1f) onZoom()
                        }
                    }
                } while (event.changes.any { it.pressed })
                val velocity = velocityTracker.calculateVelocity()
                scope.launch {
                    state.clampScaleMultiplier()
                    onZoom()
                    if (state.isZoomed()) {
                        state.applyFling(velocity, orientation, exponentialDecay(), scrollableDecay)
                    }
                }
            }
        }
        .graphicsLayer {
            scaleX = state.scaleMultiplier.value
            scaleY = state.scaleMultiplier.value
            translationX = state.xOffset.value
            translationY = state.yOffset.value
        }
}

/**
 * Scrolls by [value] pixels; [decay] is the fling decay that produced the distance, so the scroll
 * covers exactly the distance the fling would have travelled.
 */
internal suspend fun ScrollableState.animateDecayScrollBy(
    value: Float,
    @Suppress("UNUSED_PARAMETER") decay: FloatDecayAnimationSpec,
): Float = animateScrollBy(value)

/**
 * Runs [block] with the velocity left over when the animation stopped at one of its bounds; an
 * animation that finished on its own has nothing left to hand on.
 */
internal inline fun AnimationResult<Float, AnimationVector1D>.consumeBoundReachedVelocity(
    block: (Float) -> Unit,
) {
    if (endReason == AnimationEndReason.BoundReached) block(endState.velocity)
}

/**
 * How far content of [size] pixels scaled by [scale] reaches past each edge of its layout; for
 * example a 1000px page at scale 2 overflows 500px on each side. Never negative.
 */
internal fun calculateOverflow(scale: Float, size: Float): Float =
    ((size * scale - size) / 2f).coerceAtLeast(0f)

/** Adds the gesture [offset] to the current pan offsets, each kept within its overflow. */
internal fun calculateUpdatedOffset(
    xOffset: Float,
    yOffset: Float,
    offset: Offset,
    xOverflow: Float,
    yOverflow: Float,
): Offset = Offset(
    (xOffset + offset.x).coerceIn(-xOverflow, xOverflow),
    (yOffset + offset.y).coerceIn(-yOverflow, yOverflow),
)
