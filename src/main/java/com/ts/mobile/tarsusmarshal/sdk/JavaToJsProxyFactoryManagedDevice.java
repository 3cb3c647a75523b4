/*
 * Builds the JS method table for a ManagedDevice with two entries. getInfo hands the device info
 * object to MarshallingUtils.marshalInterfaceToJsValue for conversion. getAvailableActions returns
 * the device's actions as a V8Array of enum ordinals. The map is then converted into one V8Object
 * in the given runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.DeviceManagementAction;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaToJsProxyFactoryManagedDevice extends JavaToJsProxyFactory<ManagedDevice> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        prototype.put("getInfo", new V8Function(runtime, new JavaToJsProxyCallback<ManagedDevice>() {
            @Override
            public Object invokeOnJavaObject(ManagedDevice target, V8Array parameters) {
                // The callback captures runtime, so the converted info value is created in the
                // same runtime as the function that returns it.
                return MarshallingUtils.marshalInterfaceToJsValue(target.getInfo(), runtime);
            }
        }));
        prototype.put("getAvailableActions", new V8Function(runtime, new JavaToJsProxyCallback<ManagedDevice>() {
            @Override
            public Object invokeOnJavaObject(ManagedDevice target, V8Array parameters) {
                // A null action list yields an empty array rather than JS null; a non-null list
                // keeps its order, so actions with ordinals 1 and 3 become [1, 3].
                List<DeviceManagementAction> availableActions = target.getAvailableActions();
                V8Array result = new V8Array(runtime);
                if (availableActions != null) {
                    for (DeviceManagementAction val : availableActions) {
                        result.push((int) val.ordinal());
                    }
                }
                return result;
            }
        }));

        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
