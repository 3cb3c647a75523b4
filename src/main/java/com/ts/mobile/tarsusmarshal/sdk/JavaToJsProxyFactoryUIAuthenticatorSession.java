/*
 * Builds the JavaScript prototype for a Java UIAuthenticatorSession, forwarding five function
 * names to the Java object given to each callback. Enum arguments arrive from JS as integers and
 * are mapped through the SDK enums' valueOf(Integer), while objects are marshalled to SDK
 * interfaces. The two promise-returning functions create a JsPromise, subscribe to the Java
 * ObservableFuture and return the promise's V8 object at once. The promise is settled later from
 * the listener's onComplete with the converted result.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * ResponseType is carried through to the session and to the InputOrControlResponse that
 * promiseInput delivers.
 */
public class JavaToJsProxyFactoryUIAuthenticatorSession<
    ResponseType extends InputResponseType>
    extends JavaToJsProxyFactory<UIAuthenticatorSession<ResponseType>> {

  @Override
  public V8Object createPrototype(final V8 runtime) {
    final HashMap<String, Object> protoMap = new HashMap<>();

    protoMap.put("startSession", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticatorSession<ResponseType>>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticatorSession<ResponseType> object, V8Array parameters) {
        final Object p0 = parameters.get(0);
        final AuthenticatorDescription p0_converted = (AuthenticatorDescription)MarshallingUtils.marshalJsValueToInterface((V8Object)p0, AuthenticatorDescription.class);
        final Object p1 = parameters.get(1);
        // The session mode arrives as an Integer and is converted by value; a JS null gives a null
        // mode.
        final AuthenticatorSessionMode p1_converted = (MarshallingUtils.isJsNull(p1)
            ? null
            : AuthenticatorSessionMode.valueOf((Integer)p1));
        final Object p2 = parameters.get(2);
        final PolicyAction p2_converted = (PolicyAction)MarshallingUtils.marshalJsValueToInterface((V8Object)p2, PolicyAction.class);
        final Object p3 = parameters.get(3);
        object.startSession(p0_converted, p1_converted, p2_converted, MarshallingUtils.canonicalMapJsValueToObject((V8Object)p3));
        // Only the object arguments p0, p2 and p3 are closed. p1 is an Integer, not a Releasable,
        // so it is left alone.
        if (p0 != null) {
          ((Releasable)p0).close();
        }
        if (p2 != null) {
          ((Releasable)p2).close();
        }
        if (p3 != null) {
          ((Releasable)p3).close();
        }
        return 0;
      }
    }));

    protoMap.put("changeSessionModeToRegistrationAfterExpiration", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticatorSession<ResponseType>>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticatorSession<ResponseType> object, V8Array parameters) {
        object.changeSessionModeToRegistrationAfterExpiration();
        return 0;
      }
    }));

    protoMap.put("promiseRecoveryForError", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticatorSession<ResponseType>>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticatorSession<ResponseType> object, V8Array parameters) {
        final Object p0 = parameters.get(0);
        final AuthenticationError p0_converted = (AuthenticationError)MarshallingUtils.marshalJsValueToInterface((V8Object)p0, AuthenticationError.class);
        final Object p1 = parameters.get(1);
        final List<AuthenticationErrorRecovery> p1_converted = (MarshallingUtils.isJsNull(p1) ? null : new LinkedList<AuthenticationErrorRecovery>());
        if (p1_converted != null) {
          final V8Array p1_iterable = (V8Array)p1;
          final int p1_length = p1_iterable.length();
          for (int iti = 0; iti < p1_length; iti++) {
            final Object p1_iterated = p1_iterable.get(iti);
            // Each recovery code is mapped on its own, and a JS null element stays a null entry.
            // For example, [1, null] yields a two-item list whose second item is null. The
            // elements are plain values and need no closing.
            p1_converted.add((MarshallingUtils.isJsNull(p1_iterated)
                ? null
                : AuthenticationErrorRecovery.valueOf((Integer)p1_iterated)));
          }
          p1_iterable.close();
        }
        final Object p2 = parameters.get(2);
        final AuthenticationErrorRecovery p2_converted = (MarshallingUtils.isJsNull(p2)
            ? null
            : AuthenticationErrorRecovery.valueOf((Integer)p2));
        // The promise is created before the Java call so the listener added below can settle it.
        final JsPromise retPromise = new JsPromise(runtime);
        final ObservableFuture<AuthenticationErrorRecovery, Void> retObs = object.promiseRecoveryForError(p0_converted, p1_converted, p2_converted);
        retObs.addListener(new ObservableFuture.Listener<AuthenticationErrorRecovery, Void>() {
            @Override
            public void onComplete(AuthenticationErrorRecovery response) {
              final AuthenticationErrorRecovery jsequiv_response = response;
              // The result goes to JS as the enum's ordinal, so a constant declared third is
              // delivered as 2.
              final Integer jsrawequiv_response = jsequiv_response.ordinal();
              retPromise.accept(jsrawequiv_response);
            }

            @Override
            public void onReject(Void error) {
            }
        });
        if (p0 != null) {
          ((Releasable)p0).close();
        }
        // p0 and the list are object handles among the arguments. The list was closed after its
        // elements were converted, and the enum was converted from a value.
        return retPromise.getV8Object();
      }
    }));

    protoMap.put("promiseInput", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticatorSession<ResponseType>>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticatorSession<ResponseType> object, V8Array parameters) {
        // promiseInput reads no JS arguments. Its promise is returned right away and filled when
        // the future completes.
        final JsPromise retPromise = new JsPromise(runtime);
        final ObservableFuture<InputOrControlResponse<ResponseType>, Void> retObs = object.promiseInput();
        retObs.addListener(new ObservableFuture.Listener<InputOrControlResponse<ResponseType>, Void>() {
          @Override
          public void onComplete(InputOrControlResponse<ResponseType> response) {
            final InputOrControlResponse<ResponseType> jsequiv_response = response;
            // The response is marshalled inside the listener, so conversion happens when the
            // future completes, not when promiseInput is called.
            final V8Value jsrawequiv_response = (MarshallingUtils.marshalInterfaceToJsValue(jsequiv_response, runtime));
            retPromise.accept(jsrawequiv_response);
            // accept has already received the value, so closing here releases only this temporary
            // handle.
            if (jsrawequiv_response != null) {
              jsrawequiv_response.close();
            }
          }

          @Override
          public void onReject(Void error) {
          }
        });
        return retPromise.getV8Object();
      }
    }));

    protoMap.put("endSession", new V8Function(runtime, new JavaToJsProxyCallback<UIAuthenticatorSession<ResponseType>>() {
      @Override
      public Object invokeOnJavaObject(UIAuthenticatorSession<ResponseType> object, V8Array parameters) {
        // Arguments are ignored; 0 is returned to JS.
        object.endSession();
        return 0;
      }
    }));

    // Create the prototype object
    final V8Object prototype = V8ObjectUtils.toV8Object(runtime, protoMap);
    // The returned prototype stays open for the caller.
    return prototype;
  }
}
