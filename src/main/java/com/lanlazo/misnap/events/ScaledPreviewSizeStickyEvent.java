package com.lanlazo.misnap.events;

/**
 * Posted sticky once the camera preview is laid out, with the preview's on-screen size in pixels,
 * so overlays can match it even when they register later.
 */
public class ScaledPreviewSizeStickyEvent {
    private final int width;
    private final int height;

    public ScaledPreviewSizeStickyEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
