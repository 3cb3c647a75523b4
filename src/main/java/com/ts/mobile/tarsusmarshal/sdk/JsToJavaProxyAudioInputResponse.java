/*
 * Presents a JavaScript object as an AudioInputResponse subclass, so it can be passed where that
 * Java type is expected while reads and writes go to the JS side. The getter converts the returned
 * JS dictionary into a JSONObject, and the setter converts a JSONObject into a JS dictionary and
 * passes it as the single argument.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AudioInputResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

/**
 * A backend js object holding data or implementing interfaces.
 * This class is an inheritance overlay of AudioInputResponse.
 * An instance of this class represents a js object not subclassing AudioInputResponse.
 */
public class JsToJavaProxyAudioInputResponse extends AudioInputResponse implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;
    public JsToJavaProxyAudioInputResponse(V8Object jsView) {
        // twin() gives this proxy its own handle to the JS object, independent of the caller's
        // jsView.
        this.underlyingObject = jsView.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public JSONObject getAcquisitionResponse() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAcquisitionResponse", parameters);
        parameters.close();
        // Conversion happens before the returned handle is closed; swapping these steps would
        // convert a released object.
        JSONObject returnValue = MarshallingUtils.dictionaryToJson((V8Object) funcRetVal);
        if(funcRetVal!=null) {
            ((Releasable) funcRetVal).close();
        }
        return returnValue;
    }
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    @Override
    public void setAcquisitionResponse(JSONObject response) {
        V8Value arrayJsNull = MarshallingUtils.jsonToDictionary(response, runtime);
        V8Array parameters = new V8Array(runtime).push(arrayJsNull);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAcquisitionResponse", parameters);
        parameters.close();
        // The converted argument is a handle separate from the parameter array, so it is closed on
        // its own once the call returns.
        if(arrayJsNull != null) {
            arrayJsNull.close();
        }
        // The JS setter's return value is unused; it is closed only when it is a Releasable
        // handle, since a primitive result has nothing to release.
        if(funcRetVal instanceof Releasable) {
            ((Releasable) funcRetVal).close();
        }
    }
}
