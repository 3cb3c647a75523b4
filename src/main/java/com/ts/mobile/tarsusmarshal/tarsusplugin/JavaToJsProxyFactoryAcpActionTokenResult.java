/*
 * Builds the JS prototype for a Java AcpActionTokenResult. The prototype holds a getActionToken
 * function that returns the Java token string unchanged, and it is chained to a prototype looked
 * up by class and package name.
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
import com.ts.mobile.tarsusplugin.AcpActionTokenResult;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryAcpActionTokenResult extends JavaToJsProxyFactory<AcpActionTokenResult> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        // Storing the looked-up object under __proto__ makes it the parent of the new prototype,
        // so JS callers also see the members defined there.
        V8Object prototypeProto = MarshallingUtils.getPrototypeForClass("AcpActionTokenResult", "com.ts.mobile.tarsusplugin", runtime);
        prototypeParts.put("__proto__", prototypeProto);
        V8Function getActionToken = new V8Function(runtime, new JavaToJsProxyCallback<AcpActionTokenResult>() {
            @Override
            public Object invokeOnJavaObject(AcpActionTokenResult selfJava, V8Array parameters) {
                // A string needs no marshalling, so the Java value is returned to JS as is.
                String ret = selfJava.getActionToken();
                String lret;
                lret = ret;
                return lret;
            }
        });
        prototypeParts.put("getActionToken", getActionToken);
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
