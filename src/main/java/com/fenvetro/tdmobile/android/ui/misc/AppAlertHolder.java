/*
 * Wraps an alert banner whose visibility is its layout height: zero when collapsed, the
 * app_alert_height dimension when expanded. setVisible changes this at once. showAnimated and
 * hideAnimated run a bounds transition on the parent and fade the title and, when closable, the
 * close button. Every expand and collapse notifies the registered AppAlertListener instances. The
 * close button hides the alert, then calls an optional external listener.
 */
package com.fenvetro.tdmobile.android.ui.misc;

import android.content.Context;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppAlertHolder {

    public final View root;
    public final TextView titleView;
    public final View closeButton;
    public boolean closable;
    public View.OnClickListener closeClickListener;
    /**
     * Copy-on-write, so a listener can add or remove listeners during a notification loop without
     * a ConcurrentModificationException.
     */
    public final List<AppAlertListener> alertListeners = new CopyOnWriteArrayList<>();

    public AppAlertHolder(View root) {
        this.root = root;

        titleView = (TextView) root.findViewById(android.R.id.title);

        closeButton = root.findViewById(android.R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAnimated();
                if (closeClickListener != null) closeClickListener.onClick(v);
            }
        });
        // closable starts false, so a new holder hides the close button and centres the title
        // until setClosable(true) is called.
        updateCloseVisibility();
    }

    public void addAlertListener(AppAlertListener listener) {
        alertListeners.add(listener);
    }

    public final void notifyAlertHidden() {
        for (AppAlertListener listener : alertListeners) listener.onAlertHide();
    }

    public final void notifyAlertShown() {
        for (AppAlertListener listener : alertListeners) listener.onAlertShow();
    }

    public final void collapse() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = 0;
        root.setLayoutParams(params);

        notifyAlertHidden();
    }

    public Context getContext() {
        return root.getContext();
    }

    public final void expand() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = getContext().getResources()
                .getDimensionPixelOffset(R.dimen.app_alert_height);
        root.setLayoutParams(params);

        notifyAlertShown();
    }

    /**
     * Returns early when already collapsed, so listeners are not notified twice. Otherwise the
     * content fades out, and the transition begun just before collapse animates the height drop to
     * zero.
     */
    public void hideAnimated() {
        if (!isVisible()) return;

        UiUtils.hideAnimated(titleView);
        if (closable) UiUtils.hideAnimated(closeButton);

        ViewGroup rootParent = (ViewGroup) root.getParent();
        UiAnimationUtils.beginChangeBoundsTransition(rootParent);
        collapse();
    }

    public final void updateCloseVisibility() {
        UiUtils.changeVisibility(closeButton, closable);
        titleView.setGravity(closable ? Gravity.LEFT : Gravity.CENTER);
    }

    public boolean isVisible() {
        // Visibility comes from the layout height, not from View visibility, so a root that starts
        // with a positive height counts as shown.
        return root.getLayoutParams().height > 0;
    }

    public void removeAlertListener(AppAlertListener listener) {
        alertListeners.remove(listener);
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
        updateCloseVisibility();
    }

    public void setOnAlertClickListener(View.OnClickListener l) {
        root.setOnClickListener(l);
    }

    public void setOnCloseClickListener(View.OnClickListener l) {
        closeClickListener = l;
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    /**
     * Applies the state without animation. The close button follows only when closable, so a
     * non-closable alert leaves it as updateCloseVisibility set it.
     */
    public void setVisible(boolean visible) {
        UiUtils.changeVisibility(titleView, visible);
        if (closable) UiUtils.changeVisibility(closeButton, visible);
        if (visible) {
            expand();
        } else {
            collapse();
        }
    }

    public void showAnimated() {
        // The bounds grow first, and the title and close button fade in only once the transition
        // ends, so content does not appear before there is room for it.
        if (isVisible()) return;

        ViewGroup rootParent = (ViewGroup) root.getParent();
        UiAnimationUtils.beginChangeBoundsTransition(rootParent,
                new UiAnimationUtils.TransitionAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        UiUtils.showAnimated(titleView);
                        if (closable) UiUtils.showAnimated(closeButton);
                    }
                });
        expand();
    }

    public interface AppAlertListener {

        void onAlertShow();

        void onAlertHide();
    }
}
