/*
 * Lets V8 scripts read and write three values on a wrapped PasswordInput: the password, the old
 * password, and the flag that tells whether an old password was provided. createPrototype chains
 * __proto__ to the prototype MarshallingUtils returns for PasswordInput. It then registers getter
 * and setter pairs that forward to the Java object handed over by JavaToJsProxyCallback, and
 * converts the map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PasswordInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryPasswordInput extends JavaToJsProxyFactory<PasswordInput> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("PasswordInput", "com.ts.mobile.sdk", runtime));
    proto.put("getPassword", new V8Function(runtime, new JavaToJsProxyCallback<PasswordInput>() {
      @Override
      public Object invokeOnJavaObject(PasswordInput passwordInput, V8Array parameters) {
        return passwordInput.getPassword();
      }
    }));
    proto.put("setPassword", new V8Function(runtime, new JavaToJsProxyCallback<PasswordInput>() {
      @Override
      public Object invokeOnJavaObject(PasswordInput passwordInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // JS null, as judged by isJsNull, becomes Java null; any other value that is not a string
        // makes the cast throw.
        passwordInput.setPassword(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        // Setters return 0 to the JS caller.
        return 0;
      }
    }));
    proto.put("getOldPassword", new V8Function(runtime, new JavaToJsProxyCallback<PasswordInput>() {
      @Override
      public Object invokeOnJavaObject(PasswordInput passwordInput, V8Array parameters) {
        return passwordInput.getOldPassword();
      }
    }));
    proto.put("setOldPassword", new V8Function(runtime, new JavaToJsProxyCallback<PasswordInput>() {
      @Override
      public Object invokeOnJavaObject(PasswordInput passwordInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // This uses the same null handling as setPassword, so JS null clears the old password to
        // Java null.
        passwordInput.setOldPassword(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        return 0;
      }
    }));
    proto.put("getWasOldPasswordProvided", new V8Function(runtime, new JavaToJsProxyCallback<PasswordInput>() {
      @Override
      public Object invokeOnJavaObject(PasswordInput passwordInput, V8Array parameters) {
        return passwordInput.getWasOldPasswordProvided();
      }
    }));
    proto.put("setWasOldPasswordProvided", new V8Function(runtime, new JavaToJsProxyCallback<PasswordInput>() {
      @Override
      public Object invokeOnJavaObject(PasswordInput passwordInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // Unlike the string setters, this one casts to Boolean, so scripts must pass true, false
        // or null; a JS null sets the Java flag to null rather than false.
        passwordInput.setWasOldPasswordProvided(MarshallingUtils.isJsNull(param0) ? null : (Boolean)param0);
        return 0;
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
