/*
 * Builds the JavaScript prototype for a Java KycPollResult with one method, getDelay, which takes
 * no arguments and returns the Java Integer directly. A __proto__ entry holds the prototype looked
 * up for this class name and package. V8ObjectUtils converts the map to the returned V8Object.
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
import com.ts.mobile.tarsusplugin.KycPollResult;

import java.util.HashMap;

public class JavaToJsProxyFactoryKycPollResult extends JavaToJsProxyFactory<KycPollResult> {

    @Override
    public V8Object createPrototype(V8 rt) {
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("__proto__", MarshallingUtils.getPrototypeForClass("KycPollResult", "com.ts.mobile.tarsusplugin", rt));
        ifDict.put("getDelay", new V8Function(rt, (new JavaToJsProxyCallback<KycPollResult>() {
            @Override
            public Object invokeOnJavaObject(KycPollResult javaObjectToInvoke, V8Array params) {
                // Passed back without conversion; no final runtime copy is made in this method
                // because nothing is marshalled.
                Integer retVal = javaObjectToInvoke.getDelay();
                return retVal;
            }
        })));

        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
