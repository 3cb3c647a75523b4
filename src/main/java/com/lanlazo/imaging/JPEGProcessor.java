package com.lanlazo.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * JPEG encoding and decoding of captured frames.
 */
public final class JPEGProcessor {

    private JPEGProcessor() {
    }

    /**
     * @return the decoded image, or null when the bytes are not a readable image
     */
    public static Bitmap convertJpegToBitmap(byte[] jpeg) {
        if (jpeg == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * @param quality JPEG quality, 0 (smallest) to 100 (best); other values are clamped
     */
    public static byte[] convertBitmapToJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), out);
        return out.toByteArray();
    }
}
