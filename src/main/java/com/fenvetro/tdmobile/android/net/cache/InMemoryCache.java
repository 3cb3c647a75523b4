/*
 * Keeps entries in an unsynchronized HashMap, so concurrent use depends on an outer lock such as
 * CacheChain's synchronized methods.
 */
package com.fenvetro.tdmobile.android.net.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of in memory cache.
 */

public class InMemoryCache<K, V> implements Cache<K, V> {
    public final Map<K, V> entries = new HashMap<K, V>();

    @Override
    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public V get(K key) {
        // Gives null for a missing key, which CacheChain treats as a miss.
        return entries.get(key);
    }

    @Override
    public void put(K key, V value) {
        entries.put(key, value);
    }

    @Override
    public void releaseResources() {
        entries.clear();
    }
}
