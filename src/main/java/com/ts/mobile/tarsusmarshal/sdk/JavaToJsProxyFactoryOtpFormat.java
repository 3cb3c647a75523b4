/*
 * Produces an empty JavaScript prototype for OtpFormat: it adds no functions and sets no __proto__
 * link, so createPrototype only converts an empty map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpFormat;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpFormat extends JavaToJsProxyFactory<OtpFormat> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
