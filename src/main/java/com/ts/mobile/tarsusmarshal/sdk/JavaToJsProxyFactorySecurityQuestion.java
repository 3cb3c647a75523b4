/*
 * Publishes a read-only view of a SecurityQuestion to script: its id, its text and its answered
 * flag, each returned as the Java getter gives it. No __proto__ entry is added, so this prototype
 * is not chained to a shared SecurityQuestion prototype, and there are no setters.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.SecurityQuestion;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;

public class JavaToJsProxyFactorySecurityQuestion extends JavaToJsProxyFactory<SecurityQuestion> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                methodsMap.put("getSecurityQuestionId", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestion>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestion javaObject, V8Array v8Params) {
                // The id, like the text and the flag below, is returned from the callback with no
                // conversion in this code.
                return javaObject.getSecurityQuestionId();
            }
        }));
methodsMap.put("getSecurityQuestionText", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestion>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestion javaObject, V8Array v8Params) {
                return javaObject.getSecurityQuestionText();
            }
        }));
methodsMap.put("getAnswered", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestion>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestion javaObject, V8Array v8Params) {
                return javaObject.getAnswered();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
