/*
 * Builds the JavaScript prototype for a PlaceholderAuthSuccessResponse, exposing the placeholder
 * token as a getter and setter that forward to the Java object given to each callback. Strings
 * cross as they are, so no marshalling step is needed beyond the null check.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PlaceholderAuthSuccessResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPlaceholderAuthSuccessResponse extends JavaToJsProxyFactory<PlaceholderAuthSuccessResponse>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PlaceholderAuthSuccessResponse", "com.ts.mobile.sdk", runtime));

    prototype.put("getPlaceholderToken", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthSuccessResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthSuccessResponse obj, V8Array actualParameters)
      {
        return obj.getPlaceholderToken();
      }
    }));

    prototype.put("setPlaceholderToken", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthSuccessResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthSuccessResponse obj, V8Array actualParameters)
      {
        Object placeholderTokenArg = actualParameters.get(0);
        // A value flagged by isJsNull clears the token as Java null; any other value must already
        // be a String, or the cast throws ClassCastException.
        obj.setPlaceholderToken( (String) (MarshallingUtils.isJsNull(placeholderTokenArg) ? null : placeholderTokenArg));


        // The Java setter returns nothing, so script receives 0.
        return 0;
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
