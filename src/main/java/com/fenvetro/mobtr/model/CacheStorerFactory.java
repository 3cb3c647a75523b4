/*
 * Holds one process-wide CacheStorer in a static field. Callers must fill it through
 * setCacheStorerImpl before calling getCacheStorer, which otherwise throws IllegalStateException.
 */
package com.fenvetro.mobtr.model;

public class CacheStorerFactory {

    private static CacheStorer storer;

    public static CacheStorer getCacheStorer() {
        ensureInitialized();
        return storer;
    }
    public static void setCacheStorerImpl(CacheStorer impl) {
        storer = impl;
    }

    private static void ensureInitialized() {
        // DO NOT MODIFY WITHOUT GOOD REASON.
        if (storer == null)
            throw new IllegalStateException("CacheStorer not initialized");
    }
}
