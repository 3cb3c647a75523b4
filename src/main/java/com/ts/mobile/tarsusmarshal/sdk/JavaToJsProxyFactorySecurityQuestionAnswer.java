/*
 * Exposes the answer text of a SecurityQuestionAnswer to script through a single getter, on a
 * prototype chained to the shared SecurityQuestionAnswer prototype. The text is returned exactly
 * as the Java getter gives it, and there is no setter.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.SecurityQuestionAnswer;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactorySecurityQuestionAnswer extends JavaToJsProxyFactory<SecurityQuestionAnswer> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("SecurityQuestionAnswer", "com.ts.mobile.sdk", runtime));
methodsMap.put("getAnswerText", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestionAnswer>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestionAnswer javaObject, V8Array v8Params) {
                // The text crosses the boundary with no conversion in this callback.
                return javaObject.getAnswerText();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
