/*
 * Contract for a list of collectables that can be merged, appended to, sized, batch-drained into a
 * new CollectionResult, and exposed as a List or JSON array.
 */
package com.obridex.accountprotection.collection.core;

import com.obridex.accountprotection.collection.impl.CollectorBase;

import java.util.List;

import org.json.JSONArray;

public interface ICollectionResult {
    void addCollectionResult(ICollectionResult data);

    void addCollectionResult(int position, ICollectionResult data);

    void addItem(CollectorBase.Collectable item);

    CollectionResult fetchAndRemove(int fetchCount);

    List getItemsList();

    int getSize();

    JSONArray toJSONArray();
}
