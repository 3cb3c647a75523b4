/*
 * Wraps another ScrollableState and layers a zoom scale and an x/y pan offset, each held in an
 * Animatable, over its scrolling. Scroll calls and queries pass straight to the wrapped state.
 * applyGesture turns a pinch or drag into a new scale and offset, keeping the offset within bounds
 * derived from the layout size, and sends any drag beyond those bounds to the wrapped scroll.
 * applyFling decays the offsets and hands leftover velocity on the scroll axis to a decay scroll.
 * updateLayoutSize must run before gestures, because both the bounds and reset-on-resize depend on
 * the stored size.
 */
package com.fenratia.mobile.ui.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ZoomableScrollableState(
    private val scrollableState: ScrollableState,
    private val maxScale: Float = 3f,
    private val minScale: Float = 1f,
) : ScrollableState {

    /**
     * Animatable.value is backed by snapshot state, so this recomputes whenever the scale changes;
     * any value other than exactly 1f, including 0.97 mid-gesture, counts as zoomed.
     */
    private val isZoomedState: State<Boolean> = derivedStateOf { scaleMultiplier.value != 1f }

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override val canScrollBackward: Boolean
        get() = scrollableState.canScrollBackward

    override val canScrollForward: Boolean
        get() = scrollableState.canScrollForward

    override val lastScrolledBackward: Boolean
        get() = scrollableState.lastScrolledBackward

    override val lastScrolledForward: Boolean
        get() = scrollableState.lastScrolledForward

    /**
     * scrollBy and stopScroll inside applyGesture go through this override, so they act on the
     * wrapped state; deltas reach it unscaled.
     */
    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit,
    ) = scrollableState.scroll(scrollPriority, block)

    /**
     * The current zoom factor; 1f means unzoomed. applyGesture only snaps it, while
     * clampScaleMultiplier animates it.
     */
    var scaleMultiplier = Animatable(1f)

    private val layoutSize = mutableStateOf(Size.Zero)

    private fun getLayoutSize() = layoutSize.value

    private fun setLayoutSize(size: Size) {
        layoutSize.value = size
    }

    /**
     * The size is compared before it is stored, so zoom and offsets reset only when the size
     * actually changes. The first call after construction resets too, unless the new size is
     * Size.Zero.
     */
    internal suspend fun updateLayoutSize(newLayoutSize: Size) {
        val layoutNotChanged = getLayoutSize() == newLayoutSize
        setLayoutSize(newLayoutSize)
        if (layoutNotChanged) return
        reset()
    }

    suspend fun reset() {
        scaleMultiplier.snapTo(1f)
        xOffset.snapTo(0f)
        yOffset.snapTo(0f)
    }

    /**
     * Computes how far the velocity would travel under the decay, starting from 0, and scrolls by
     * the negated distance. The sign matches the -accumulator used in applyGesture.
     */
    private suspend fun decayScroll(
        velocity: Float,
        scrollableDecay: FloatDecayAnimationSpec,
    ) = this.animateDecayScrollBy(
        -scrollableDecay.generateDecayAnimationSpec<Float>().calculateTargetValue(
            0f,
            velocity
        ),
        scrollableDecay
    )

    /**
     * Both axes decay at once in sibling coroutines. Only the axis matching orientation forwards
     * its leftover velocity to decayScroll; the other axis simply stops at its bound.
     */
    internal suspend fun applyFling(
        velocity: Velocity,
        orientation: Orientation,
        decaySpec: DecayAnimationSpec<Float>,
        scrollableDecay: FloatDecayAnimationSpec,
    ) = coroutineScope {
        launch {
            xOffset.animateDecay(velocity.x, decaySpec)
                .takeIf { orientation == Orientation.Horizontal }
                ?.consumeBoundReachedVelocity {
                    launch {
                        decayScroll(it, scrollableDecay)
                    }
                }
        }
        launch {
            yOffset.animateDecay(velocity.y, decaySpec)
                .takeIf { orientation == Orientation.Vertical }
                ?.consumeBoundReachedVelocity {
                    launch {
                        decayScroll(it, scrollableDecay)
                    }
                }
        }
    }


    internal suspend fun clampScaleMultiplier() = coroutineScope {
        // For example, a gesture that ended at 0.95 animates back to 1f, and the call returns only
        // when that animation finishes.
        scaleMultiplier.animateTo(scaleMultiplier.value.coerceIn(minScale, maxScale))
        // Suspends until current zoom operation is completed
    }

    /**
     * The new scale is clamped to [minScale - 0.05, maxScale]. With the defaults, 2.9 × 1.1 = 3.19
     * becomes 3, and 1 × 0.9 = 0.9 becomes 0.95.
     */
    internal suspend fun applyGesture(
        offset: Offset,
        zoom: Float,
        orientation: Orientation,
    ) = coroutineScope {
        launch {
            stopScroll()
        }
        // stop any running scroll of the wrapped scrollable state
        val newScale =
            (scaleMultiplier.value * zoom).coerceIn(
                minimumValue = minScale - 0.05f,
                // the scale may dip slightly below minScale while zooming out
                maximumValue = maxScale,
            )
        // overflow defines maximum scaled offset
        val xScaledOverflow: Float = calculateOverflow(newScale, getLayoutSize().width)
        val yScaledOverflow: Float = calculateOverflow(newScale, getLayoutSize().height)
        val xNewOffset = xOffset.value
        val yNewOffset = yOffset.value
        val updatedOffset =
            calculateUpdatedOffset(
                xNewOffset, yNewOffset,
                offset,
                xScaledOverflow, yScaledOverflow,
            )
        // This is the requested offset minus what the pan actually absorbed. For example, in the
        // vertical case with offset.y = 40, yNewOffset = 100 and updatedOffset.y = 120, the
        // accumulator is 40 − 20 = 20.
        val accumulator =
            when (orientation) {
                Orientation.Vertical -> {
                    offset.y - (updatedOffset.y - yNewOffset)
                }

                Orientation.Horizontal -> {
                    offset.x - (updatedOffset.x - xNewOffset)
                }
            }
        // the part of the gesture offset beyond the dragging bounds
        // scrolls the wrapped scrollable state instead

        if (accumulator != 0f) {
            launch {
                // Dividing by the scale turns screen pixels into content pixels: an accumulator of
                // 20 at scale 2 scrolls by −10.
                scrollBy(-accumulator / newScale)
            }
        }
        // The bounds must be set before the snaps below, because Animatable.snapTo clamps to its
        // current bounds. Stale bounds would clip the new offsets.
        xOffset.updateBounds(-xScaledOverflow, xScaledOverflow)
        yOffset.updateBounds(-yScaledOverflow, yScaledOverflow)
        // update appropriate offset anchor points for current element

        launch {
            xOffset.snapTo(updatedOffset.x)
            yOffset.snapTo(updatedOffset.y)
            // snapTo would cancel a running animation, so an active clamp animation from
            // clampScaleMultiplier is left to finish.
            if (!scaleMultiplier.isRunning) scaleMultiplier.snapTo(newScale)
        }
    }

    /**
     * These are the pan offsets in scaled pixels. reset returns them to 0, and applyGesture bounds
     * them to ±overflow for the current scale.
     */
    internal val xOffset = Animatable(0f)
    internal val yOffset = Animatable(0f)

    fun isZoomed(): Boolean {
        return isZoomedState.value
    }

    companion object
}
