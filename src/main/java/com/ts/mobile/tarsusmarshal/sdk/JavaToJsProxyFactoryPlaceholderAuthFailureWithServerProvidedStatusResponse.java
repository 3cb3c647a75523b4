/*
 * Builds the JavaScript prototype for a PlaceholderAuthFailureWithServerProvidedStatusResponse,
 * exposing only the failure error as a getter and setter pair that forward to the Java object
 * passed to each callback. The map of names to V8Functions is linked through __proto__ to the
 * class prototype from MarshallingUtils and then converted to one V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PlaceholderAuthFailureWithServerProvidedStatusResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPlaceholderAuthFailureWithServerProvidedStatusResponse extends JavaToJsProxyFactory<PlaceholderAuthFailureWithServerProvidedStatusResponse>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PlaceholderAuthFailureWithServerProvidedStatusResponse", "com.ts.mobile.sdk", runtime));

    prototype.put("getFailureError", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureWithServerProvidedStatusResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureWithServerProvidedStatusResponse obj, V8Array actualParameters)
      {
        // Wraps the interface value in the runtime captured from createPrototype.
        return MarshallingUtils.marshalInterfaceToJsValue(obj.getFailureError(), runtime);
      }
    }));

    prototype.put("setFailureError", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureWithServerProvidedStatusResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureWithServerProvidedStatusResponse obj, V8Array actualParameters)
      {
        Object failureErrorArg = actualParameters.get(0);
        // A non-object argument fails the V8Object cast with ClassCastException before any
        // marshalling takes place.
        obj.setFailureError( (AuthenticationError) MarshallingUtils.marshalJsValueToInterface( (V8Object)failureErrorArg, AuthenticationError.class));


        // Releases the argument handle after marshalling has read it; skipped when script passed
        // null.
        if ( failureErrorArg != null ) {
            ((Releasable)failureErrorArg).close();
        }
        return 0;
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
