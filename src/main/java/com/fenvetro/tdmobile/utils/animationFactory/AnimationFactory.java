/*
 * Builds preconfigured AnimatorSet objects for views and for raw float values. All but the
 * rotation builder use the FastOutSlowIn interpolator, and durations come from the platform's
 * short and medium animation-time resources. Each view builder starts from the view's current
 * property value, so a new animation continues from wherever an earlier one left the view. The
 * view builders put the view on a hardware layer before returning and set it back to no layer when
 * the animation ends or is canceled, so the returned set is meant to be started.
 * SimpleAnimationListenerAdapter turns the end and cancel callbacks into one finished() call for
 * runs that complete.
 */
package com.fenvetro.tdmobile.utils.animationFactory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class AnimationFactory {
    /**
     * Full opacity; HideShowAlphaAnimation uses this pair as its default shown and hidden alpha
     * values.
     */
    public static final float SHOW_ALPHA = 1.0f;
    public static final float HIDE_ALPHA = 0.0f;


    /**
     * Standard custom material google interpolator
     */
    @NonNull
    public static Interpolator getInterpolator() {
        // A new instance is returned on each call, so no two animators share one interpolator
        // object.
        return new FastOutSlowInInterpolator();
    }

    /**
     * Get standard duration in milliseconds for animations
     */
    public static int getShortDuration(@NonNull Context context) {
        // Both durations are read from the context's resources on each call, so their values
        // depend on the device configuration.
        return context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Get standard duration in milliseconds for animations
     */
    public static int getMediumDuration(@NonNull Context context) {
        return context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * Get float animation using standard values
     * @return Animator set with floating animation. Values: from 0 to 1, medium duration
     */
    public static AnimatorSet getFloatAnimation(@NonNull Context context, ValueAnimator.AnimatorUpdateListener listener) {
        // A 0 to 1 run lets the listener map each animated fraction into any range with
        // getValueFromFloat.
        return getValueAnimation(0f, 1f, getMediumDuration(context), 0, listener);
    }

    /**
     * @return Animator set with animation
     */
    public static AnimatorSet getValueAnimation(float start, float end, int duration, int delay, ValueAnimator.AnimatorUpdateListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The variable is typed as Animator, so the update listener is attached through a cast
        // back to ValueAnimator.
        Animator animator = ValueAnimator.ofFloat(start, end)
                .setDuration(duration);
        ((ValueAnimator) animator).addUpdateListener(listener);
        // A zero delay leaves the animator's default start delay untouched.
        if (delay != 0) {
            animator.setStartDelay(delay);
        }
        animator.setInterpolator(getInterpolator());

        // Wrapping the single animator in a set gives this method the same return type as the view
        // builders.
        animatorSet.play(animator);
        return animatorSet;
    }

    /**
     * Convert a value [0, 1] to value in range [start, finish]
     */
    public static float getValueFromFloat(float start, float finish, float value) {
        // Linear interpolation: start 10, finish 30 and value 0.25 give 10 + 20 × 0.25 = 15;
        // values outside [0, 1] go past the ends, since nothing clamps them.
        return start + (finish - start) * value;
    }

    /**
     * @return Animator set with animation
     */
    @NonNull
    public static AnimatorSet getTranslationXAlphaAnimation(@NonNull final View view, float translationFinish, float alphaFinish) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Starting from getTranslationX() rather than zero lets a new animation pick up where a
        // canceled one left the view.
        Animator translationXAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getTranslationX(), translationFinish)
                .setDuration(getMediumDuration(view.getContext()));
        // Only the translation animator resets the layer; it shares the medium duration and
        // interpolator with the alpha animator, so both finish together.
        translationXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        translationXAnimator.setInterpolator(getInterpolator());

        Animator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), alphaFinish)
                .setDuration(getMediumDuration(view.getContext()));
        alphaAnimator.setInterpolator(getInterpolator());
        // The hardware layer is set when the set is built, not when it starts, so a set that is
        // never started leaves the view on a hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // with() makes the set run translation and alpha at the same time.
        animatorSet.play(translationXAnimator).with(alphaAnimator);

        return animatorSet;
    }

    /**
     * @return Animator set with animation
     */
    public static AnimatorSet getTranslationYAnimation(@NonNull final View view, float translationFinish) {
        AnimatorSet animatorSet = new AnimatorSet();

        Animator translationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), translationFinish)
                .setDuration(getMediumDuration(view.getContext()));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Android calls onAnimationEnd after a cancel as well, so the layer is reset however the
        // animation stops.
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        translationAnimator.setInterpolator(getInterpolator());

        animatorSet.play(translationAnimator);
        return animatorSet;
    }

    /**
     * @return Animator set with animation
     */
    public static AnimatorSet getAlphaAnimation(@NonNull final View view, float finish) {
        AnimatorSet animatorSet = new AnimatorSet();

        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), finish)
                .setDuration(getMediumDuration(view.getContext()));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        animator.setInterpolator(getInterpolator());

        animatorSet.play(animator);
        return animatorSet;
    }

    /**
     * @return Animator set with animation
     */
    public static AnimatorSet getInfiniteRotationAnimation(@NonNull final View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Resetting rotation to 0 first makes every built animation turn exactly 0 to 360 degrees,
        // whatever angle the view was left at.
        view.setRotation(0);
        Animator animator = ObjectAnimator.ofFloat(view, View.ROTATION, view.getRotation(), 360)
                .setDuration(3000);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // With infinite repeats this callback runs only once the animator is canceled or ended
        // explicitly, so the hardware layer stays on while the view spins.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        // Linear timing with RESTART keeps a constant speed and no easing at each 3000 ms lap
        // boundary.
        animator.setInterpolator(new LinearInterpolator());
        ((ObjectAnimator) animator).setRepeatMode(ObjectAnimator.RESTART);
        ((ObjectAnimator) animator).setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.play(animator);
        return animatorSet;
    }

    /**
     * Because Android calls onAnimationEnd after onAnimationCancel, the canceled flag limits
     * finished() to runs that completed normally. The flag is never cleared here, so once set it
     * also suppresses finished() for later runs that reuse the same instance.
     */
    public abstract static class SimpleAnimationListenerAdapter extends AnimatorListenerAdapter {

        public boolean canceled;

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            canceled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (!canceled) {
                finished();
            }
        }

        public abstract void finished();
    }
}
