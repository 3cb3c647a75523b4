/*
 * Registers, through initialize, a DataStorageFactory whose getStorage answers each call with a
 * new DataStorageImpl bound to the given persistent id.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.platform.DataStorageFactory;

public class DataStorageFactoryImpl extends DataStorageFactory {

    @Override
    public DataStorage getStorage(String persistentId) {
        return new DataStorageImpl(persistentId);
    }

    public static void initialize() {
        DataStorageFactory.setInstance(new DataStorageFactoryImpl());
    }
}
