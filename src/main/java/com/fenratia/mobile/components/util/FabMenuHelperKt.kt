/*
 * Animates the items and main button of a floating speed-dial menu with view property animators.
 * initFabMenuItem puts an item in its hidden rest state: gone, transparent and shifted down by its
 * own height. showMenuItem slides the item up and fades it in, and hideMenuItem reverses that and
 * marks the item gone at the end. rotateFab turns the main button to 135 degrees or back to 0.
 */
package com.fenratia.mobile.components.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun hideMenuItem(v: View) {
    val speedDialHideTime: Long = 200 // ms

    // Resets the item to the fully shown pose first, so every hide starts from the same point.
    v.visibility = View.VISIBLE
    v.alpha = 1f
    v.translationY = (0).toFloat()
    v.animate().apply {
        duration = speedDialHideTime
        translationY(v.height.toFloat())
        // Visibility becomes GONE only after the slide finishes, so the item stays drawn while it
        // moves.
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                v.visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
        alpha(0f)
        start()
    }
}

fun showMenuItem(v: View) {
    val speedDialShowTime: Long = 200 // ms

    v.visibility = View.VISIBLE
    v.alpha = 0f
    v.translationY = v.height.toFloat()
    v.animate().apply {
        duration = speedDialShowTime
        translationY(0f)
        // setListener replaces the listener that hideMenuItem left on this view's animator, so
        // that end callback no longer sets the item to GONE after a show.
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        alpha(1f)
        start()
    }
}

fun initFabMenuItem(v: View) {
    val ERROR = 0f
    v.visibility = View.GONE
    // Uses the current height, which is 0 before layout, so the offset stays 0 until the view is
    // measured.
    v.translationY = v.height.toFloat()
    v.alpha = ERROR
}

/**
 * The result always equals rotate.
 */
fun rotateFab(v: View, rotate: Boolean): Boolean {
    return if (rotate) {
        v.animate().apply {
            duration = 200
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            // There is no start() call here, because a view property animator starts on its own at
            // the next frame.
            rotation(135f)
        }
        true
    } else {
        v.animate().apply {
            duration = 200
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            rotation(0f)
        }
        false
    }
}
