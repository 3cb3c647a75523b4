/*
 * Exposes a MobileApproveOtp to JS through three functions. The OTP value and its QR alternative
 * representation are returned as the Java getters give them. The format object is converted by
 * MarshallingUtils.marshalInterfaceToJsValue in the same runtime. The entries are collected in a
 * map and turned into one V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.MobileApproveOtp;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryMobileApproveOtp extends JavaToJsProxyFactory<MobileApproveOtp> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map prototype = new HashMap();
        prototype.put("getValue", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveOtp>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveOtp target, V8Array parameters) {
                return target.getValue();
            }
        }));
        prototype.put("getFormat", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveOtp>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveOtp target, V8Array parameters) {
                // The format is a nested interface object rather than a plain value, so it is
                // converted before return; the captured runtime keeps the result in the runtime
                // this function belongs to.
                return MarshallingUtils.marshalInterfaceToJsValue(target.getFormat(), runtime);
            }
        }));
        prototype.put("getQrAlternativeRepresentation", new V8Function(runtime, new JavaToJsProxyCallback<MobileApproveOtp>() {
            @Override
            public Object invokeOnJavaObject(MobileApproveOtp target, V8Array parameters) {
                return target.getQrAlternativeRepresentation();
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, prototype);
    }
}
