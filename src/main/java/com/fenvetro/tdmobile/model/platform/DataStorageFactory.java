/*
 * Holds one replaceable, process-wide factory. The default instance throws IllegalStateException
 * from getStorage, so a subclass must be installed through setInstance before any storage is
 * requested.
 */
package com.fenvetro.tdmobile.model.platform;

import com.fenvetro.tdmobile.model.DataStorage;

public class DataStorageFactory {
    private static DataStorageFactory INSTANCE = new DataStorageFactory();

    public DataStorage getStorage(String id) {
        throw new IllegalStateException("not initialized");
    }

    public static void setInstance(DataStorageFactory instance) {
        // Rejecting null keeps getInstance from ever returning null.
        if (instance == null) {
            throw new NullPointerException();
        }
        DataStorageFactory.INSTANCE = instance;
    }

    public static DataStorageFactory getInstance() {
        return INSTANCE;
    }
}
