/*
 * Builds the JS object for a MobileApproveInputRequestPolling. It links via __proto__ to the
 * object MarshallingUtils.getPrototypeForClass returns for that class name, then adds a getter and
 * a setter for the polling timeout that act on the Java object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MobileApproveInputRequestPolling;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMobileApproveInputRequestPolling extends
        JavaToJsProxyFactory<MobileApproveInputRequestPolling> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        V8Object proto = MarshallingUtils.getPrototypeForClass("MobileApproveInputRequestPolling", "com.ts.mobile.sdk", runtime);
        // The functions added below are own properties, so they shadow any same-named members
        // found through this prototype.
        prototype.put("__proto__", proto);
        prototype.put("getPollingTimeout", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveInputRequestPolling>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveInputRequestPolling target, V8Array parameters) {
                return target.getPollingTimeout();
            }
        }));
        prototype.put("setPollingTimeout", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveInputRequestPolling>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveInputRequestPolling target, V8Array parameters) {
                Object arg0 = parameters.get(0);
                // When MarshallingUtils.isJsNull reports the first argument as null, the Java
                // setter receives null; any other value is cast to Integer.
                Integer argVal0 = MarshallingUtils.isJsNull(arg0) ? null : (Integer) arg0;
                target.setPollingTimeout(argVal0);
                // The setter has no result, so the JS caller receives 0 rather than undefined.
                return 0;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
