/*
 * Wraps an Activity window's existing Window.Callback so that touch events can be observed before
 * the window handles them, and later puts the original callback back. attachToActivity saves the
 * window's current callback and installs this object in its place. Every Window.Callback method
 * then forwards to that saved callback, and dispatchTouchEvent first hands the event to the
 * InteractionTracker. unregister reinstalls the saved callback and marks the state UnRegistered.
 * The forwarding methods dereference wrappedCallback, so attachToActivity must run before the
 * window delivers any callback to this object.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.content.Context;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class InteractionCallback implements Window.Callback {
    /**
     * Only attachToActivity sets Registered. The guard there stops a second attach from saving
     * this wrapper itself as wrappedCallback, which would make every forwarded call call itself.
     */
    public WindowsCallbackState state = WindowsCallbackState.None;
    /**
     * Taken only in unregister, around the restore and the state change.
     */
    public Lock lock = new ReentrantLock();
    /**
     * The window's callback as it was at attach time; every overridden method delegates to it, and
     * unregister puts it back on the window.
     */
    public Window.Callback wrappedCallback;
    /**
     * Receives every touch event that reaches the window, before it is forwarded.
     */
    public InteractionTracker touchTracker;
    public Collector.CollectorCallback collectorCallback;
    public Context context;

    public InteractionCallback(Context context, InteractionTracker touchTracker, Collector.CollectorCallback collectorCallback) {
        this.collectorCallback = collectorCallback;
        this.touchTracker = touchTracker;
        this.context = context;

    }

    /**
     * The callback is read before setCallback, so the saved one is whatever was installed before
     * this wrapper. After unregister the state is UnRegistered rather than Registered, so
     * attaching again is allowed and captures the window's callback afresh.
     */
    public void attachToActivity(Activity activity) {
        if (state == WindowsCallbackState.Registered) {
            return;
        }
        Window window = activity.getWindow();
        wrappedCallback = window.getCallback();
        window.setCallback(this);
        state = WindowsCallbackState.Registered;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The whole event text is logged, and the wrapped callback's return value is passed back
        // unchanged.
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "dispatchGenericMotionEvent " + event.toString());
        return wrappedCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyEvent(event);
    }


    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracker sees each touch before the window does, including touches a view later
        // consumes. handleTouch catches its own Throwables, so a failure there still lets the
        // event be forwarded.
        touchTracker.handleTouch(event);
        return wrappedCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrappedCallback.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        wrappedCallback.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        wrappedCallback.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        wrappedCallback.onAttachedToWindow();
    }

    @Override
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrappedCallback.onWindowStartingActionMode(callback);
    }

    @Override
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrappedCallback.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onContentChanged() {
        wrappedCallback.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    @Nullable
    public View onCreatePanelView(int featureId) {
        return wrappedCallback.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        wrappedCallback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return wrappedCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return wrappedCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        wrappedCallback.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        return wrappedCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
        wrappedCallback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrappedCallback.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocusBool) {
        wrappedCallback.onWindowFocusChanged(hasFocusBool);

    }

    @Override
    public boolean onSearchRequested() {
        return wrappedCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrappedCallback.onSearchRequested(searchEvent);
    }

    public void unregister(Activity activity) {
        // Waits until this thread holds the lock, so the unlock below always matches it.
        lock.lock();

        // The window is restored only when this wrapper was installed, an activity was given and a
        // saved callback exists; in every other case only the state changes.
        if (state == WindowsCallbackState.Registered && activity != null && wrappedCallback != null) {
            activity.getWindow().setCallback(wrappedCallback);
        }

        // Set even when nothing was restored, for example from state None or with a null activity,
        // so a later attachToActivity is not refused.
        state = WindowsCallbackState.UnRegistered;

        lock.unlock();
    }

    /**
     * None before any attach, Registered while installed, UnRegistered after unregister;
     * attachToActivity refuses only Registered.
     */
    public enum WindowsCallbackState {
        None, Registered, UnRegistered
    }
}
