/*
 * Forwards process lifecycle events to GlanceManager: ON_START calls onMoveToForeground, ON_STOP
 * calls onMoveToBackground, and every other event is ignored.
 */
package net.selrofen.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Automatically generated adapter for Glance manager.
 *
 */
public class GlanceManager_LifecycleAdapter implements GeneratedAdapter {

    final GlanceManager mReceiver;

    public GlanceManager_LifecycleAdapter(GlanceManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler listens for every event, so the catch-all dispatch pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always runs; with a logger, approveCall can refuse a repeat
            // call of the same name.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
