/*
 * Lets script read the question-and-answer pairs of a SecurityQuestionAnswersInputResponse as a
 * JavaScript array. The accessor sits on a prototype chained to the shared prototype of the same
 * name.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.sdk.SecurityQuestionAnswersInputResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.List;

public class JavaToJsProxyFactorySecurityQuestionAnswersInputResponse extends JavaToJsProxyFactory<SecurityQuestionAnswersInputResponse> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("SecurityQuestionAnswersInputResponse", "com.ts.mobile.sdk", runtime));
methodsMap.put("getAnswers", new V8Function(runtime, new JavaToJsProxyCallback<SecurityQuestionAnswersInputResponse>() {
            @Override
            public Object invokeOnJavaObject(SecurityQuestionAnswersInputResponse javaObject, V8Array v8Params) {
                

final List<SecurityQuestionAndAnswer> _ret = javaObject.getAnswers();
// A new array is always built, so a null Java list reaches script as an empty array rather than as
// null.
V8Array ret = new V8Array(runtime);
if (_ret != null) {
    for (SecurityQuestionAndAnswer item: _ret) {
        
        // Each pair is marshalled, pushed and then its local handle is closed, while the array
        // keeps its own reference. For example, two pairs give an array of length two.
        V8Value __ret = MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
        ret.push(__ret);
        if(__ret != null) __ret.close();
            }
}
 return ret;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
