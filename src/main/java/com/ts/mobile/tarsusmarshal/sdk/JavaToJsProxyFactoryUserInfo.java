/*
 * Exposes a Java UserInfo to JavaScript as a prototype of getter functions. Each one calls the
 * matching Java getter with no arguments and returns its value to JS. The map of names to
 * V8Function callbacks is turned into a single V8Object by V8ObjectUtils.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.UserInfo;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

/** Marshaller for interface {@link UserInfo}. */
public class JavaToJsProxyFactoryUserInfo extends JavaToJsProxyFactory<UserInfo> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        Map<String, Object> protoDefinition = new HashMap<>();

        // Most getters pass their Java result straight back; getUserHandleType is the only one
        // that converts its value before returning.
        protoDefinition.put("getUserHandle", new V8Function(runtime, new JavaToJsProxyCallback<UserInfo>() {
            @Override
            public Object invokeOnJavaObject(UserInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getUserHandle();

                return ret;
            }
        }));

        protoDefinition.put("getUserHandleType", new V8Function(runtime, new JavaToJsProxyCallback<UserInfo>() {
            @Override
            public Object invokeOnJavaObject(UserInfo javaObject, V8Array parameters) {

                // The enum crosses to JS as its ordinal, so JS sees 0 for the first constant, 1
                // for the second, and so on. Reordering or inserting constants in the Java enum
                // therefore changes the numbers JS receives. A null handle type throws
                // NullPointerException here.
                return javaObject.getUserHandleType().ordinal();
            }
        }));

        protoDefinition.put("getDisplayName", new V8Function(runtime, new JavaToJsProxyCallback<UserInfo>() {
            @Override
            public Object invokeOnJavaObject(UserInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getDisplayName();

                return ret;
            }
        }));

        protoDefinition.put("getDeviceBound", new V8Function(runtime, new JavaToJsProxyCallback<UserInfo>() {
            @Override
            public Object invokeOnJavaObject(UserInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getDeviceBound();

                return ret;
            }
        }));

        protoDefinition.put("getHasLoggedIn", new V8Function(runtime, new JavaToJsProxyCallback<UserInfo>() {
            @Override
            public Object invokeOnJavaObject(UserInfo javaObject, V8Array parameters) {

                final Object ret = javaObject.getHasLoggedIn();

                return ret;
            }
        }));

        return V8ObjectUtils.toV8Object(runtime, protoDefinition);
    }
}
