/*
 * Builds the JS prototype for a Java IdpInvocationResult. It chains to the prototype found for
 * that class name and package, and adds getResultPayload, which returns the Java JSON payload
 * converted to a JS dictionary.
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
import com.ts.mobile.tarsusplugin.IdpInvocationResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JavaToJsProxyFactoryIdpInvocationResult extends JavaToJsProxyFactory<IdpInvocationResult> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        V8Object prototypeProto = MarshallingUtils.getPrototypeForClass("IdpInvocationResult", "com.ts.mobile.tarsusplugin", runtime);
        // Stored under __proto__, so the object built from this map inherits from the looked-up
        // prototype.
        prototypeParts.put("__proto__", prototypeProto);
        V8Function getResultPayload = new V8Function(runtime, new JavaToJsProxyCallback<IdpInvocationResult>() {
            @Override
            public Object invokeOnJavaObject(IdpInvocationResult selfJava, V8Array parameters) {
                JSONObject ret = selfJava.getResultPayload();
                V8Object lret;
                // The dictionary handle goes back to JS as the return value, so it is not released
                // here.
                lret = MarshallingUtils.jsonToDictionary(ret, runtime);
                return lret;
            }
        });
        prototypeParts.put("getResultPayload", getResultPayload);
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
