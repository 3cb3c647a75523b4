/*
 * Builds the JavaScript prototype that lets scripts in a V8 runtime read and write a wrapped
 * NativeFaceInput's prompt, cancel and fallback button titles, and fallback control request type.
 * createPrototype fills a Java map with named V8Function callbacks, each forwarding to the Java
 * object that JavaToJsProxyCallback hands it, then converts the map into a V8Object. Strings cross
 * the boundary as they are, while the control request type crosses as an enum ordinal integer.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.NativeFaceInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryNativeFaceInput extends JavaToJsProxyFactory<NativeFaceInput> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    // The __proto__ entry chains this prototype to the one MarshallingUtils returns for
    // NativeFaceInput in com.ts.mobile.sdk, so members defined there stay reachable from the
    // proxy.
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("NativeFaceInput", "com.ts.mobile.sdk", runtime));
    proto.put("getPrompt", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
        return nativeFaceInput.getPrompt();
      }
    }));
    proto.put("setPrompt", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // The argument must be a JS string or a value that isJsNull accepts; JS null becomes Java
        // null, and any other value makes the String cast throw.
        nativeFaceInput.setPrompt(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        // Setters hand 0 back to the JS caller as their result.
        return 0;
      }
    }));
    proto.put("getCancelButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
        return nativeFaceInput.getCancelButtonTitle();
      }
    }));
    proto.put("setCancelButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        nativeFaceInput.setCancelButtonTitle(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        return 0;
      }
    }));
    proto.put("getFallbackButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
        return nativeFaceInput.getFallbackButtonTitle();
      }
    }));
    proto.put("setFallbackButtonTitle", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        nativeFaceInput.setFallbackButtonTitle(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        return 0;
      }
    }));
    proto.put("getFallbackControlRequestType", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
        // The enum goes to JS as its ordinal, so the constant declared third arrives as 2;
        // reordering the ControlRequestType constants changes the numbers scripts see.
        return nativeFaceInput.getFallbackControlRequestType().ordinal();
      }
    }));
    proto.put("setFallbackControlRequestType", new V8Function(runtime, new JavaToJsProxyCallback<NativeFaceInput>() {
      @Override
      public Object invokeOnJavaObject(NativeFaceInput nativeFaceInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // This reverses the getter: the number from JS is passed to ControlRequestType.valueOf, so
        // it must arrive here as a Java Integer, and the cast throws for any other type.
        nativeFaceInput.setFallbackControlRequestType(MarshallingUtils.isJsNull(param0) ? null : ControlRequestType.valueOf((Integer)param0));
        return 0;
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
