package com.ts.common.api.core.collection;

import java.util.Map;

public interface Collector {

    /**
     * implemented by each collector. Returns information about specific subject
     */
    boolean update(Information info, CollectorCallback callback, Map<String, Object> configParams);

    /**
     * callback to notify about update completion
     */
    interface CollectorCallback {
        void updateDone(Collector collector);
    }

    String getID();

}
