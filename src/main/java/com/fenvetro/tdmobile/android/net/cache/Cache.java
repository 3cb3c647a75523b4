package com.fenvetro.tdmobile.android.net.cache;

/**
 * Interface to access something cached.
 */

public interface Cache<K, V> {
    /**
     * Keys and values follow the rules of each implementation; CacheChain treats a null from get
     * as a miss.
     */
    boolean contains(K key);

    V get(K key);

    void put(K key, V value);

    void releaseResources();
}
