/*
 * Gathers collector output and metadata into one result object. Collectors write through put or
 * putList into per-ID entries of collectorResults. Metadata holds the scheme version and physical
 * app ID, plus an optional version, timestamp, user ID and device token. Both maps are
 * synchronized wrappers, and the CollectionResult getters hand back those live maps rather than
 * copies.
 */
package com.ts.common.api.core.collection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Information implements CollectionResult {

    public static final String KEY_PHYSICAL_APP_IDENTIFIER = "physical_app_id";

    // mapping collector ids to their result objects
    public Map collectorResults;

    // mapping metadata identifiers, e.g. "scheme_version" to their object
    public Map metadata;

    public Information(int schemeVersionId, String physicalAppId) {
        collectorResults = Collections.synchronizedMap(new HashMap());
        metadata = Collections.synchronizedMap(new HashMap());
        metadata.put("scheme_version", schemeVersionId);
        metadata.put(KEY_PHYSICAL_APP_IDENTIFIER, physicalAppId);
    }

    /**
     * Returns the nested map for an ID, creating an empty synchronized map the first time. An ID
     * already filled by putList holds a List, so this throws IllegalStateException for it.
     */
    public Map getOrCreateCollectorMap(String id) {
        final Object obj;
        final Map collectorMap;

        // The get and the put run under the map's own lock, so only one map is created for an ID.
        synchronized (collectorResults) {
            obj = collectorResults.get(id);
            if (obj == null) {
                collectorMap = Collections.synchronizedMap(new HashMap());
                collectorResults.put(id, collectorMap);
            } else if (obj instanceof Map) {
                collectorMap = (Map) obj;
            } else throw new IllegalStateException("Expected map but got "+obj.toString());
        }

        return collectorMap;
    }

    public void put(String collectorID, String key, Object value) {
        Map collectorMap = getOrCreateCollectorMap(collectorID);
        collectorMap.put(key, value);
    }

    /**
     * Only null is skipped; an empty string or collection is still stored.
     */
    public void putIfNotNullOrEmpty(String collectorID, String key, Object value) {
        if (value != null) {
            put(collectorID, key, value);
        }
    }

    /**
     * Replaces any nested map under the ID with the list, so later put calls for that ID fail.
     */
    public void putList(String collectorID, List<?> valueList) {
        collectorResults.put(collectorID, valueList);
    }

    @Override
    public Object getCollectorResult(String id) {
        return collectorResults.get(id);
    }

    @Override
    public Map<String, Object> getAllCollectorResults() {
        return collectorResults;
    }

    @Override
    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setBuildVersion() {
        // Stores a string of the form "8.1.9 (10566)"; Locale.US keeps the digits ASCII.
        metadata.put("version", String.format(Locale.US, "%s (%d)", "8.1.9", 10566));
    }

    public void setTimestamp() {
        // Seconds since the epoch, stored as a Long.
        metadata.put("timestamp", System.currentTimeMillis() / 1000);
    }

    public void setUserId(String userid) {
        metadata.put("USER_ID", userid);
    }

    public String getUserId() {
        return (String) metadata.get("USER_ID");
    }

    public void setDeviceToken(String deviceToken) {
        metadata.put("DEVICE_TOKEN", deviceToken);
    }

    public String getDeviceToken() {
        return (String) metadata.get("DEVICE_TOKEN");
    }

    public String getVersion() {
        // the scheme version is stored as a number
        Object version = metadata.get("scheme_version");
        return version == null ? null : version.toString();
    }
}
