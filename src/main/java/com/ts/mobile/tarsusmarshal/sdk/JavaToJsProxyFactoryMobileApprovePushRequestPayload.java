/*
 * Builds the JS object for a MobileApprovePushRequestPayload. It links via __proto__ to the object
 * MarshallingUtils.getPrototypeForClass returns for that class name. It then adds five accessors
 * that forward straight to the Java object's methods of the same names. Unlike the getter-style
 * factories, these JS names carry no get prefix, so JS code calls payload.title(), not getTitle().
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MobileApprovePushRequestPayload;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMobileApprovePushRequestPayload extends JavaToJsProxyFactory<MobileApprovePushRequestPayload> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        V8Object proto = MarshallingUtils.getPrototypeForClass("MobileApprovePushRequestPayload", "com.ts.mobile.sdk", runtime);
        // Own entries shadow same-named members on this prototype, so body, source, userId, ticket
        // and title resolve to the Java-backed functions added here.
        prototype.put("__proto__", proto);
        prototype.put("body", new V8Function(runtime, new JavaToJsProxyCallback<MobileApprovePushRequestPayload>() {
            @Override
            public Object invokeOnJavaObject(MobileApprovePushRequestPayload target, V8Array parameters) {
                // Each result is returned as the Java method gives it, with no MarshallingUtils
                // conversion step.
                return target.body();
            }
        }));
        prototype.put("source", new V8Function(runtime, new JavaToJsProxyCallback<MobileApprovePushRequestPayload>() {
            @Override
            public Object invokeOnJavaObject(MobileApprovePushRequestPayload target, V8Array parameters) {
                return target.source();
            }
        }));
        prototype.put("userId", new V8Function(runtime, new JavaToJsProxyCallback<MobileApprovePushRequestPayload>() {
            @Override
            public Object invokeOnJavaObject(MobileApprovePushRequestPayload target, V8Array parameters) {
                return target.userId();
            }
        }));
        prototype.put("ticket", new V8Function(runtime, new JavaToJsProxyCallback<MobileApprovePushRequestPayload>() {
            @Override
            public Object invokeOnJavaObject(MobileApprovePushRequestPayload target, V8Array parameters) {
                return target.ticket();
            }
        }));
        prototype.put("title", new V8Function(runtime, new JavaToJsProxyCallback<MobileApprovePushRequestPayload>() {
            @Override
            public Object invokeOnJavaObject(MobileApprovePushRequestPayload target, V8Array parameters) {
                return target.title();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
