package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.TransferObject;

/**
 * This is an storage abstraction to support configuration state persistence on multiple platforms.
 */
public interface CacheStorer {

    /**
     * LiveObject.loadState replays a pending request only when this returns false.
     */
    boolean isEmpty();

    TransferObject loadObject(String id);

    void storeObject(TransferObject to, String id);

    boolean cleanCache();

}
