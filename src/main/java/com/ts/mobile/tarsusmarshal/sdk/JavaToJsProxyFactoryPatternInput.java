/*
 * Lets V8 scripts read and set the pattern description of a wrapped PatternInput. createPrototype
 * links __proto__ to the prototype MarshallingUtils returns for PatternInput in com.ts.mobile.sdk.
 * It then adds a getter and a setter that forward to the Java object supplied by
 * JavaToJsProxyCallback, and converts the map into a V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PatternInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryPatternInput extends JavaToJsProxyFactory<PatternInput> {
  @Override
  public V8Object createPrototype(V8 runtime) {
    Map<String, Object> proto = new HashMap<>();
    proto.put("__proto__", MarshallingUtils
        .getPrototypeForClass("PatternInput", "com.ts.mobile.sdk", runtime));
    proto.put("getPatternDescription", new V8Function(runtime, new JavaToJsProxyCallback<PatternInput>() {
      @Override
      public Object invokeOnJavaObject(PatternInput patternInput, V8Array parameters) {
        return patternInput.getPatternDescription();
      }
    }));
    proto.put("setPatternDescription", new V8Function(runtime, new JavaToJsProxyCallback<PatternInput>() {
      @Override
      public Object invokeOnJavaObject(PatternInput patternInput, V8Array parameters) {
                 Object param0 = parameters.get(0);
        // JS null, as judged by isJsNull, becomes Java null; any other value that is not a string
        // makes the cast throw.
        patternInput.setPatternDescription(MarshallingUtils.isJsNull(param0) ? null : (String)param0);
        // The JS caller receives 0 as the setter's result.
        return 0;
      }
    }));
    return V8ObjectUtils.toV8Object(runtime, proto);
  }
}
