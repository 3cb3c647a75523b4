/*
 * Behaves like a CoordinatorLayout but keeps a list of observers without duplicates or nulls.
 * After the five-argument onNestedPreScroll has let the layout's behaviors react to a scroll step,
 * it calls each observer in registration order. Observers therefore see the state those behaviors
 * left for that step.
 */
package com.fenvetro.tdmobile.android.ui.widget.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * Acts exactly like {@link CoordinatorLayout} but also invokes notifyOnNestedPreScroll
 * callback for all registered observers whenever a nested pre-scroll reaches it.
 */
public class CoordinatorLayoutObservable extends CoordinatorLayout {

    public interface CoordinatorLayoutObserver {
        void notifyOnNestedPreScroll();
    }

    /**
     * Register and remove change this list only while holding its monitor.
     */
    private final ArrayList<CoordinatorLayoutObserver> nestedScrollListeners = new ArrayList<>();

    public CoordinatorLayoutObservable(Context context) {
        super(context);
    }

    public CoordinatorLayoutObservable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutObservable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only forwards to super; observers are notified from the typed overload below.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);

        // Runs after super, so observers read the translations and offsets the behaviors applied
        // for this scroll step.
        notifyNestedPreScrollListeners();
    }

    public void registerNestedPreScrollListener(CoordinatorLayoutObserver listener) {
        if (listener == null) {
            return;
        }

        synchronized (nestedScrollListeners) {
            // Registering the same observer twice has no effect, so it is notified once per scroll
            // step.
            if (!nestedScrollListeners.contains(listener)) {
                nestedScrollListeners.add(listener);
            }
        }
    }

    public void removeNestedPreScrollListener(CoordinatorLayoutObserver listener) {
        if (listener == null) {
            return;
        }

        synchronized (nestedScrollListeners) {
            nestedScrollListeners.remove(listener);
        }
    }

    private void notifyNestedPreScrollListeners() {
        for (CoordinatorLayoutObserver observerNested : nestedScrollListeners) {
            observerNested.notifyOnNestedPreScroll();
        }
    }
}
