/*
 * Exposes a JavaScript authenticator-target object as a Java AuthenticatorTarget, forwarding
 * getDescription to the JS method of that name on a twin handle held by the proxy. Each call
 * allocates its own empty argument array in the object's runtime and closes it.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticatorTarget;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyAuthenticatorTarget implements AuthenticatorTarget, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyAuthenticatorTarget(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public String getDescription() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDescription", parameters);
        parameters.close();
        // A JS null becomes a Java null; otherwise the string is returned with nothing to release.
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
