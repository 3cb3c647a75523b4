/*
 * Produces an empty JavaScript prototype for OtpFormatQr, with no functions and no __proto__ link;
 * createPrototype only converts an empty map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpFormatQr;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpFormatQr extends JavaToJsProxyFactory<OtpFormatQr> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
