package com.lanlazo.imaging;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Converts images into the pixel layouts the frame analysis reads.
 */
public final class PreviewFrameConverter {

    private PreviewFrameConverter() {
    }

    /**
     * Converts an image to NV21 (the camera preview format): a full-size Y plane followed by one
     * interleaved V/U pair per 2x2 block. Odd widths or heights drop the last column or row of
     * the chroma samples' source, as NV21 requires even sizes.
     *
     * @return width * height * 3 / 2 bytes (width and height rounded down to even)
     */
    public static byte[] convertBitmapToNv21(Bitmap bitmap) {
        int width = bitmap.getWidth() & ~1;
        int height = bitmap.getHeight() & ~1;
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);

        int frameSize = width * height;
        byte[] nv21 = new byte[frameSize * 3 / 2];
        int yIndex = 0;
        int uvIndex = frameSize;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int pixel = argb[row * width + col];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;

                // ITU-R BT.601 integer approximation, limited range.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                nv21[yIndex++] = (byte) clamp(y);

                if ((row & 1) == 0 && (col & 1) == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    nv21[uvIndex++] = (byte) clamp(v);
                    nv21[uvIndex++] = (byte) clamp(u);
                }
            }
        }
        return nv21;
    }

    /**
     * @return the pixels as RGBA bytes, row by row, in a buffer backed by an array
     */
    public static ByteBuffer convertBitmapToRgbaBytes(Bitmap bitmap) {
        Bitmap rgba = bitmap.getConfig() == Bitmap.Config.ARGB_8888
                ? bitmap
                : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        // ARGB_8888 is stored as R, G, B, A bytes, so a raw copy gives RGBA order.
        ByteBuffer buffer = ByteBuffer.allocate(rgba.getByteCount());
        rgba.copyPixelsToBuffer(buffer);
        if (rgba != bitmap) {
            rgba.recycle();
        }
        buffer.rewind();
        return buffer;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
