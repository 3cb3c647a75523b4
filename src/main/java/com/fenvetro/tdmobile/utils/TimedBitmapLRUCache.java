package com.fenvetro.tdmobile.utils;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

/**
 * Bitmap cache that remembers, for each bitmap, the timestamp of the data it was drawn from, so
 * callers can tell whether a cached bitmap still shows the latest data. Unlike BitmapLRUCache the
 * size is counted in entries: the least recently used entry goes once maxEntries is exceeded.
 */
public class TimedBitmapLRUCache {

    private static final class Entry {
        final long timestamp;
        final Bitmap bitmap;

        Entry(long timestamp, Bitmap bitmap) {
            this.timestamp = timestamp;
            this.bitmap = bitmap;
        }
    }

    private final LruCache<String, Entry> cache;

    public TimedBitmapLRUCache(int maxEntries) {
        cache = new LruCache<>(maxEntries);
    }

    @Nullable
    public Bitmap getBitmap(String key) {
        Entry entry = cache.get(key);
        return entry != null ? entry.bitmap : null;
    }

    /**
     * True when a bitmap is cached for the key and it was drawn from data at least as new as
     * timestamp.
     */
    public boolean isBitmapUpToDate(String key, long timestamp) {
        Entry entry = cache.get(key);
        return entry != null && entry.bitmap != null && entry.timestamp >= timestamp;
    }

    public void putBitmap(String key, long timestamp, Bitmap bitmap) {
        cache.put(key, new Entry(timestamp, bitmap));
    }
}
