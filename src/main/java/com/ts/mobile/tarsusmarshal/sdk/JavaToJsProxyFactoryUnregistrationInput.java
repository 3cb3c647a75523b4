/*
 * Exposes a Java UnregistrationInput to JavaScript as a prototype whose two functions read and
 * write the user choice on the Java object. The prototype is chained through __proto__ to the one
 * getPrototypeForClass returns for UnregistrationInput in com.ts.mobile.sdk. JS lookups that miss
 * these functions fall through to that prototype.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.UnregistrationInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

/** Marshaller for interface {@link UnregistrationInput}. */
public class JavaToJsProxyFactoryUnregistrationInput extends JavaToJsProxyFactory<UnregistrationInput> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        Map<String, Object> protoDefinition = new HashMap<>();

        // The __proto__ entry goes into the same map as the functions, so the built object
        // inherits from the class prototype.
        protoDefinition.put("__proto__", MarshallingUtils.getPrototypeForClass(
                "UnregistrationInput", "com.ts.mobile.sdk", runtime));

        protoDefinition.put("getUserChoice", new V8Function(runtime, new JavaToJsProxyCallback<UnregistrationInput>() {
            @Override
            public Object invokeOnJavaObject(UnregistrationInput javaObject, V8Array parameters) {

                final Object ret = javaObject.getUserChoice();

                return ret;
            }
        }));

        protoDefinition.put("setUserChoice", new V8Function(runtime, new JavaToJsProxyCallback<UnregistrationInput>() {
            @Override
            public Object invokeOnJavaObject(UnregistrationInput javaObject, V8Array parameters) {

                final Object v8Object0 = parameters.get(0);

                // JS null becomes Java null, and any non-Integer value fails the cast. The
                // callback returns 0 to JS because the Java setter is void.
                javaObject.setUserChoice((Integer) (MarshallingUtils.isJsNull(v8Object0) ? null : v8Object0));

                return 0;
            }
        }));

        return V8ObjectUtils.toV8Object(runtime, protoDefinition);
    }
}
