/*
 * Tracks whether one view should be shown or hidden and moves it between those states, either
 * instantly or with an animator set that a subclass supplies. The shown flag changes as soon as
 * hide or show is called, before any animation finishes. At most one animator is kept, because
 * each call first cancels the previous one through stopAnimation.
 */
package com.fenvetro.tdmobile.utils.animationFactory;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HideShowAnimation {
    public final View view;
    /**
     * Starts true, so the view counts as visible until the first hide call.
     */
    public boolean shown = true;
    public AnimatorSet animator;

    public HideShowAnimation(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    abstract public AnimatorSet getShowAnimatorSet(@NonNull View view);

    @NonNull
    abstract public AnimatorSet getHideAnimatorSet(@NonNull View view);

    abstract public void setHideState(@NonNull View view);

    abstract public void setShowState(@NonNull View view);

    public boolean isShown() {
        return this.shown;
    }

    public void hide(boolean isAnimated) {
        hide(isAnimated, null);
    }

    public void hide(boolean isAnimated, @Nullable AnimationFactory.SimpleAnimationListenerAdapter onEnd) {
        // An animated hide is skipped when already hidden, but a non-animated hide always
        // reapplies the hidden state and cuts short any running animation.
        if (shown || !isAnimated) {
            shown = false;
            stopAnimation();

            if (isAnimated) {
                animator = getHideAnimatorSet(view);
                // On this path onEnd runs from the set's end callback, so if a later stopAnimation
                // cancels the set, its canceled flag keeps finished() from running.
                if (onEnd != null) {
                    animator.addListener(onEnd);
                }
                animator.start();
            } else {
                setHideState(view);
                if (onEnd != null) {
                    onEnd.finished();
                }
            }
        }
    }

    public void show(boolean isAnimated) {
        if (!shown || !isAnimated) {
            shown = true;
            stopAnimation();

            if (isAnimated) {
                animator = getShowAnimatorSet(view);
                animator.start();
            } else {
                setShowState(view);
            }
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void update() {
        // While an animation runs, show(true) or hide(true) finds the state already set and does
        // nothing; otherwise the non-animated call snaps the view to its current state.
        boolean isAnimated = animator != null && animator.isRunning();
        if (isShown()) {
            show(isAnimated);
        } else {
            hide(isAnimated);
        }
    }
}
