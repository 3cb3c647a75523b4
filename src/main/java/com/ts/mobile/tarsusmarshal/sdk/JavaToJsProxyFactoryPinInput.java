/*
 * Lets V8 scripts read and set the PIN string of a wrapped PinInput. createPrototype chains
 * __proto__ to the prototype MarshallingUtils gives for PinInput. It then adds getPin and setPin
 * callbacks that forward to the Java object supplied by JavaToJsProxyCallback, and converts the
 * map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PinInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryPinInput extends JavaToJsProxyFactory<PinInput> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("PinInput", "com.ts.mobile.sdk", runtime));
    proto.put("getPin", new V8Function(runtime, new JavaToJsProxyCallback<PinInput>() {
      @Override
      public Object invokeOnJavaObject(PinInput pinInput, V8Array parameters) {
        return pinInput.getPin();
      }
    }));
    proto.put("setPin", new V8Function(runtime, new JavaToJsProxyCallback<PinInput>() {
      @Override
      public Object invokeOnJavaObject(PinInput pinInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // A JS null passed to setPin clears the PIN to Java null; any other value that is not a
        // string makes the cast throw.
        pinInput.setPin(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        return 0;
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
