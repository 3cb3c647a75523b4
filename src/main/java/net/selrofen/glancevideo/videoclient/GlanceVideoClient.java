package net.selrofen.glancevideo.videoclient;

import android.view.Surface;

/**
 * Stand-in for the co-browse SDK's agent-video player (it fetches the agent's H.264 stream from an
 * offer URL and decodes it onto a surface), which is not in the tree: it keeps the surface and the
 * offer it is given and reports connecting and closing to its listener, but it decodes no video,
 * so it never becomes ready and its frame size stays 0.
 */
public class GlanceVideoClient {
    private GlanceVideoClientListener listener;
    private Surface outputSurface;
    private String offerURL;

    public void setListener(GlanceVideoClientListener listener) {
        this.listener = listener;
    }

    public void setOutputSurface(Surface surface) {
        this.outputSurface = surface;
    }

    public void connect(String offerURL) {
        this.offerURL = offerURL;
        if (listener != null) {
            listener.glanceVideoClientDidConnect(this);
        }
    }

    public boolean isReady() {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void reset() {
        outputSurface = null;
    }

    public void disconnect() {
        offerURL = null;
        if (listener != null) {
            listener.glanceVideoClientDidDisconnect(this);
        }
    }

    public void end() {
        offerURL = null;
        outputSurface = null;
        if (listener != null) {
            listener.glanceVideoClientDidClose(this);
        }
    }
}
