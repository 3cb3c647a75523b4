/*
 * Builds the JS method table for a ManagedMobileApproval with two entries. getApproval passes the
 * nested approval object through MarshallingUtils.marshalInterfaceToJsValue. getAvailableActions
 * returns the approval actions as a V8Array of MobileApprovalAction ordinals. Both functions go
 * into one map that becomes a single V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.MobileApprovalAction;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaToJsProxyFactoryManagedMobileApproval extends JavaToJsProxyFactory<ManagedMobileApproval> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        prototype.put("getApproval", new V8Function(runtime, new JavaToJsProxyCallback<ManagedMobileApproval>() {
            @Override
            public Object invokeOnJavaObject(ManagedMobileApproval target, V8Array parameters) {
                // The nested approval is converted in the captured runtime rather than returned as
                // a raw Java object.
                return MarshallingUtils.marshalInterfaceToJsValue(target.getApproval(), runtime);
            }
        }));
        prototype.put("getAvailableActions", new V8Function(runtime, new JavaToJsProxyCallback<ManagedMobileApproval>() {
            @Override
            public Object invokeOnJavaObject(ManagedMobileApproval target, V8Array parameters) {
                // A null action list gives an empty V8Array, never JS null; otherwise list order
                // is kept, so actions with ordinals 0 and 1 arrive as [0, 1] and depend on the
                // enum's declaration order.
                List<MobileApprovalAction> availableActions = target.getAvailableActions();
                V8Array result = new V8Array(runtime);
                if (availableActions != null) {
                    for (MobileApprovalAction val : availableActions) {
                        result.push((int) val.ordinal());
                    }
                }
                return result;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
