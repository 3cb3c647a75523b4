package com.obridex.accountprotection.collection.core;

import com.obridex.accountprotection.collection.impl.CollectorBase;

/**
 * Receives items one at a time and then a single completion call.
 */
public interface ICollectionCallback {

    void collectableReceived(CollectorBase.Collectable collectable);

    /**
     * invoked when all registered collectors are done.
     * @param result portion or all the data that was collected.
     */
    void collectionComplete(ICollectionResult result);
}
