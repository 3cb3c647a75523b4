/*
 * Lets V8 scripts read and set the OTP string held by a wrapped OtpInputOtpSubmission.
 * createPrototype chains __proto__ to the prototype MarshallingUtils gives for this class name. It
 * then adds getOtp and setOtp callbacks, each forwarding to the Java object passed in by
 * JavaToJsProxyCallback, and converts the map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpInputOtpSubmission;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpInputOtpSubmission extends JavaToJsProxyFactory<OtpInputOtpSubmission> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("OtpInputOtpSubmission", "com.ts.mobile.sdk", runtime));
    proto.put("getOtp", new V8Function(runtime, new JavaToJsProxyCallback<OtpInputOtpSubmission>() {
      @Override
      public Object invokeOnJavaObject(OtpInputOtpSubmission otpInputOtpSubmission, V8Array parameters) {
        return otpInputOtpSubmission.getOtp();
      }
    }));
    proto.put("setOtp", new V8Function(runtime, new JavaToJsProxyCallback<OtpInputOtpSubmission>() {
      @Override
      public Object invokeOnJavaObject(OtpInputOtpSubmission otpInputOtpSubmission, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // A JS null, as isJsNull judges it, clears the OTP to Java null; any other value that is
        // not a string makes the cast throw.
        otpInputOtpSubmission.setOtp(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        // The JS caller receives 0 as the setter's result.
        return 0;
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
