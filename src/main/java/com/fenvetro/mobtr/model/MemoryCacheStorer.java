/*
 * In-memory CacheStorer backed by a HashMap keyed by id. Storing the same id again replaces the
 * earlier object, loading an unknown id returns null, and cleanCache empties the map and reports
 * true.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.TransferObject;

import java.util.HashMap;
import java.util.Map;

public class MemoryCacheStorer implements CacheStorer {

    public final Map storage = new HashMap();

    public boolean isEmpty() {
        return storage.isEmpty();
    }

    public TransferObject loadObject(String id) {
        return (TransferObject) storage.get(id);
    }

    public void storeObject(TransferObject to, String id) {
        storage.put(id, to);
    }

    public boolean cleanCache() {
        storage.clear();
        return true;
    }
}
