/*
 * Builds the JavaScript prototype for OtpInput proxies. It adds no functions of its own and only
 * sets __proto__ to the prototype MarshallingUtils returns for OtpInput in com.ts.mobile.sdk, so
 * every member comes from that inherited prototype.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpInput extends JavaToJsProxyFactory<OtpInput> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("OtpInput", "com.ts.mobile.sdk", runtime));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
