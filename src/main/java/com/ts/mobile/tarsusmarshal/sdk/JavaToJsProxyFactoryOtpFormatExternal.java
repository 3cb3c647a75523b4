/*
 * Exposes a wrapped OtpFormatExternal to V8 scripts through a prototype with a single getData
 * function. The callback turns the Java data into a JS dictionary with
 * MarshallingUtils.jsonToDictionary, which needs the runtime. No __proto__ link is set.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpFormatExternal;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpFormatExternal extends JavaToJsProxyFactory<OtpFormatExternal> {
  @Override
  public V8Object createPrototype(final V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("getData", new V8Function(runtime, new JavaToJsProxyCallback<OtpFormatExternal>() {
      @Override
      public Object invokeOnJavaObject(OtpFormatExternal otpFormatExternal, V8Array parameters) {
        return MarshallingUtils.jsonToDictionary(otpFormatExternal.getData(), runtime);
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
