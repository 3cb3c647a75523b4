package com.lanlazo.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads stored frames from the app's assets. Both loaders return null when the asset cannot be
 * read.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * @return the raw bytes of the asset, e.g. an NV21 frame saved as "frame_000_imgsize640x480.yuv"
     */
    public static byte[] loadYUVFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the decoded image asset (JPEG or PNG)
     */
    public static Bitmap loadBitmapFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
