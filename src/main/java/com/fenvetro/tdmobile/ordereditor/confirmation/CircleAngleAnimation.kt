/*
 * Animates a CircleAnimationImageView's arc sweep from the angle the view has when the animation
 * is built to targetAngle, with duration and start offset read from integer resources.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.view.animation.Animation
import android.view.animation.Transformation
import com.fenvetro.tdmobile.android.R

/**
 * An animation which rotates a [CircleAnimationImageView] [circleView]'s arc-of-a-circle angle to [targetAngle].
 */
internal class CircleAngleAnimation(
    private val circleView: CircleAnimationImageView,
    private val targetAngle: Int
) : Animation() {

    /**
     * Read once at construction, so later changes to the view's angle do not move the starting
     * point.
     */
    private val startAngle: Float = circleView.angle

    init {
        val resources = circleView.resources
        duration = resources.getInteger(R.integer.order_confirmation_circle_animation_duration).toLong()
        startOffset = resources.getInteger(R.integer.order_confirmation_circle_animation_offset).toLong()
    }

    public override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // Linear interpolation: from 0 toward 360 at interpolatedTime 0.25 gives 0 + 360 * 0.25 =
        // 90 degrees.
        circleView.angle = startAngle + (targetAngle - startAngle) * interpolatedTime
        circleView.requestLayout()
    }
}
