package com.ts.common.api.core.collection;

import java.util.Map;

/**
 * Results are keyed by collector ID. Metadata holds values about the collection run rather than
 * about any collector.
 */
public interface CollectionResult {


    /**
     * Get a specific collector result by id. If not present, returns {@code null}
     */
    Object getCollectorResult(String id);

    /**
     * Get a map of all collector results (by id).
     */
    Map<String, Object> getAllCollectorResults();

    Map<String, Object> getMetadata();

}
