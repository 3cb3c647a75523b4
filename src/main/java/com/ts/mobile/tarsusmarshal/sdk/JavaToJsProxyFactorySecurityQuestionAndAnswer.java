/*
 * Presents a SecurityQuestionAndAnswer to script as three read-only accessors on a prototype
 * chained to the shared SecurityQuestionAndAnswer prototype. The question and the answer are
 * interface types, so each is wrapped by marshalInterfaceToJsValue into a script value on every
 * call. The removal flag is returned without conversion.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactorySecurityQuestionAndAnswer extends JavaToJsProxyFactory<SecurityQuestionAndAnswer> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("SecurityQuestionAndAnswer", "com.ts.mobile.sdk", runtime));
methodsMap.put("getQuestion", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestionAndAnswer>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestionAndAnswer javaObject, V8Array v8Params) {
                // A fresh marshalled wrapper of the Java question is produced on each call.
                return MarshallingUtils.marshalInterfaceToJsValue(javaObject.getQuestion(), runtime);
            }
        }));
methodsMap.put("getAnswer", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestionAndAnswer>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestionAndAnswer javaObject, V8Array v8Params) {
                return MarshallingUtils.marshalInterfaceToJsValue(javaObject.getAnswer(), runtime);
            }
        }));
methodsMap.put("getIsRemoved", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestionAndAnswer>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestionAndAnswer javaObject, V8Array v8Params) {
                // The removed flag needs no marshalling and is returned as the getter gives it.
                return javaObject.getIsRemoved();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
