/*
 * Exposes a wrapped OtpFormatNumeric to V8 scripts through a prototype whose only function,
 * getOtpLength, returns the Java object's OTP length. The map becomes a V8Object with no __proto__
 * entry, so nothing is inherited from a shared base prototype.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpFormatNumeric;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpFormatNumeric extends JavaToJsProxyFactory<OtpFormatNumeric> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("getOtpLength", new V8Function(runtime, new JavaToJsProxyCallback<OtpFormatNumeric>() {
      @Override
      public Object invokeOnJavaObject(OtpFormatNumeric otpFormatNumeric, V8Array parameters) {
        // The length goes back to JS as it is, with no marshalling step.
        return otpFormatNumeric.getOtpLength();
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
