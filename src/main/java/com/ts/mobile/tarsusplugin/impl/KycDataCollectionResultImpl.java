/*
 * Concrete KycDataCollectionResult: createImpl makes an instance with the given JSON payload set,
 * so a caller gets a filled result in one call.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.KycDataCollectionResult;
import org.json.JSONObject;

public class KycDataCollectionResultImpl extends KycDataCollectionResult {

    public static KycDataCollectionResult createImpl(JSONObject payload) {
        KycDataCollectionResultImpl impl = new KycDataCollectionResultImpl();
        impl.setPayload(payload);
        return impl;
    }

}
