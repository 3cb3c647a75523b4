/*
 * Builds the JS method table for a MobileApproval, one V8Function per field. Identifiers, text and
 * the expiry flag are returned as the Java getters give them. The three timestamps become
 * millisecond counts as doubles, and the status becomes its enum ordinal. Location, origin device
 * and custom parameters are each handed to a MarshallingUtils helper, along with the runtime,
 * before reaching JS. The entries are collected in a map and turned into one V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MobileApproval;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMobileApproval extends JavaToJsProxyFactory<MobileApproval> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        prototype.put("isExpired", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                return target.isExpired();
            }
        }));
        prototype.put("getApprovalId", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                return target.getApprovalId();
            }
        }));
        prototype.put("getSource", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                return target.getSource();
            }
        }));
        prototype.put("getTitle", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                return target.getTitle();
            }
        }));
        prototype.put("getDetails", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                return target.getDetails();
            }
        }));
        prototype.put("getCreationTime", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // Creation time leaves as milliseconds held in a double, the form a JS number
                // takes; counts below 2^53 convert exactly, so 2500 ms arrives as 2500.0.
                long val = target.getCreationTime().getTimeInMillis();
                return (double) val;
            }
        }));
        prototype.put("getFinishTime", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // Same millisecond-to-double conversion as getCreationTime, applied to the finish
                // time.
                long val = target.getFinishTime().getTimeInMillis();
                return (double) val;
            }
        }));
        prototype.put("getExpiresAt", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // Same millisecond-to-double conversion, applied to the expiry time.
                long val = target.getExpiresAt().getTimeInMillis();
                return (double) val;
            }
        }));
        prototype.put("getStatus", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // Status crosses as its enum ordinal, so JS relies on the order in which the
                // status constants are declared; the first constant arrives as 0.
                int val = target.getStatus().ordinal();
                return (int) val;
            }
        }));
        prototype.put("getOriginAppId", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                return target.getOriginAppId();
            }
        }));
        prototype.put("getLocation", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // Location is converted by MarshallingUtils.jsValueFromLocation in the captured
                // runtime rather than returned as a Java object.
                return MarshallingUtils.jsValueFromLocation(target.getLocation(), runtime);
            }
        }));
        prototype.put("getOriginDevice", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // The origin device is a nested SDK interface object, so it goes through
                // MarshallingUtils.marshalInterfaceToJsValue, as nested interfaces do in the other
                // factories here.
                return MarshallingUtils.marshalInterfaceToJsValue(target.getOriginDevice(), runtime);
            }
        }));
        prototype.put("getCustomParams", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproval>() {
            @Override
            public Object invokeOnJavaObject(MobileApproval target, V8Array parameters) {
                // Custom parameters pass through MarshallingUtils.jsonToDictionary with the
                // runtime before JS sees them.
                return MarshallingUtils.jsonToDictionary(target.getCustomParams(), runtime);
            }
        }));
        // All entries must be in the map before this call, since the V8Object is built once from
        // the map's contents.
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
