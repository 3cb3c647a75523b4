/*
 * Builds the JavaScript prototype for a Java KycDataCollectionResult, exposing one method,
 * getPayload, which turns the Java JSON payload into a JS dictionary on the same runtime. The map
 * also holds a __proto__ entry taken from the prototype looked up for this class name and package.
 * V8ObjectUtils turns the map into the returned V8Object.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.KycDataCollectionResult;

import java.util.HashMap;

public class JavaToJsProxyFactoryKycDataCollectionResult extends JavaToJsProxyFactory<KycDataCollectionResult> {

    @Override
    public V8Object createPrototype(V8 rt) {
        final V8 runtime = rt;
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("__proto__", MarshallingUtils.getPrototypeForClass("KycDataCollectionResult", "com.ts.mobile.tarsusplugin", rt));
        ifDict.put("getPayload", new V8Function(rt, (new JavaToJsProxyCallback<KycDataCollectionResult>() {
            @Override
            public Object invokeOnJavaObject(KycDataCollectionResult javaObjectToInvoke, V8Array params) {
                // No arguments are read; the Java payload is converted to a JS dictionary using
                // the captured runtime.
                V8Object retVal = MarshallingUtils.jsonToDictionary(javaObjectToInvoke.getPayload(), runtime);
                return retVal;
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
