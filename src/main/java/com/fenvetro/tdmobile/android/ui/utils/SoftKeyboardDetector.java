/*
 * Infers the soft keyboard's state from height changes of one view, checked on each global layout
 * pass. The first non-zero height becomes baseHeight. After that, a height no taller than both
 * baseHeight and the previous height counts as opened, and any other change counts as closed.
 * Callbacks are posted to the view rather than run inside layout, and setEnabled(false) removes
 * the layout listener and any pending callback.
 */
package com.fenvetro.tdmobile.android.ui.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class SoftKeyboardDetector {
    public final View view;
    public boolean enabled;
    public boolean opened;

    public int baseHeight;
    public int previousHeight;

    public SoftKeyboardListener listener;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int height = view.getHeight();
            // previousHeight starts at 0, so zero heights are skipped. Example: heights 1000, 600,
            // 1000 set the base to 1000, then report opened, then closed.
            if (height == previousHeight) return;

            if (baseHeight == 0) //baseHeight is initialized here
                baseHeight = height;
            else if (height <= baseHeight && height <= previousHeight) {
                opened = true;
                view.post(openedNotifier);
            } else {
                opened = false;
                view.post(closedNotifier);
            }
            previousHeight = height;
        }
    };

    public final Runnable openedNotifier = new Runnable() {
        @Override
        public void run() {
            notifyOpened();
        }
    };

    public final Runnable closedNotifier = new Runnable() {
        @Override
        public void run() {
            notifyClosed();
        }
    };

    public SoftKeyboardDetector(@NonNull View view) {
        this.view = view;
        setEnabled(true);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOpened() {
        return opened;
    }

    public final void notifyOpened() {
        if (listener != null)
            listener.onSoftKeyboardOpened();
    }

    public final void notifyClosed() {
        if (listener != null)
            listener.onSoftKeyboardClosed();
    }

    public void setEnabled(boolean value) {
        // Prevents the layout listener from being added twice; enabled starts false, so the
        // constructor's call registers it.
        if (enabled == value) return;
        enabled = value;

        if (enabled)
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        else {
            view.removeCallbacks(openedNotifier);
            view.removeCallbacks(closedNotifier);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public void setSoftKeyboardListener(SoftKeyboardListener listener) {
        this.listener = listener;
    }

    public interface SoftKeyboardListener {
        void onSoftKeyboardOpened();
        void onSoftKeyboardClosed();
    }

}
