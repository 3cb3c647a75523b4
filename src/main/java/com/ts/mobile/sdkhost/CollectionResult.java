/*
 * A collected result that can turn itself into JSON through toJson.
 */
package com.ts.mobile.sdkhost;

import org.json.JSONObject;

public interface CollectionResult {

    String __tarsusInterfaceName = "CollectionResult";

    JSONObject toJson();

}
