/*
 * Bridges a JavaScript camera-input response to Java's CameraInputResponse, converting its
 * acquisition response between JSONObject and a JS dictionary in both directions. The getter turns
 * the JS result into JSON before closing its handle. The setter builds a JS dictionary from the
 * JSON with jsonToDictionary and passes it to setAcquisitionResponse. It then closes the argument
 * array, the dictionary and any handle returned.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

public class JsToJavaProxyCameraInputResponse extends CameraInputResponse implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyCameraInputResponse(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public JSONObject getAcquisitionResponse() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAcquisitionResponse", parameters);
        parameters.close();
        // The returned object is converted while its handle is open; the null check below guards
        // only the close, not the conversion.
        JSONObject javaResult = MarshallingUtils.dictionaryToJson((V8Object) callResult);
        if (callResult != null) {
            ((Releasable) callResult).close();
        }
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setAcquisitionResponse(JSONObject javaValue) {
        // The dictionary is built in the proxy's runtime so that it can be passed to the wrapped
        // object.
        V8Value jsValue = MarshallingUtils.jsonToDictionary(javaValue, runtime);
        V8Array parameters = new V8Array(runtime).push(jsValue);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAcquisitionResponse", parameters);
        parameters.close();
        // The dictionary stays open until the JS call has returned; the null check skips the close
        // when no handle was produced.
        if (jsValue != null) {
            jsValue.close();
        }
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }
}
