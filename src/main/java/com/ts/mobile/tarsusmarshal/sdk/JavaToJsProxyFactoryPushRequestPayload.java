/*
 * Builds the JavaScript prototype for a PushRequestPayload, linked through __proto__ to the class
 * prototype from MarshallingUtils. It has a single title function that forwards to the Java object
 * given to the callback.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PushRequestPayload;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPushRequestPayload extends JavaToJsProxyFactory<PushRequestPayload>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PushRequestPayload", "com.ts.mobile.sdk", runtime));

    prototype.put("title", new V8Function(runtime, new JavaToJsProxyCallback<PushRequestPayload>()
    {
      @Override
      public Object invokeOnJavaObject(PushRequestPayload obj, V8Array actualParameters)
      {
        // Script calls title as a function, and the Java value is returned straight from the
        // method with no MarshallingUtils step.
        return obj.title();
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
