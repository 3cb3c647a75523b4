/*
 * Gives JavaScript a prototype for driving a Java UIAuthenticationConfigurationSession. Each of
 * three functions unpacks its JS arguments, calls the Java method on the object handed to its
 * callback, and returns 0. setAuthenticatorsList rebuilds a JS array as a Java list, startSession
 * converts two JS objects to SDK interfaces plus a map, and endSession takes nothing. JS handles
 * obtained while converting are closed once they are no longer read.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationConfigurationSessionServices;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class JavaToJsProxyFactoryUIAuthenticationConfigurationSession extends JavaToJsProxyFactory<UIAuthenticationConfigurationSession> {

  @Override
  public V8Object createPrototype(final V8 runtime) {
    final HashMap<String, Object> protoMap = new HashMap<>();

    protoMap.put("setAuthenticatorsList", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticationConfigurationSession>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticationConfigurationSession object, V8Array parameters) {
        final Object p0 = parameters.get(0);
        // isJsNull decides between a null list and a LinkedList filled in array order; an empty JS
        // array yields an empty list.
        final List<ConfigurableAuthenticator> p0_converted = (MarshallingUtils.isJsNull(p0) ? null : new LinkedList<ConfigurableAuthenticator>());
        if (p0_converted != null) {
          final V8Array p0_iterable = (V8Array)p0;
          final int p0_length = p0_iterable.length();
          for (int iti = 0; iti < p0_length; iti++) {
            final Object p0_iterated = p0_iterable.get(iti);
            // Every element is cast to V8Object and marshalled before its handle is closed.
            p0_converted.add((ConfigurableAuthenticator)MarshallingUtils.marshalJsValueToInterface((V8Object)p0_iterated, ConfigurableAuthenticator.class));
            if (p0_iterated != null) {
              ((Releasable)p0_iterated).close();
            }
          }
          // After the loop the array handle taken from parameters is closed too, since all its
          // elements have been read.
          p0_iterable.close();
        }
        object.setAuthenticatorsList(p0_converted);
        return 0;
      }
    }));

    protoMap.put("startSession", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticationConfigurationSession>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticationConfigurationSession object, V8Array parameters) {
        final Object p0 = parameters.get(0);
        // The services object and the policy action are both taken as V8Object, so a value that is
        // not an object fails the cast.
        final AuthenticationConfigurationSessionServices p0_converted = (AuthenticationConfigurationSessionServices)MarshallingUtils.marshalJsValueToInterface((V8Object)p0, AuthenticationConfigurationSessionServices.class);
        final Object p1 = parameters.get(1);
        final PolicyAction p1_converted = (PolicyAction)MarshallingUtils.marshalJsValueToInterface((V8Object)p1, PolicyAction.class);
        final Object p2 = parameters.get(2);
        object.startSession(p0_converted, p1_converted, MarshallingUtils.canonicalMapJsValueToObject((V8Object)p2));
        // Closing waits until startSession has returned, keeping all three argument handles open
        // while the Java call runs.
        if (p0 != null) {
          ((Releasable)p0).close();
        }
        if (p1 != null) {
          ((Releasable)p1).close();
        }
        if (p2 != null) {
          ((Releasable)p2).close();
        }
        return 0;
      }
    }));

    protoMap.put("endSession", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticationConfigurationSession>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticationConfigurationSession object, V8Array parameters) {
        // No arguments are read; endSession is forwarded and 0 is returned to JS.
        object.endSession();
        return 0;
      }
    }));

    // Create the prototype object
    final V8Object prototype = V8ObjectUtils.toV8Object(runtime, protoMap);
    return prototype;
  }

}
