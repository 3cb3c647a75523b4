package com.fenvetro.tdmobile.utils;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapLRUCache extends LruCache<String, Bitmap> {

    public BitmapLRUCache(int maxSize) {

        super(maxSize);
        //TODO: Is here a correlation between maxSize and free memory ?
        System.out.println("new bmp " + maxSize);
    }

    // Size in kilobytes
    @Override
    public int sizeOf(String key, Bitmap value) {
        // Counted in KiB, so maxSize must be given in KiB too. A 1024x1024 ARGB_8888 bitmap counts
        // 4096, and bitmaps under 1024 bytes count 0.
        return value.getByteCount() / 1024;
    }
}
