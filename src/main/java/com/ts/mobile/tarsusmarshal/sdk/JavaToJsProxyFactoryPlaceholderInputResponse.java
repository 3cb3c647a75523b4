/*
 * Builds a JavaScript prototype for PlaceholderInputResponse that adds no methods of its own: the
 * map holds only the __proto__ link to the class prototype from MarshallingUtils, so lookups on it
 * fall through to that prototype.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PlaceholderInputResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPlaceholderInputResponse extends JavaToJsProxyFactory<PlaceholderInputResponse>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PlaceholderInputResponse", "com.ts.mobile.sdk", runtime));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
