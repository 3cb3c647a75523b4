/*
 * Keeps collectables in a synchronized list that can be appended to, merged with another result at
 * the end or at a given index, drained from the front into a new result, and wrapped as a JSON
 * array. The constructor calls initItems, and every other method relies on the list it creates.
 */
package com.obridex.accountprotection.collection.core;

import com.obridex.accountprotection.collection.impl.CollectorBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

/**
 * Generic ICollectionResult implementation.
 */
public class CollectionResult implements ICollectionResult {

    public List items;

    @Override
    public void addCollectionResult(ICollectionResult data) {
        items.addAll(data.getItemsList());
    }

    @Override
    public void addCollectionResult(int position, ICollectionResult data) {
        items.addAll(position, data.getItemsList());
    }

    public CollectionResult() {
        initItems();
    }

    public final void initItems() {
        items = Collections.synchronizedList(new ArrayList());
    }

    @Override
    public void addItem(CollectorBase.Collectable item) {
        items.add(item);
    }

    @Override
    public CollectionResult fetchAndRemove(int fetchCount) {
        CollectionResult fetchResult = new CollectionResult();
        for (int index = 0; index < fetchCount; ++index) {
            // Each pass takes index 0, so items A, B, C with fetchCount 2 yield A, B and leave C
            // here; a count above getSize makes remove throw.
            fetchResult.addItem((CollectorBase.Collectable) items.remove(0));
        }
        return fetchResult;
    }

    @Override
    public List getItemsList() {
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public JSONArray toJSONArray() {
        return new JSONArray(items);
    }
}
