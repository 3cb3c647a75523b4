/*
 * Resizes a frame so that its height follows how far a SwipeRefreshLayout's first child has been
 * pulled down, showing the frame's contents during the pull. setSwipeLayoutTarget stores the
 * refresh layout and that child. A pre-draw listener reads the child's y before each draw and sets
 * this frame's height from it. The listener is added on attach, removed on detach and rebuilt when
 * the target is set, so at most one is registered at a time.
 */
package com.fenratia.mobile.components.swipe_refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.floor

@Deprecated("This component is deprecated. Please do not use in future work.", level = DeprecationLevel.WARNING)
@StabilityInferred(parameters = 0)
class TimeStampLayout : FrameLayout {
    /**
     * Set by setSwipeLayoutTarget; attachPreDrawListener does nothing while this is null.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var targetView: View? = null
    /**
     * Non-null only while a listener is registered, which stops attachPreDrawListener from adding
     * a second one.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    private fun buildOnPreDrawListener(swipeRefreshLayout: SwipeRefreshLayout): ViewTreeObserver.OnPreDrawListener {
        return object : ViewTreeObserver.OnPreDrawListener {
            /**
             * Holds the value stored after the last resize; when the newly read y equals it, the
             * frame is left untouched.
             */
            var lastOffset = 0
            var offset = 0

            override fun onPreDraw(): Boolean {
                offset = targetView!!.y.toInt()
                if (lastOffset != offset) {
                    // A negative y or an active refresh collapses the frame to zero height.
                    if (offset < 0 || swipeRefreshLayout.isRefreshing) {
                        layoutParams.height = 0 //we hide the contents
                    } else {
                        // Height grows at two thirds of the pull, rounded down: a child at y 100
                        // gives floor(66.67) = 66 pixels.
                        offset = floor((offset / 1.5)).toInt()
                        layoutParams.height = offset
                    }
                    requestLayout()
                    lastOffset = offset
                }
                // Returning true lets the current draw go ahead.
                return true
            }
        }
    }

    private fun attachPreDrawListener() {
        if (swipeRefreshLayout != null && preDrawListener == null) {
            val preDrawListener = buildOnPreDrawListener(swipeRefreshLayout!!)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            this.preDrawListener = preDrawListener
        }
    }

    private fun detachPreDrawListener() {
        val listener = preDrawListener
        if (listener != null) {
            viewTreeObserver.removeOnPreDrawListener(listener)
        }
        preDrawListener = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachPreDrawListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachPreDrawListener()
    }

    fun setSwipeLayoutTarget(swipeRefreshLayout: SwipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout
        if (targetView == null) {
            // With a font scale above 1, the refresh spinner is moved to travel from 0 to 300
            // pixels.
            if (resources.configuration.fontScale > 1) {
                swipeRefreshLayout.setProgressViewOffset(true, 0, 300)
            }
            // Only the first child is taken, and only on the first call that finds one. Later
            // calls keep that child even when a different refresh layout is passed.
            targetView = swipeRefreshLayout.getChildAt(0)
        }
        if (targetView == null) {
            return
        }
        // Detaching first lets attach build a new listener that captures the refresh layout just
        // passed in.
        detachPreDrawListener()
        attachPreDrawListener()
    }
}
