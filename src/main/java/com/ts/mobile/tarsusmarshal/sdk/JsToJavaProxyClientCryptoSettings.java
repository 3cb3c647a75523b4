/*
 * Wraps a JavaScript client-crypto-settings object so that Java code can read its local enrollment
 * key iteration count and key size in bytes, and can set the iteration count. Each call forwards
 * to the JS method of the same name on the proxy's twin handle. The argument array is created in
 * that handle's runtime and closed right after the call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ClientCryptoSettings;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyClientCryptoSettings extends ClientCryptoSettings implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyClientCryptoSettings(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public Integer getLocalEnrollmentKeyIterationCount() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getLocalEnrollmentKeyIterationCount", parameters);
        parameters.close();
        // The number is cast straight to Integer, so the JS side has to return an integer value; a
        // JS null yields a Java null.
        Integer javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Integer) callResult;
        return javaResult;
    }

    @Override
    public Integer getLocalEnrollmentKeySizeInBytes() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getLocalEnrollmentKeySizeInBytes", parameters);
        parameters.close();
        // Same conversion as for the iteration count: null stays null, otherwise the integer is
        // returned as it is.
        Integer javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Integer) callResult;
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setLocalEnrollmentKeyIterationCount(Integer javaValue) {
        // The Integer is pushed as the only argument, and any handle the call returns is released
        // below.
        V8Array parameters = new V8Array(runtime).push(javaValue);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setLocalEnrollmentKeyIterationCount", parameters);
        parameters.close();
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }
}
