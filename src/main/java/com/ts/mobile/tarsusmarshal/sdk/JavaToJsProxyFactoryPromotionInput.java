/*
 * Builds the JavaScript prototype for a PromotionInput held in Java, with getter and setter pairs
 * for its control request, selected authenticator and action escape request, plus an
 * isControlRequest query. Each callback forwards to the Java object it is given. The enum crosses
 * as its ordinal, and the two interface values go through MarshallingUtils in both directions.
 * Interface arguments are released once marshalled, and the map is linked through __proto__ to the
 * class prototype before it becomes one V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.PromotionControlRequest;
import com.ts.mobile.sdk.PromotionInput;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPromotionInput extends JavaToJsProxyFactory<PromotionInput>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PromotionInput", "com.ts.mobile.sdk", runtime));

    prototype.put("isControlRequest", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        return obj.isControlRequest();
      }
    }));

    prototype.put("getControlRequest", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        // Returns null when no control request is set; otherwise the ordinal is returned.
        PromotionControlRequest controlRequest = obj.getControlRequest();
        return controlRequest == null ? null : (Object) controlRequest.ordinal();
      }
    }));

    prototype.put("setControlRequest", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        Object controlRequestArg = actualParameters.get(0);
        // Reverses getControlRequest: an ordinal from script, for example 0, is cast to Integer
        // and mapped back by PromotionControlRequest.valueOf(Integer). A JS null clears the
        // request, and a value that is not an Integer throws ClassCastException.
        obj.setControlRequest( (PromotionControlRequest) (MarshallingUtils.isJsNull(controlRequestArg) ? null : PromotionControlRequest.valueOf( (Integer) controlRequestArg)));


        return 0;
      }
    }));

    prototype.put("getSelectedAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        // The selected authenticator is wrapped as a JS value in the runtime captured from
        // createPrototype.
        return MarshallingUtils.marshalInterfaceToJsValue(obj.getSelectedAuthenticator(), runtime);
      }
    }));

    prototype.put("setSelectedAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        Object selectedAuthenticatorArg = actualParameters.get(0);
        // The argument must be a V8Object or null; it is turned into an AuthenticatorDescription
        // before its handle is released below.
        obj.setSelectedAuthenticator( (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface( (V8Object)selectedAuthenticatorArg, AuthenticatorDescription.class));


        // Closing after marshalling releases the handle that get(0) handed out; a null argument
        // has nothing to release.
        if ( selectedAuthenticatorArg != null ) {
            ((Releasable)selectedAuthenticatorArg).close();
        }
        return 0;
      }
    }));

    prototype.put("getActionEscapeRequest", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        // Wrapped the same way as the selected authenticator.
        return MarshallingUtils.marshalInterfaceToJsValue(obj.getActionEscapeRequest(), runtime);
      }
    }));

    prototype.put("setActionEscapeRequest", new V8Function(runtime, new JavaToJsProxyCallback<PromotionInput>()
    {
      @Override
      public Object invokeOnJavaObject(PromotionInput obj, V8Array actualParameters)
      {
        Object actionEscapeRequestArg = actualParameters.get(0);
        // Same pattern as setSelectedAuthenticator: the argument is converted to an
        // ActionEscapeRequest, and its handle is released afterwards.
        obj.setActionEscapeRequest( (ActionEscapeRequest) MarshallingUtils.marshalJsValueToInterface( (V8Object)actionEscapeRequestArg, ActionEscapeRequest.class));


        if ( actionEscapeRequestArg != null ) {
            ((Releasable)actionEscapeRequestArg).close();
        }
        return 0;
      }
    }));

    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
