/*
 * Builds the JavaScript-facing method table for a LogicalDeviceInfo. Each JS-visible name is bound
 * to a V8Function whose callback reads one getter from the Java object it receives and converts
 * the result into a value V8 can hold. Strings and booleans pass through unchanged, enum values
 * become ordinal integers, and calendar values become millisecond counts as doubles. The action
 * list becomes a V8Array of ordinals. Once every name is in the map, V8ObjectUtils.toV8Object
 * turns it into one V8Object in the given runtime, which is returned.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.DeviceManagementAction;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaToJsProxyFactoryLogicalDeviceInfo extends
        JavaToJsProxyFactory<LogicalDeviceInfo> {

    /**
     * Every function is created in the runtime passed in here, and the array-building callback
     * captures that runtime, so the returned object and every value it hands out belong to the
     * same V8 runtime.
     */
    @Override
    public V8Object createPrototype(final V8 runtime) {
        // Raw map from JS property name to value; names must be unique, because a second put under
        // the same name would silently replace the earlier function.
        Map prototype = new HashMap();
        prototype.put("getDeviceHwId",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            // target is the Java object the call acts on and parameters holds the
                            // JS call's arguments, which these getters ignore.
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                return target.getDeviceHwId();
                            }
                        }
                )
        );
        prototype.put("getApplicationId",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                return target.getApplicationId();
                            }
                        }
                )
        );
        prototype.put("getPhysicalApplicationId",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                return target.getPhysicalApplicationId();
                            }
                        }
                )
        );
        prototype.put("getApplicationName",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                return target.getApplicationName();
                            }
                        }
                )
        );
        prototype.put("getStatus",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                // Status crosses to JS as its enum ordinal, so the JS side depends
                                // on the declaration order of the status constants: the third
                                // constant arrives as 2, and reordering the enum changes the
                                // values JS sees.
                                return target.getStatus().ordinal();
                            }
                        }
                )
        );
        prototype.put("getLastAccess",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                // Returned as a double because a JS number is a 64-bit float;
                                // millisecond counts below 2^53 convert exactly, so 1500 ms
                                // arrives as 1500.0.
                                return (double) target.getLastAccess().getTimeInMillis();
                            }
                        }
                )
        );
        prototype.put("getRegistered",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                // Same millisecond-to-double conversion as getLastAccess, applied
                                // to the registration time.
                                return (double) target.getRegistered().getTimeInMillis();
                            }
                        }
                )
        );
        prototype.put("getIsCurrent",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                return target.getIsCurrent();
                            }
                        }
                )
        );
        prototype.put("getAvailableActions",
                new V8Function(runtime,
                        new JavaToJsProxyCallback<LogicalDeviceInfo>() {
                            @Override
                            public Object invokeOnJavaObject(
                                    LogicalDeviceInfo target,
                                    V8Array parameters) {
                                // A null list is not passed on as JS null: the loop is skipped and
                                // an empty V8Array is returned, so JS gets an array either way.
                                List<DeviceManagementAction> availableActions = target.getAvailableActions();
                                V8Array result = new V8Array(runtime);
                                if (availableActions != null) {
                                    for (DeviceManagementAction val : availableActions) {
                                        // Each action is pushed as its ordinal in list order;
                                        // actions with ordinals 0 and 2 yield the JS array [0, 2].
                                        result.push(val.ordinal());
                                    }
                                }
                                return result;
                            }
                        }
                )
        );
        // Converts the finished name-to-function map into the single V8Object this method returns.
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
