/*
 * Wraps a core collection result as the host-facing CollectionResult by building, once in the
 * constructor, a JSON object whose "metadata" and "content" keys hold the core result's metadata
 * and all collector results.
 */
package com.ts.sdkhost.impl;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdkhost.CollectionResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Implements {@link com.ts.mobile.sdkhost.CollectionResult} interface. */
public class CollectionResultImpl implements CollectionResult {
  public static final String logTag = Log.getLogTag(CollectionResultImpl.class);
  public JSONObject json;

  public CollectionResultImpl(com.ts.common.api.core.collection.CollectionResult result) {
    Map<String, Object> jsonMap = new HashMap<>();
    jsonMap.put("metadata", result.getMetadata());
    jsonMap.put("content", result.getAllCollectorResults());
    // toJson and toString read this public field, so any later reassignment of it is what they
    // report.
    json = new JSONObject(jsonMap);
  }

  @Override
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String toString() {
    return toJson().toString();
  }
}
