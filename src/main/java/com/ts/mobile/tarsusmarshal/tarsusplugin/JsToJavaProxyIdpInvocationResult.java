/*
 * Presents a JS result object as an IdpInvocationResult. getResultPayload calls the JS
 * getResultPayload with no arguments, copies the returned dictionary into a JSONObject, and then
 * releases the JS handle.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.IdpInvocationResult;

public class JsToJavaProxyIdpInvocationResult extends IdpInvocationResult implements JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() holds an independent handle to the same JS object, so the caller may release the one
     * it passed.
     */
    public JsToJavaProxyIdpInvocationResult(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public org.json.JSONObject
            getResultPayload() {

        V8Array jsParameters = (new V8Array(this.runtime));
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getResultPayload", jsParameters);
        jsParameters.close();
        // The payload is copied into Java JSON before jsResult is closed, so the returned object
        // stays valid after the handle is released.
        org.json.JSONObject	result = MarshallingUtils.dictionaryToJson((V8Object)jsResult);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

}
