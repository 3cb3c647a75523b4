/*
 * Routes lifecycle events to a PresenceVisitor: ON_START calls onMoveToForeground and ON_STOP
 * calls onMoveToBackground. Any other event, and the onAny pass, do nothing.
 */
package net.selrofen.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PresenceVisitor_LifecycleAdapter implements GeneratedAdapter {
    final PresenceVisitor mReceiver;

    public PresenceVisitor_LifecycleAdapter(PresenceVisitor receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if(onAny) {
            return;
        }

        if(event == Lifecycle.Event.ON_START) {
            if(hasLogger) {
                // When a logger is present, a method runs only if the logger approves the call, so
                // the same method is not invoked twice for one event.
                if(!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }

            this.mReceiver.onMoveToForeground();
        } else if(event == Lifecycle.Event.ON_STOP) {
            if(hasLogger) {
                if(!logger.approveCall("onMoveToBackground", 1)) {
                    return;
                }
            }

            this.mReceiver.onMoveToBackground();
        }
    }
}
