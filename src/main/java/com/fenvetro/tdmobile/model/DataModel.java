/*
 * Base for observable models bound to a non-null persistent id, which names their DataStorage
 * obtained from the platform factory; load and save do nothing here and can be overridden.
 */
package com.fenvetro.tdmobile.model;

public class DataModel<T> extends ObservableModel<T> {
    public final String persistentId;

    public DataModel(String persistentId) {
        if (persistentId == null)
            throw new IllegalArgumentException("persistentId cannot be null!");
        this.persistentId = persistentId;
    }

    public void load() {
        // do nothing
    }

    public void save() {
        // do nothing
    }

    public DataStorage getDataStorage() {
        return PlatformDependentModelFactory.getInstance().getStorage(persistentId);
    }

    public String getPersistentId() {
        return persistentId;
    }
}
