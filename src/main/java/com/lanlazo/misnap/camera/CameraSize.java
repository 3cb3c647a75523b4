package com.lanlazo.misnap.camera;

/**
 * A preview or picture size in pixels.
 */
public class CameraSize {
    public final int width;
    public final int height;

    /**
     * Width and height in pixels, in that order; the constructor does no checks.
     */
    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraSize)) return false;
        CameraSize size = (CameraSize) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        // 640x480 gives 31 * 640 + 480 = 20320.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        // Gives, for example, "640x480".
        return width + "x" + height;
    }
}
