/*
 * Builds a prototype for SecurityQuestionInputResponse that adds no methods of its own. The map
 * holds only the __proto__ link to the shared SecurityQuestionInputResponse prototype, so script
 * sees just what that prototype provides.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.SecurityQuestionInputResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactorySecurityQuestionInputResponse extends JavaToJsProxyFactory<SecurityQuestionInputResponse> {
    @SuppressWarnings("unchecked")
    @Override
         public V8Object createPrototype(final V8 runtime) {
                HashMap methodsMap = new HashMap<>();
                        methodsMap.put("__proto__", MarshallingUtils.getPrototypeForClass("SecurityQuestionInputResponse", "com.ts.mobile.sdk", runtime));
        return V8ObjectUtils.toV8Object(runtime, methodsMap);
    }
}
