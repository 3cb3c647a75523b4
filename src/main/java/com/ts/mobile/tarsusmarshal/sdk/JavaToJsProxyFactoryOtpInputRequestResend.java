/*
 * Builds the JavaScript prototype for OtpInputRequestResend proxies with no functions of its own.
 * Its only entry, __proto__, links to the prototype MarshallingUtils returns for this class in
 * com.ts.mobile.sdk, so every member seen in JS comes from there.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpInputRequestResend;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpInputRequestResend extends JavaToJsProxyFactory<OtpInputRequestResend> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("OtpInputRequestResend", "com.ts.mobile.sdk", runtime));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
