/*
 * Holds a process-wide list of enabled collector IDs and declares the entry points that run
 * collectors and report through a callback. A static initializer fills the list with eight
 * CollectorRegistry IDs before any other use. setEnabledCollectors replaces the list wholesale.
 */
package com.ts.common.api.core.collection;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class CollectionAPI {

    protected static List<String> sEnabledCollectorsIDs;

    static {

        setEnabledCollectors(new String[]{
                CollectorRegistry.DEVICE_DETAILS,
                CollectorRegistry.CONTACTS,
                CollectorRegistry.ACCOUNTS,
                CollectorRegistry.LOCATION,
                CollectorRegistry.OWNER_DETAILS,
                CollectorRegistry.BT_DEVICES,
                CollectorRegistry.EXTERNAL_SDK_DETAILS,
                CollectorRegistry.HW_AUTHENTICATORS,
        });
    }

    public abstract void collectData(CollectionCallback callback, Map<String, Object> configParams, String... IDs);

    public abstract void collectAllData(CollectionCallback callback, Map<String, Object> configParams);

    public static synchronized void setEnabledCollectors(String... collectorsIDs) {
        // Arrays.asList gives a fixed-size list backed by the passed array, so calling add or
        // remove on the returned list throws.
        sEnabledCollectorsIDs = Arrays.asList(collectorsIDs);
    }

    public static List<String> getEnabledCollectorsIDs() {
        return sEnabledCollectorsIDs;
    }

    public interface CollectionCallback {
        void collectionComplete(CollectionResult result);
    }

}
