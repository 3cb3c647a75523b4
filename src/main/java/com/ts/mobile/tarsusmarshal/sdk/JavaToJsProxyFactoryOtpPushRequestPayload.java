/*
 * Exposes the userId, body and title of a wrapped OtpPushRequestPayload to V8 scripts.
 * createPrototype links __proto__ to the prototype MarshallingUtils gives for this class. It then
 * registers one V8Function per field, each calling the matching Java accessor on the proxied
 * object, and converts the map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.OtpPushRequestPayload;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryOtpPushRequestPayload extends JavaToJsProxyFactory<OtpPushRequestPayload> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("OtpPushRequestPayload", "com.ts.mobile.sdk", runtime));
    // These entries are functions, not data properties, so scripts must call payload.userId()
    // rather than read payload.userId; the same holds for body and title.
    proto.put("userId", new V8Function(runtime, new JavaToJsProxyCallback<OtpPushRequestPayload>() {
      @Override
      public Object invokeOnJavaObject(OtpPushRequestPayload otpPushRequestPayload, V8Array parameters) {
        // Whatever the accessor returns goes to JS with no conversion step.
        return otpPushRequestPayload.userId();
      }
    }));
    proto.put("body", new V8Function(runtime, new JavaToJsProxyCallback<OtpPushRequestPayload>() {
      @Override
      public Object invokeOnJavaObject(OtpPushRequestPayload otpPushRequestPayload, V8Array parameters) {
        return otpPushRequestPayload.body();
      }
    }));
    proto.put("title", new V8Function(runtime, new JavaToJsProxyCallback<OtpPushRequestPayload>() {
      @Override
      public Object invokeOnJavaObject(OtpPushRequestPayload otpPushRequestPayload, V8Array parameters) {
        return otpPushRequestPayload.title();
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
