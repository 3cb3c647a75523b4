/*
 * Callback a transport uses to signal that responses are ready to be read.
 */
package com.fenvetro.mobtr.net;

public interface SessionTransportListener {
    void onResponseAvailable();
}
