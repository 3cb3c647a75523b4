/*
 * Callbacks a GlanceVideoClient makes; the shown client fires only the connect, disconnect and
 * close callbacks, so it never calls the start or frame callbacks.
 */
package net.selrofen.glancevideo.videoclient;

import android.graphics.Bitmap;

/**
 * What a GlanceVideoClient reports while it plays the agent's video.
 */
public interface GlanceVideoClientListener {
    void glanceVideoClientDidConnect(GlanceVideoClient client);

    void glanceVideoClientDidDisconnect(GlanceVideoClient client);

    void glanceVideoClientDidStart(GlanceVideoClient client);

    void glanceVideoClientDidClose(GlanceVideoClient client);

    void glanceVideoClientDidDecodeFrame(GlanceVideoClient client, Bitmap frame);

    void glanceVideoClientDidDecodeFirstFrame(GlanceVideoClient client);
}
