/*
 * Interface for a collector with a string ID: collect takes an optional current result and a
 * CollectorCallback that receives collectables and a done notice, and cancel is declared
 * alongside.
 */
package com.obridex.accountprotection.collection.core;

import com.obridex.accountprotection.collection.impl.CollectorBase;

public interface Collector {

    String getID();

    /**
     * @param currentResult Optional.
     * @param callback callback with results.
     */
    boolean collect (CollectorBase.Collectable currentResult, CollectorCallback callback);

    void cancel();

    interface CollectorCallback {
        void updateDone (Collector collector);
        void addToCollectionResult (CollectorBase.Collectable collectable);
    }
}
