/*
 * Base class for an overlay whose view is inflated once and then shown and hidden with optional
 * animators that subclasses supply. The visible flag tracks the last show or hide request, while
 * the view's own visibility is changed by the show path and by the end of the hide animation.
 * Showing waits until the view is laid out before the show animation starts. Starting either
 * animation cancels the other and removes its listeners, so a late hide end cannot hide a view
 * that has just been shown.
 */
package com.fenvetro.tdmobile.android.ui.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class ViewOverlay {

    private final TDApplication application;
    private final View view;
    private boolean visible;
    @Nullable private Animator showAnimator;
    @Nullable private Animator hideAnimator;

    /**
     * Hides the view when a hide animation ends, or right away through playAnimation when there is
     * no hide animator.
     */
    private final Animator.AnimatorListener hideEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            UiUtils.hide(getView());
        }
    };

    private final Runnable layoutListener = new Runnable() {
        @Override
        public void run() {
            onViewLayout();
        }
    };

    public ViewOverlay(Context context) {
        // createView and getOverlayLayoutId run from this constructor before any subclass
        // constructor body, so their overrides must not depend on subclass fields.
        application = TDApplication.get(context);
        view = createView(LayoutInflater.from(context));
    }

    public TDApplication getApplication() {
        return application;
    }

    public OverlayManager getOverlayManager() {
        return getApplication().getOverlayManager();
    }

    public int getOverlayWindowType() {
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    @NonNull
    public abstract android.view.WindowManager.LayoutParams getLayoutParams();

    public abstract int getOverlayLayoutId();

    @NonNull
    public View getView() {
        return view;
    }

    @NonNull
    public View createView(LayoutInflater inflater) {
        // Inflated with no parent, so the window layout comes from getLayoutParams when the
        // manager adds the view.
        return inflater.inflate(getOverlayLayoutId(), null);
    }

    public Animator getShowAnimator() {
        return null;
    }

    public Animator getHideAnimator() {
        return null;
    }

    public void onViewLayout() {
        startShowAnimation();
    }

    @CallSuper
    public void onShowView() {
        UiUtils.show(getView());
        // If the view already has a layout, the show animation starts now; otherwise onViewLayout
        // waits in layoutListener until layout happens.
        if (ViewCompat.isLaidOut(getView())) {
            onViewLayout();
        } else {
            UiUtils.executeOnLayout(getView(), layoutListener);
        }
    }

    @CallSuper
    public void onHideView() {
        setVisible(false);
        startHideAnimation();
    }

    public void onAttach() {
        // default implementation does nothing
    }

    public void onDetach() {
        // default implementation does nothing
    }

    public void show() {
        setVisible(true);
        onShowView();
    }

    /**
     * onHideView already starts a hide animation, so the second call cancels that one and replaces
     * hideAnimator with a fresh one from getHideAnimator.
     */
    public void hide() {
        setVisible(false);
        onHideView();
        startHideAnimation();
    }

    public void hideImmediate() {
        setVisible(false);
        // Hides the view at once instead of waiting for the hide animation that onHideView
        // started; that animation's end listener later hides the view again.
        onHideView();
        UiUtils.hide(getView());
    }

    public boolean isVisible() {
        return visible;
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
    }

    @NonNull
    public Point getLocationOnScreen() {
        int[] position = new int[2];
        getView().getLocationOnScreen(position);
        return new Point(position[0], position[1]);
    }

    public void update() {
        getOverlayManager().updateOverlay(this);
    }

    private void playAnimation(@Nullable Animator animator, Animator.AnimatorListener endListener) {
        if (animator != null) {
            if (endListener != null) {
                animator.addListener(endListener);
            }
            animator.start();
        } else if (endListener != null) {
            endListener.onAnimationEnd(null);
        }
    }

    private void startShowAnimation() {
        if (hideAnimator != null) { // stop executing animation if such exists
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
            hideAnimator = null;
        }

        // A fresh animator is fetched on each show; with the default null the view simply appears
        // with no animation.
        showAnimator = getShowAnimator();

        playAnimation(showAnimator, null);
    }

    private void startHideAnimation() {
        if (showAnimator != null) { // stop executing animation if such exists
            showAnimator.removeAllListeners();
            showAnimator.cancel();
            showAnimator = null;
        }

        if (hideAnimator != null) { // stop a previous hide animation so it cannot end later
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
        }

        hideAnimator = getHideAnimator();

        playAnimation(hideAnimator, hideEndListener);
    }
}
