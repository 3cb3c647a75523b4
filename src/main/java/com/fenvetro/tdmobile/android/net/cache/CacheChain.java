package com.fenvetro.tdmobile.android.net.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Implementation of Chain of Responsibility like cache. Regardless the underlying cache storage
 * methods {@link Cache#contains(Object)}, {@link Cache#get(Object)}, {@link Cache#put(Object, Object)}, and
 * {@link Cache#releaseResources()} are synchronized, so they are thread safe.
 */

public class CacheChain<K, V> implements Cache<K, V> {
    /**
     * Caches in lookup order; the first added is asked first and is refilled from later ones on a
     * hit.
     */
    public final List caches;

    public CacheChain() {
        this.caches = new ArrayList();
    }

    /**
     * Returns this so calls can be chained; the order of calls sets the lookup order.
     */
    public CacheChain<K, V> addCache(Cache<K, V> cache) {
        caches.add(cache);
        return this;
    }

    @Override
    public synchronized boolean contains(K key) {
        for (Cache<K, V> cache : ((List<Cache<K, V>>) caches)) {
            if (cache.contains(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized V get(K key) {
        // A null value stored in any cache reads as a miss, so the search goes on to the next
        // cache.
        V result = null;
        ListIterator cacheIter = caches.listIterator();
        while (cacheIter.hasNext()) {
            Cache<K, V> cache = (Cache<K, V>) cacheIter.next();
            result = cache.get(key);
            if (result != null) {
                break;
            }
        }
        // On a hit at index n, caches 0 to n-1 receive the value; e.g. a hit in the third cache
        // fills the first two.
        if (result != null) {
            // propagate the found value to the caches before the one that had it
            cacheIter.previous();
            while (cacheIter.hasPrevious()) {
                Cache<K, V> cache = (Cache<K, V>) cacheIter.previous();
                cache.put(key, result);
            }
        }
        return result;
    }

    /**
     * Writes to every cache, so a later get is served by the first one.
     */
    @Override
    public synchronized void put(K key, V value) {
        for (Cache<K, V> cache : ((List<Cache<K, V>>) caches)) {
            cache.put(key, value);
        }
    }

    @Override
    public synchronized void releaseResources() {
        for (Cache<K, V> cache : ((List<Cache<K, V>>) caches)) {
            cache.releaseResources();
        }
    }
}
