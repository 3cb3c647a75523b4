/*
 * Builds the JavaScript prototype for PolicyInvocationOptions, exposing the flow id as a getter
 * and setter pair that forward to the Java object passed to each callback. The map is linked
 * through __proto__ to the class prototype from MarshallingUtils.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.PolicyInvocationOptions;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPolicyInvocationOptions extends JavaToJsProxyFactory<PolicyInvocationOptions>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PolicyInvocationOptions", "com.ts.mobile.sdk", runtime));

    prototype.put("getFlowId", new V8Function(runtime, new JavaToJsProxyCallback<PolicyInvocationOptions>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyInvocationOptions obj, V8Array actualParameters)
      {
        return obj.getFlowId();
      }
    }));

    prototype.put("setFlowId", new V8Function(runtime, new JavaToJsProxyCallback<PolicyInvocationOptions>()
    {
      @Override
      public Object invokeOnJavaObject(PolicyInvocationOptions obj, V8Array actualParameters)
      {
        Object flowIdArg = actualParameters.get(0);
        // Values that isJsNull flags clear the flow id; anything else must be a String, otherwise
        // the cast throws ClassCastException.
        obj.setFlowId( (String) (MarshallingUtils.isJsNull(flowIdArg) ? null : flowIdArg));


        // The setter's return value carries no data; script receives 0.
        return 0;
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
