/*
 * Exposes an AuthenticationResult Java object to JavaScript through a prototype with three
 * getters. The token and device id are returned as strings, and the data is converted into a JS
 * object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryAuthenticationResult extends JavaToJsProxyFactory<AuthenticationResult> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        // Each map key becomes a property name on the prototype that V8ObjectUtils.toV8Object
        // builds at the end.
        final Map<String, V8Function> jsMethods = new HashMap<>();

        jsMethods.put("getToken", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationResult>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationResult authenticationResult, V8Array parameters) {
                // A plain string needs no marshalling and holds no V8 handle, unlike the data
                // object below.
                final String ret = authenticationResult.getToken(
                );
                return ret;
            }
        }));

        jsMethods.put("getDeviceId", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationResult>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationResult authenticationResult, V8Array parameters) {
                final String ret = authenticationResult.getDeviceId(
                );
                return ret;
            }
        }));

        jsMethods.put("getData", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationResult>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationResult authenticationResult, V8Array parameters) {
                // jsonToDictionary turns the Java data into a new JS object, whose handle is
                // returned to the caller without being closed.
                final V8Object ret = MarshallingUtils.jsonToDictionary(authenticationResult.getData(), runtime);
                return ret;
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, jsMethods);
    }

}
