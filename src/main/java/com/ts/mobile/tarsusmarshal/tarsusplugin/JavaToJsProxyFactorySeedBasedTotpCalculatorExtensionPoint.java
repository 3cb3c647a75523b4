/*
 * Builds the JavaScript-facing prototype for a SeedBasedTotpCalculatorExtensionPoint with two
 * zero-argument functions. One returns the calculator that the Java object creates, marshalled
 * into a JS value. The other returns the HMAC type as is. Neither function reads its parameter
 * array.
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
import com.ts.mobile.tarsusplugin.SeedBasedTotpCalculatorExtensionPoint;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactorySeedBasedTotpCalculatorExtensionPoint extends JavaToJsProxyFactory<SeedBasedTotpCalculatorExtensionPoint> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("createSeedBasedTotpCalculator", new V8Function(runtime, new JavaToJsProxyCallback<SeedBasedTotpCalculatorExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(SeedBasedTotpCalculatorExtensionPoint javaObject, V8Array parameters) {


                // The created calculator is a Java interface object, so it goes through
                // marshalInterfaceToJsValue instead of being returned directly.
                return MarshallingUtils.marshalInterfaceToJsValue(javaObject.createSeedBasedTotpCalculator(), runtime);
            }
        }));


        methods.put("getHMACType", new V8Function(runtime, new JavaToJsProxyCallback<SeedBasedTotpCalculatorExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(SeedBasedTotpCalculatorExtensionPoint javaObject, V8Array parameters) {


                // Returned without marshalling: the value from getHMACType is handed straight back
                // to the V8 callback.
                return javaObject.getHMACType();
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
