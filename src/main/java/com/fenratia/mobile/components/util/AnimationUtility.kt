/*
 * Animates a view's height open or shut by rewriting its layout height on each frame, at about one
 * density-independent pixel per millisecond.
 */
package com.fenratia.mobile.components.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun View.expand() {
    // Measuring against the parent's exact width gives the wrapped height the view will need. If
    // the parent is not a View or has zero width, the width is left unconstrained.
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

    val targetHeight = measuredHeight

    // Starting from zero height keeps the view from showing at full size before the first frame.
    layoutParams.height = 0
    visibility = View.VISIBLE

    val animation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height returns to WRAP_CONTENT, so later content changes can
            // still resize the view.
            layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    animation.setDuration(((targetHeight / context.resources.displayMetrics.density).toInt().toLong()))
    // The duration is the height in dp, taken as milliseconds: 300 pixels at density 2 gives 150
    // ms.
    startAnimation(animation)
}

fun View.collapse() {
    // Uses the height from the last measure pass, so the view must already have been measured.
    val initialHeight = measuredHeight
    val animation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame hides the view with GONE, and its layout height stays at the value
            // set on the frame before.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Collapse speed of 1dp/ms
    animation.setDuration(((initialHeight / context.resources.displayMetrics.density).toInt().toLong()))
    startAnimation(animation)
}
