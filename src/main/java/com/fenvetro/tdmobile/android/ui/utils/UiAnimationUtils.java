/*
 * Small helpers for Android view animations: one starts a ChangeBounds transition on a ViewGroup,
 * optionally with a listener, and the others install or remove a LayoutTransition. The three
 * adapter classes implement listener interfaces with empty bodies, so a subclass overrides only
 * the callbacks it needs.
 */
package com.fenvetro.tdmobile.android.ui.utils;

import android.animation.LayoutTransition;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class UiAnimationUtils {

    /**
     * beginDelayedTransition captures the children's current bounds, so it must be called before
     * the layout change that should animate; the change is then animated on the next frame.
     */
    public static void beginChangeBoundsTransition(ViewGroup viewGroup, Transition.TransitionListener listener) {
        Transition changeBoundsTransition = new ChangeBounds();
        if (listener != null) {
            changeBoundsTransition.addListener(listener);
        }
        TransitionManager.beginDelayedTransition(viewGroup, changeBoundsTransition);
    }

    public static void enableLayoutTransition(ViewGroup viewGroup, boolean animate) {
        if (animate) {
            LayoutTransition layoutTransition = new LayoutTransition();
            // CHANGING is off by default in LayoutTransition; enabling it also animates views that
            // move or resize because a sibling changed, not only views that are added or removed.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            viewGroup.setLayoutTransition(layoutTransition);
        } else {
            viewGroup.setLayoutTransition(null);
        }
    }

    public static void beginChangeBoundsTransition(ViewGroup viewGroup) {
        beginChangeBoundsTransition(viewGroup, null);
    }

    /**
     * An existing LayoutTransition is left untouched, so any custom setup on the group survives;
     * only a group without one gets the CHANGING-enabled default.
     */
    public static void enableLayoutTransition(ViewGroup viewGroup) {
        if (viewGroup.getLayoutTransition() == null) {
            enableLayoutTransition(viewGroup, true);
        }
    }

    public static class TransitionAdapter implements Transition.TransitionListener {

        @Override
        public void onTransitionStart(Transition transition) {

        }

        @Override
        public void onTransitionEnd(Transition transition) {

        }

        @Override
        public void onTransitionCancel(Transition transition) {

        }

        @Override
        public void onTransitionPause(Transition transition) {

        }

        @Override
        public void onTransitionResume(Transition transition) {

        }
    }

    public static class LayoutTransitionAdapter implements LayoutTransition.TransitionListener {

        @Override
        public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

        }

        @Override
        public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

        }
    }

    public static class AnimationAdapter implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
