/*
 * Contract for starting collectors and reporting results through a callback.
 */
package com.obridex.accountprotection.collection.core;

public interface CollectionAPI {
    void runCollectors(ICollectionCallback callback);
}
