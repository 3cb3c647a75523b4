/*
 * Exposes one Java SeedBasedTotpCalculator method to JavaScript. createPrototype builds, on the
 * given V8 runtime, an object whose single property is a V8Function that unpacks two JS string
 * arguments, calls the Java object, and returns its hex string result.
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
import com.ts.mobile.tarsusplugin.SeedBasedTotpCalculator;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactorySeedBasedTotpCalculator extends JavaToJsProxyFactory<SeedBasedTotpCalculator> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("calcHexStringEncodedHmacHashWithHexEncodedKey", new V8Function(runtime, new JavaToJsProxyCallback<SeedBasedTotpCalculator>() {
            @Override
            public Object invokeOnJavaObject(SeedBasedTotpCalculator javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);
                 // JS null becomes Java null before the String cast, so a null argument reaches
                 // the Java method as null instead of failing the cast.
                 arg0 = MarshallingUtils.isJsNull(arg0) ? null : arg0;

                Object arg1 = parameters.get((int)1);
                 arg1 = MarshallingUtils.isJsNull(arg1) ? null : arg1;


                String retHexEncodedHash = javaObject.calcHexStringEncodedHmacHashWithHexEncodedKey((String)arg0, (String)arg1);
                return retHexEncodedHash;
            }
        }));


        // toV8Object copies the name-to-function map into a new V8 object in the same runtime.
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
