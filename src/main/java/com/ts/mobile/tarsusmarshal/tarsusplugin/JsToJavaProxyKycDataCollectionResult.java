/*
 * Presents a JS result object as a KycDataCollectionResult. getPayload calls the JS getPayload
 * with no arguments, copies the returned dictionary into a JSONObject, and then releases the JS
 * handle.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.KycDataCollectionResult;

public class JsToJavaProxyKycDataCollectionResult extends KycDataCollectionResult implements JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() gives this proxy its own handle to the JS object, independent of the handle that was
     * passed in.
     */
    public JsToJavaProxyKycDataCollectionResult(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public org.json.JSONObject
            getPayload() {

        V8Array jsParameters = (new V8Array(this.runtime));
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getPayload", jsParameters);
        jsParameters.close();
        // The payload is copied into a JSONObject first, so closing jsResult afterwards does not
        // affect the returned value.
        org.json.JSONObject	result = MarshallingUtils.dictionaryToJson((V8Object)jsResult);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

}
