/*
 * CacheStorer that keeps nothing: it always reports empty, discards stores, loads null and reports
 * cleaning as successful.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.TransferObject;

public class NullCacheStorer implements CacheStorer {

    public boolean isEmpty() { return true; }

    public void storeObject(TransferObject object, String cache_tag) {}
        
    public TransferObject loadObject(String cache_tag) { return null; }
   
    public boolean cleanCache() { return true; }

}
