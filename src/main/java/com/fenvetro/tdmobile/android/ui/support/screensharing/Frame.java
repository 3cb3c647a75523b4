/*
 * Holds one captured screen image as packed ARGB pixels in a row-major int array, along with its
 * size, capture time and the scale applied to it. Both fromBitmap and fromFrame reuse a frame
 * passed in by the caller when they can. They allocate a new pixel array only when the needed size
 * does not fit, so a capture loop can cycle through a few frames without creating garbage.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class Frame  {

    public int width;
    public int height;
    /**
     * Ratio of this frame's size to the unscaled capture; the capturer always sets it to 1.0 or
     * less.
     */
    public double scaleFactor;
    public long timestamp;

    /**
     * The pixel at (x, y) is at index y*width + x, and the length is width*height after the
     * constructor or fromBitmap.
     */
    public int[] content;

    public Frame(int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        content = new int[width*height];
    }

    public static Frame fromBitmap(Bitmap bitmap, @Nullable Frame recycledFrame, long timestamp, double scaleFactor) {
        if (recycledFrame == null) {
            recycledFrame = new Frame(bitmap.getWidth(), bitmap.getHeight(), timestamp);
        } else if (recycledFrame.width != bitmap.getWidth() || recycledFrame.height != bitmap.getHeight()) {
            recycledFrame.width = bitmap.getWidth();
            recycledFrame.height = bitmap.getHeight();
            recycledFrame.content = new int[recycledFrame.width*recycledFrame.height];
        }

        recycledFrame.scaleFactor = scaleFactor;
        recycledFrame.timestamp = timestamp;
        bitmap.getPixels(recycledFrame.content, 0, recycledFrame.width, 0, 0, recycledFrame.width, recycledFrame.height);
        return recycledFrame;
    }

    public static Frame fromFrame(Frame srcFrame, @Nullable Frame recycledFrame, long timestamp) {
        if (srcFrame == null) {
            throw new NullPointerException("srcFrame is null");
        }

        // Reuse depends only on pixel count, so a 100x200 recycled frame serves a 200x100 source,
        // with only width and height swapped below.
        if (recycledFrame == null || srcFrame.pixelCount() != recycledFrame.pixelCount()) {
            recycledFrame = new Frame(srcFrame.width, srcFrame.height, timestamp);
        } else {
            if (srcFrame.getWidth() != recycledFrame.getWidth() || srcFrame.getHeight() != recycledFrame.getHeight()) {
                recycledFrame.height = srcFrame.height;
                recycledFrame.width = srcFrame.width;
            }
            recycledFrame.timestamp = timestamp;
        }

        // Copies exactly pixelCount entries, which the check above guarantees will fit in the
        // target array.
        System.arraycopy(srcFrame.content, 0, recycledFrame.content, 0, srcFrame.pixelCount());
        return recycledFrame;
    }

    public final int pixelCount() {
        return width*height;
    }

    public int[] getContent() {
        return content;
    }

    public int getHeight() {
        return height;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }
}
