/*
 * Exposes a Java VersionInfo to JavaScript as a prototype of getter functions. Each one calls the
 * same-named Java getter with no arguments and hands its result straight back. createPrototype
 * collects the callbacks in a name-keyed map, and V8ObjectUtils turns it into a single V8Object
 * for the runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.VersionInfo;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

/** Marshaller for interface {@link VersionInfo}. */
public class JavaToJsProxyFactoryVersionInfo extends JavaToJsProxyFactory<VersionInfo> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        // Keys are the JS property names. A misspelt key leaves JS calling a missing function
        // instead of failing here.
        Map<String, Object> protoDefinition = new HashMap<>();

        // Each callback ignores parameters because the Java getters take none, so extra JS
        // arguments have no effect.
        protoDefinition.put("getSdkVersion", new V8Function(runtime, new JavaToJsProxyCallback<VersionInfo>() {
            @Override
            public Object invokeOnJavaObject(VersionInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getSdkVersion();

                return ret;
            }
        }));

        protoDefinition.put("getPlatformName", new V8Function(runtime, new JavaToJsProxyCallback<VersionInfo>() {
            @Override
            public Object invokeOnJavaObject(VersionInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getPlatformName();

                return ret;
            }
        }));

        protoDefinition.put("getApiLevel", new V8Function(runtime, new JavaToJsProxyCallback<VersionInfo>() {
            @Override
            public Object invokeOnJavaObject(VersionInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getApiLevel();

                return ret;
            }
        }));

        protoDefinition.put("getTarsusVersion", new V8Function(runtime, new JavaToJsProxyCallback<VersionInfo>() {
            @Override
            public Object invokeOnJavaObject(VersionInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getTarsusVersion();

                return ret;
            }
        }));

        return V8ObjectUtils.toV8Object(runtime, protoDefinition);
    }
}
