/*
 * Exposes a generic UIMultiInputAuthenticationSession to JavaScript as a prototype of V8Function
 * entries, one per session method. Each entry unpacks the JS arguments, converts them with
 * MarshallingUtils and calls the Java object. Numbers arrive as Integer and are either passed
 * through or turned into enum values with valueOf. JS objects are wrapped as Java interface
 * proxies, and the JS array of recoveries is copied into a LinkedList. The two promise methods
 * return a JsPromise at once and settle it from an ObservableFuture listener: a recovery is sent
 * back as its ordinal, and an input response as a marshalled JS value.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.MultiInputStepDescription;
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.Collection;
import java.util.HashMap;

public class JavaToJsProxyFactoryUIMultiInputAuthenticationSession<ResponseType extends InputResponseType, StepType extends MultiInputStepDescription> extends JavaToJsProxyFactory<com.ts.mobile.sdk.UIMultiInputAuthenticationSession<ResponseType, StepType>> {
  @Override
  public com.eclipsesource.v8.V8Object createPrototype(final com.eclipsesource.v8.V8 runtime) {
    // The map is filled with one V8Function per exposed method and converted into a V8Object on
    // return.
    HashMap<String, Object> prototype = new HashMap<>();
    // void setInputStep(Integer currentStep, Integer remainingAttempts, MultiInputStepDescription stepDescription)
    prototype.put("setInputStep", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIMultiInputAuthenticationSession<ResponseType, StepType>>(){
      @Override
      public Object invokeOnJavaObject(UIMultiInputAuthenticationSession<ResponseType, StepType> javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The step counters come back from V8Array.get as plain Java objects rather than handles,
        // so only the step description needs closing later.
        final Object jsValuecurrentStep = parameters.get(0);
        final Object jsValueremainingAttempts = parameters.get(1);
        final Object jsValuestepDescription = parameters.get(2);
        // Raw type: the step description arrives as the base interface, not as StepType
        ((UIMultiInputAuthenticationSession) javaObject).setInputStep(
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValuecurrentStep) ? null : ((java.lang.Integer) jsValuecurrentStep),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValueremainingAttempts) ? null : ((java.lang.Integer) jsValueremainingAttempts),
            (com.ts.mobile.sdk.MultiInputStepDescription)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValuestepDescription, com.ts.mobile.sdk.MultiInputStepDescription.class));
        // Only the description is closed. Each counter is either cast to Integer or replaced by
        // null where isJsNull holds, and neither is a handle.
        if (jsValuestepDescription != null) ((com.eclipsesource.v8.Releasable) jsValuestepDescription).close();
        return 0;
      }
    }));
    // void startSession(AuthenticatorDescription authenticatorInfo, AuthenticatorSessionMode authenticatorMode, PolicyAction returnAction, Map<String, String> authenticatorOptions)
    prototype.put("startSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIMultiInputAuthenticationSession<ResponseType, StepType>>(){
      @Override
      public Object invokeOnJavaObject(UIMultiInputAuthenticationSession<ResponseType, StepType> javaObject, com.eclipsesource.v8.V8Array parameters) {
        // authenticatorMode is a number code, so it is read as a plain Object. The other three
        // arguments are object handles that are closed after the call.
        final com.eclipsesource.v8.V8Value jsValueauthenticatorInfo = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        final Object jsValueauthenticatorMode = parameters.get(1);
        final com.eclipsesource.v8.V8Value jsValuereturnAction = ((com.eclipsesource.v8.V8Value) parameters.get(2));
        final com.eclipsesource.v8.V8Value jsValueauthenticatorOptions = ((com.eclipsesource.v8.V8Value) parameters.get(3));
        // The mode integer becomes an AuthenticatorSessionMode through valueOf, unless isJsNull
        // holds, in which case null is passed. The description and return action become interface
        // proxies, and the options become a Java map.
        javaObject.startSession(
            (com.ts.mobile.sdk.AuthenticatorDescription)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValueauthenticatorInfo, com.ts.mobile.sdk.AuthenticatorDescription.class),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValueauthenticatorMode) ? null : com.ts.mobile.sdk.AuthenticatorSessionMode.valueOf((java.lang.Integer) jsValueauthenticatorMode),
            (com.ts.mobile.sdk.PolicyAction)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValuereturnAction, com.ts.mobile.sdk.PolicyAction.class),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.canonicalMapJsValueToObject((com.eclipsesource.v8.V8Object) jsValueauthenticatorOptions));
        // Handles are released after startSession returns, in the same order they were read. The
        // mode needs no release because it is not a handle.
        if (jsValueauthenticatorInfo != null) ((com.eclipsesource.v8.Releasable) jsValueauthenticatorInfo).close();
        if (jsValuereturnAction != null) ((com.eclipsesource.v8.Releasable) jsValuereturnAction).close();
        if (jsValueauthenticatorOptions != null) ((com.eclipsesource.v8.Releasable) jsValueauthenticatorOptions).close();
        return 0;
      }
    }));
    // void changeSessionModeToRegistrationAfterExpiration()
    prototype.put("changeSessionModeToRegistrationAfterExpiration", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIMultiInputAuthenticationSession<ResponseType, StepType>>(){
      @Override
      public Object invokeOnJavaObject(UIMultiInputAuthenticationSession<ResponseType, StepType> javaObject, com.eclipsesource.v8.V8Array parameters) {
        // This method takes no arguments, so the parameter array is ignored, and JavaScript
        // receives 0.
        javaObject.changeSessionModeToRegistrationAfterExpiration();
        return 0;
      }
    }));
    // ObservableFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(AuthenticationError error, Collection<AuthenticationErrorRecovery> availableRecoveries, AuthenticationErrorRecovery defaultRecovery)
    prototype.put("promiseRecoveryForError", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIMultiInputAuthenticationSession<ResponseType, StepType>>(){
      @Override
      public Object invokeOnJavaObject(UIMultiInputAuthenticationSession<ResponseType, StepType> javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The error is an object handle. availableRecoveries (a JS array) and defaultRecovery (a
        // number code) are read as plain Object so that isJsNull can be tested before casting.
        final com.eclipsesource.v8.V8Value jsValueerror = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        final Object jsValueavailableRecoveries = parameters.get(1);
        final Object jsValuedefaultRecovery = parameters.get(2);
        // When the JS value is null the list stays null, so the Java method can tell a missing
        // array from an empty one. Otherwise the list is filled in array order: for example, the
        // JS array [1, null] becomes a two-entry list holding valueOf(1) and then null.
        final java.util.List<com.ts.mobile.sdk.AuthenticationErrorRecovery> availableRecoveries = com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValueavailableRecoveries) ? null : new java.util.LinkedList<com.ts.mobile.sdk.AuthenticationErrorRecovery>();
        if (availableRecoveries != null) {
          // length() is read again on each pass. The elements are integers, so there is no
          // per-item handle to close.
          for (int i = 0; i < ((com.eclipsesource.v8.V8Array) jsValueavailableRecoveries).length(); i++) {
            final Object item = ((com.eclipsesource.v8.V8Array) jsValueavailableRecoveries).get(i);
            availableRecoveries.add(com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(item) ? null : com.ts.mobile.sdk.AuthenticationErrorRecovery.valueOf((java.lang.Integer) item));
          }
        }
        // The promise is created before the Java call so the listener can resolve it whenever the
        // future completes.
        final com.ts.mobile.tarsusmarshal.JsPromise retPromise = new com.ts.mobile.tarsusmarshal.JsPromise(runtime);
        final com.ts.mobile.sdk.util.ObservableFuture<com.ts.mobile.sdk.AuthenticationErrorRecovery, Void> retFuture = javaObject.promiseRecoveryForError(
            (com.ts.mobile.sdk.AuthenticationError)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValueerror, com.ts.mobile.sdk.AuthenticationError.class),
            availableRecoveries,
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValuedefaultRecovery) ? null : com.ts.mobile.sdk.AuthenticationErrorRecovery.valueOf((java.lang.Integer) jsValuedefaultRecovery));
        retFuture.addListener(new com.ts.mobile.sdk.util.ObservableFuture.Listener<com.ts.mobile.sdk.AuthenticationErrorRecovery, Void>() {
          @Override
          public void onReject(Void error) {
          }

          @Override
          public void onComplete(com.ts.mobile.sdk.AuthenticationErrorRecovery result) {
            // The chosen recovery goes back to JavaScript as its ordinal() integer, the same kind
            // of number code this callback reads in with valueOf.
            final java.lang.Integer ordinal = ((com.ts.mobile.sdk.AuthenticationErrorRecovery) result).ordinal();
            retPromise.accept(ordinal);
          }
        });
        // The error and array handles are closed before the promise is returned. The array close
        // depends on the list being non-null, which is true exactly when the JS value was not
        // null.
        if (jsValueerror != null) ((com.eclipsesource.v8.Releasable) jsValueerror).close();
        if (availableRecoveries != null) ((com.eclipsesource.v8.Releasable) jsValueavailableRecoveries).close();
        // JavaScript gets the promise object immediately; it is settled later, and only through
        // onComplete.
        return retPromise.getV8Object();
      }
    }));
    // ObservableFuture<InputOrControlResponse<ResponseType>, Void> promiseInput()
    prototype.put("promiseInput", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIMultiInputAuthenticationSession<ResponseType, StepType>>(){
      @Override
      public Object invokeOnJavaObject(UIMultiInputAuthenticationSession<ResponseType, StepType> javaObject, com.eclipsesource.v8.V8Array parameters) {
        // This follows the same pattern as promiseRecoveryForError, without arguments: the promise
        // exists before promiseInput is called so the listener can capture it.
        final com.ts.mobile.tarsusmarshal.JsPromise retPromise = new com.ts.mobile.tarsusmarshal.JsPromise(runtime);
        final com.ts.mobile.sdk.util.ObservableFuture<com.ts.mobile.sdk.InputOrControlResponse<ResponseType>, Void> retFuture = javaObject.promiseInput();
        retFuture.addListener(new com.ts.mobile.sdk.util.ObservableFuture.Listener<com.ts.mobile.sdk.InputOrControlResponse<ResponseType>, Void>() {
          @Override
          public void onReject(Void error) {
          }

          @Override
          public void onComplete(com.ts.mobile.sdk.InputOrControlResponse<ResponseType> result) {
            // The response, typed by ResponseType, is marshalled into a JS value through its
            // interface and passed to accept, and then its local handle is closed.
            final com.eclipsesource.v8.V8Value jsValueresult = com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
            retPromise.accept(jsValueresult);
            if (jsValueresult != null) ((com.eclipsesource.v8.Releasable) jsValueresult).close();
          }
        });
        return retPromise.getV8Object();
      }
    }));
    // void endSession()
    prototype.put("endSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIMultiInputAuthenticationSession<ResponseType, StepType>>(){
      @Override
      public Object invokeOnJavaObject(UIMultiInputAuthenticationSession<ResponseType, StepType> javaObject, com.eclipsesource.v8.V8Array parameters) {
        // JavaScript receives 0 once the Java session has ended.
        javaObject.endSession();
        return 0;
      }
    }));
    // Returns the map as one V8Object whose properties are the functions above.
    return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
