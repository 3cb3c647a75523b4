/*
 * Exposes the read-only data of a Java TotpCodeGenerationOutput to JavaScript. createPrototype
 * builds a V8 object that holds one zero-argument getter function per output field. It also holds
 * a __proto__ entry taken from getPrototypeForClass for this class name and package. Most getters
 * return the Java String, Integer or Boolean value unchanged, while the generator-specific data is
 * converted from JSON into a JS dictionary.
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
import com.ts.mobile.tarsusplugin.TotpCodeGenerationOutput;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryTotpCodeGenerationOutput extends JavaToJsProxyFactory<TotpCodeGenerationOutput> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        // The map holds Object values, not only V8Function, because it also carries the __proto__
        // entry next to the functions.
        final Map<String, Object> methods = new HashMap<>();

        // The prototype is looked up by the simple class name and package given as strings here,
        // so renaming the Java type means updating these strings too.
        methods.put("__proto__", MarshallingUtils.getPrototypeForClass("TotpCodeGenerationOutput", "com.ts.mobile.tarsusplugin", runtime));

        methods.put("getCode", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                String retCode = javaObject.getCode();
                return retCode;
            }
        }));


        methods.put("getTimeStepSeconds", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                // The time step, expiry and seconds-till-next values are read as boxed Integers
                // from the Java object and returned without conversion.
                Integer retTimeStepSeconds = javaObject.getTimeStepSeconds();
                return retTimeStepSeconds;
            }
        }));


        methods.put("getExpiresInSeconds", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                Integer retExpiresInSeconds = javaObject.getExpiresInSeconds();
                return retExpiresInSeconds;
            }
        }));


        methods.put("getSecondsTillNextInvocation", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                Integer retSecondsTillNextInvocation = javaObject.getSecondsTillNextInvocation();
                return retSecondsTillNextInvocation;
            }
        }));


        methods.put("getShouldUpdateSpecificProperties", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                Boolean retShouldUpdateSpecificProperties = javaObject.getShouldUpdateSpecificProperties();
                return retShouldUpdateSpecificProperties;
            }
        }));


        methods.put("getGeneratorSpecificDataToStore", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                // Unlike the other getters, this one returns stored data that jsonToDictionary
                // converts from the Java JSON value into a JS object created on this runtime.
                return MarshallingUtils.jsonToDictionary(javaObject.getGeneratorSpecificDataToStore(), runtime);
            }
        }));


        methods.put("getMessage", new V8Function(runtime, new JavaToJsProxyCallback<TotpCodeGenerationOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpCodeGenerationOutput javaObject, V8Array parameters) {


                String retMessage = javaObject.getMessage();
                // Like getCode, this getter returns the message string unchanged.
                return retMessage;
            }
        }));


        // toV8Object writes every map entry, the prototype and the seven getters, as properties of
        // one new V8 object.
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
