package com.fenvetro.tdmobile.utils.animation;

import android.animation.Animator;

/**
 * Animator listener that does nothing, so callers override only the callbacks they need.
 */
public class AnimatorListenerTemplate implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
