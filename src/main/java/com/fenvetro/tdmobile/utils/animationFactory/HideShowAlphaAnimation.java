/*
 * Alpha-only HideShowAnimation: animated changes fade the view from its current alpha to showAlpha
 * or hideAlpha through AnimationFactory.getAlphaAnimation, and instant changes set that alpha
 * directly. The one-argument constructor fades between fully opaque and fully transparent.
 */
package com.fenvetro.tdmobile.utils.animationFactory;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.NonNull;

public class HideShowAlphaAnimation extends HideShowAnimation {

    public final float showAlpha;
    public final float hideAlpha;

    public HideShowAlphaAnimation(@NonNull View view) {
        this(view, AnimationFactory.SHOW_ALPHA, AnimationFactory.HIDE_ALPHA);
    }

    public HideShowAlphaAnimation(@NonNull View view, float showAlpha, float hideAlpha) {
        super(view);

        this.showAlpha = showAlpha;
        this.hideAlpha = hideAlpha;
    }


    @Override
    @NonNull
    public AnimatorSet getShowAnimatorSet(@NonNull View view) {
        return AnimationFactory.getAlphaAnimation(view, showAlpha);
    }

    @Override
    @NonNull
    public AnimatorSet getHideAnimatorSet(@NonNull View view) {
        return AnimationFactory.getAlphaAnimation(view, hideAlpha);
    }

    @Override
    public void setHideState(@NonNull View view) {
        // Only alpha changes, not visibility, so a view hidden at alpha 0 still receives touches.
        view.setAlpha(hideAlpha);
    }

    @Override
    public void setShowState(@NonNull View view) {
        view.setAlpha(showAlpha);
    }
}
