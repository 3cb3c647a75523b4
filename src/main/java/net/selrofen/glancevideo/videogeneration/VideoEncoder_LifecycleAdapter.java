/*
 * Forwards lifecycle events to a VideoEncoder: ON_START calls onMoveToForeground and ON_STOP calls
 * onMoveToBackground, while every other event is ignored.
 */
package net.selrofen.glancevideo.videogeneration;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VideoEncoder_LifecycleAdapter implements GeneratedAdapter {

    public final VideoEncoder encoder;

    public VideoEncoder_LifecycleAdapter(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning on the onAny pass keeps each handler to one call per event, because the event
        // checks below would otherwise match a second time.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A present logger must approve the call, and with no logger the handler always runs.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                encoder.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                encoder.onMoveToBackground();
            }
            return;
        }
    }
}
