/*
 * Exposes a MobileApproveTarget to JS through two functions. getDeviceDetails converts the nested
 * device details object with MarshallingUtils.marshalInterfaceToJsValue. getDescription returns
 * the Java getter's value unchanged. Both are placed in one map and turned into a single V8Object
 * in the given runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MobileApproveTarget;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMobileApproveTarget extends JavaToJsProxyFactory<MobileApproveTarget> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        prototype.put("getDeviceDetails", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveTarget>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveTarget target, V8Array parameters) {
                // The callback captures runtime so the converted details are created in the
                // runtime that owns this function.
                return MarshallingUtils.marshalInterfaceToJsValue(target.getDeviceDetails(), runtime);
            }
        }));
        prototype.put("getDescription", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveTarget>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveTarget target, V8Array parameters) {
                return target.getDescription();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
