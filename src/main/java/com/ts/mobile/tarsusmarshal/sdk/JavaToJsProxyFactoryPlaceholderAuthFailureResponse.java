/*
 * Builds the JavaScript prototype that lets script read and change a
 * PlaceholderAuthFailureResponse held in Java. Each map entry ties a method name to a V8Function
 * whose callback receives the bound Java object and the call's argument array, then forwards to
 * the matching getter or setter. Nested interfaces go through MarshallingUtils, enums cross as
 * ordinals and Booleans pass directly. At the end the map, with its __proto__ link, becomes one
 * V8Object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticatorRegistrationStatus;
import com.ts.mobile.sdk.PlaceholderAuthFailureResponse;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryPlaceholderAuthFailureResponse extends JavaToJsProxyFactory<PlaceholderAuthFailureResponse>
{
  @Override
  public V8Object createPrototype(V8 runtime)
  {
    HashMap<String, Object> prototype = new HashMap<String, Object>();

    // Links the prototype chain to the one MarshallingUtils returns for this class name and
    // package, so names not put in this map are looked up there.
    prototype.put("__proto__", MarshallingUtils.getPrototypeForClass("PlaceholderAuthFailureResponse", "com.ts.mobile.sdk", runtime));

    prototype.put("getFailureError", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        // The failure error is an interface, so it is wrapped as a JS value in the runtime
        // captured from createPrototype instead of being returned directly.
        return MarshallingUtils.marshalInterfaceToJsValue(obj.getFailureError(), runtime);
      }
    }));

    prototype.put("setFailureError", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        Object failureErrorArg = actualParameters.get(0);
        // The argument is cast to V8Object before marshalling, so a number or string passed from
        // script throws ClassCastException here.
        obj.setFailureError( (AuthenticationError) MarshallingUtils.marshalJsValueToInterface( (V8Object)failureErrorArg, AuthenticationError.class));


        // The handle taken from the argument array is released only after marshalling has read it;
        // the null check skips the close when script passed null.
        if ( failureErrorArg != null ) {
            ((Releasable)failureErrorArg).close();
        }
        return 0;
      }
    }));

    prototype.put("getExpired", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        return obj.getExpired();
      }
    }));

    prototype.put("setExpired", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        Object expiredArg = actualParameters.get(0);
        // Values that isJsNull flags become Java null and clear the flag; anything else is cast
        // straight to Boolean, so a string or number throws ClassCastException.
        obj.setExpired( (Boolean) (MarshallingUtils.isJsNull(expiredArg) ? null : expiredArg));


        return 0;
      }
    }));

    prototype.put("getRegistered", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        return obj.getRegistered();
      }
    }));

    prototype.put("setRegistered", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        Object registeredArg = actualParameters.get(0);
        // Same conversion as setExpired: a JS null becomes Java null, otherwise the value must
        // already be a Boolean.
        obj.setRegistered( (Boolean) (MarshallingUtils.isJsNull(registeredArg) ? null : registeredArg));


        return 0;
      }
    }));

    prototype.put("getRegistrationStatus", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        // Enums cross as their ordinal, for example the third constant becomes 2; a null status
        // is returned as null.
        AuthenticatorRegistrationStatus registrationStatus = obj.getRegistrationStatus();
        return registrationStatus == null ? null : registrationStatus.ordinal();
      }
    }));

    prototype.put("setRegistrationStatus", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        Object registrationStatusArg = actualParameters.get(0);
        // Reverses getRegistrationStatus: an ordinal from script, for example 2, is cast to
        // Integer and mapped back by the enum's valueOf(Integer); a JS null clears the status.
        obj.setRegistrationStatus( (AuthenticatorRegistrationStatus) (MarshallingUtils.isJsNull(registrationStatusArg) ? null : AuthenticatorRegistrationStatus.valueOf( (Integer) registrationStatusArg)));


        return 0;
      }
    }));

    prototype.put("getLocked", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        return obj.getLocked();
      }
    }));

    prototype.put("setLocked", new V8Function(runtime, new JavaToJsProxyCallback<PlaceholderAuthFailureResponse>()
    {
      @Override
      public Object invokeOnJavaObject(PlaceholderAuthFailureResponse obj, V8Array actualParameters)
      {
        Object lockedArg = actualParameters.get(0);
        // Same Boolean conversion as setExpired and setRegistered.
        obj.setLocked( (Boolean) (MarshallingUtils.isJsNull(lockedArg) ? null : lockedArg));


        return 0;
      }
    }));

    // Converts the name-to-function map into one V8Object in the given runtime, which is what the
    // factory returns.
    return V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
