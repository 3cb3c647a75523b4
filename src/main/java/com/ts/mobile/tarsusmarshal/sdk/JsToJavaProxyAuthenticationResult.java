/*
 * Exposes a JavaScript object in a J2V8 runtime as a Java AuthenticationResult: each getter calls
 * the JS method of the same name with no arguments and converts what comes back. The proxy keeps
 * its own twin handle to the object. Each call builds a throwaway argument array in that object's
 * runtime and closes it after the call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

public class JsToJavaProxyAuthenticationResult implements AuthenticationResult, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyAuthenticationResult(V8Object jsInstance) {
        // twin() gives a separate handle to the same JS object, so the caller may close jsInstance
        // without breaking this proxy; the twin has to be released on its own.
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public JSONObject getData() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getData", parameters);
        parameters.close();
        // The object result is converted to JSON before its handle is closed; the null check below
        // guards only the release, so a null result is still passed to dictionaryToJson.
        JSONObject javaResult = MarshallingUtils.dictionaryToJson((V8Object) callResult);
        if (callResult != null) {
            ((Releasable) callResult).close();
        }
        return javaResult;
    }

    @Override
    public String getDeviceId() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDeviceId", parameters);
        parameters.close();
        // Strings come back as plain Java values with no handle to release, unlike the object
        // result of getData.
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    public String getToken() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getToken", parameters);
        parameters.close();
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
