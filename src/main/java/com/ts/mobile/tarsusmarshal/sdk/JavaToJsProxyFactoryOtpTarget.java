/*
 * Gives V8 scripts read access to a wrapped OtpTarget's channel, device details and description.
 * Each prototype entry is a V8Function that calls the matching getter and converts the result
 * according to its kind. The channel enum becomes its ordinal, device details go through
 * MarshallingUtils.marshalInterfaceToJsValue, and the description passes as it is. No __proto__
 * link is set.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpTarget extends JavaToJsProxyFactory<OtpTarget> {
  @Override
  public V8Object createPrototype(final V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("getChannel", new V8Function(runtime, new JavaToJsProxyCallback<OtpTarget>() {
      @Override
      public Object invokeOnJavaObject(OtpTarget otpTarget, V8Array parameters) {
        // The channel declared first in its enum reaches JS as 0, so reordering that enum changes
        // the values scripts see.
        return otpTarget.getChannel().ordinal();
      }
    }));
    proto.put("getDeviceDetails", new V8Function(runtime, new JavaToJsProxyCallback<OtpTarget>() {
      @Override
      public Object invokeOnJavaObject(OtpTarget otpTarget, V8Array parameters) {
        return MarshallingUtils.marshalInterfaceToJsValue(otpTarget.getDeviceDetails(), runtime);
      }
    }));
    proto.put("getDescription", new V8Function(runtime, new JavaToJsProxyCallback<OtpTarget>() {
      @Override
      public Object invokeOnJavaObject(OtpTarget otpTarget, V8Array parameters) {
        return otpTarget.getDescription();
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
