/*
 * Gives JavaScript access to a TotpProvisionOutput through a prototype chained to the JS class
 * prototype. Two pairs of accessors move assertion data and stored data across as JSON. The
 * getters turn the Java JSONObject into a JS dictionary, while the setters turn the JS dictionary
 * argument into a JSONObject and then close the argument handle. The finalize entry takes a
 * dictionary the same way and returns nothing.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpProvisionOutput;

import java.util.HashMap;

public class JavaToJsProxyFactoryTotpProvisionOutput extends JavaToJsProxyFactory<TotpProvisionOutput> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        // Chains this prototype under the JS prototype registered for TotpProvisionOutput.
        methods.put("__proto__", MarshallingUtils.getPrototypeForClass("TotpProvisionOutput", "com.ts.mobile.tarsusplugin", runtime));
        methods.put("finalize", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionOutput javaThis, V8Array parameters) {
                
                final Object fromJs_dictionary = parameters.get(0);
                // The JS dictionary is converted to a JSONObject before the call, so its handle
                // can be closed right after.
                javaThis.finalize(MarshallingUtils.dictionaryToJson((V8Object) fromJs_dictionary));
                if (fromJs_dictionary != null) {
                    ((Releasable) fromJs_dictionary).close();
                }
                // The result is void, so JS receives 0.
                return 0;
            }
        }));
        methods.put("getAssertionData", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionOutput javaThis, V8Array parameters) {
                
                org.json.JSONObject retval = javaThis.getAssertionData();
                // Converts the JSONObject into a JS dictionary in this runtime and returns it open
                // for the JS caller.
                final V8Value toJs_token = MarshallingUtils.jsonToDictionary(retval, runtime);
                return toJs_token;
            }
        }));
        methods.put("setAssertionData", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionOutput javaThis, V8Array parameters) {
                
                final Object fromJs_object = parameters.get(0);
                // Uses the same conversion as finalize: argument 0 must be a dictionary object,
                // because the cast to V8Object fails on a JS primitive.
                javaThis.setAssertionData(MarshallingUtils.dictionaryToJson((V8Object) fromJs_object));
                if (fromJs_object != null) {
                    ((Releasable) fromJs_object).close();
                }
                return 0;
            }
        }));
        methods.put("getStoredData", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionOutput javaThis, V8Array parameters) {
                
                org.json.JSONObject retval = javaThis.getStoredData();
                // Stored data follows the same JSON-to-dictionary path as getAssertionData.
                final V8Value toJs_token = MarshallingUtils.jsonToDictionary(retval, runtime);
                return toJs_token;
            }
        }));
        methods.put("setStoredData", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionOutput javaThis, V8Array parameters) {
                
                final Object fromJs_object = parameters.get(0);
                // The stored data setter mirrors setAssertionData, including releasing the
                // argument after the call.
                javaThis.setStoredData(MarshallingUtils.dictionaryToJson((V8Object) fromJs_object));
                if (fromJs_object != null) {
                    ((Releasable) fromJs_object).close();
                }
                return 0;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
