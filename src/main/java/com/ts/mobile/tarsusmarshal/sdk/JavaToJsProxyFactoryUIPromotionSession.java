/*
 * Gives JavaScript a prototype for driving a Java UIPromotionSession, where each property is a
 * V8Function that converts its JS arguments, calls the Java method and releases the handles it
 * read. startSession and endSession are plain calls that return 0. promptIntroduction and
 * setPromotedAuthenticators each return a JsPromise at once and resolve it with the marshalled
 * PromotionInput when the Java ObservableFuture completes. The authenticator list is copied out of
 * the JS array one element at a time before the Java call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.ts.mobile.sdk.UIPromotionSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.Collection;
import java.util.HashMap;

public class JavaToJsProxyFactoryUIPromotionSession extends JavaToJsProxyFactory<com.ts.mobile.sdk.UIPromotionSession> {
  @Override
  public com.eclipsesource.v8.V8Object createPrototype(final com.eclipsesource.v8.V8 runtime) {
    // Collects the name-to-V8Function pairs that become the prototype object on return.
    HashMap<String, Object> prototype = new HashMap<>();
    // void startSession(Map<String, String> promotionInfo, PolicyAction returnAction)
    prototype.put("startSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIPromotionSession>(){
      @Override
      public Object invokeOnJavaObject(UIPromotionSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The promotion info is converted to a Java map and the return action to a PolicyAction
        // proxy. Both handles are closed once startSession returns.
        final com.eclipsesource.v8.V8Value jsValuepromotionInfo = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        final com.eclipsesource.v8.V8Value jsValuereturnAction = ((com.eclipsesource.v8.V8Value) parameters.get(1));
        javaObject.startSession(
            com.ts.mobile.tarsusmarshal.MarshallingUtils.canonicalMapJsValueToObject((com.eclipsesource.v8.V8Object) jsValuepromotionInfo),
            (com.ts.mobile.sdk.PolicyAction)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValuereturnAction, com.ts.mobile.sdk.PolicyAction.class));
        if (jsValuepromotionInfo != null) ((com.eclipsesource.v8.Releasable) jsValuepromotionInfo).close();
        if (jsValuereturnAction != null) ((com.eclipsesource.v8.Releasable) jsValuereturnAction).close();
        // startSession has no result, so JavaScript receives 0.
        return 0;
      }
    }));
    // void endSession()
    prototype.put("endSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIPromotionSession>(){
      @Override
      public Object invokeOnJavaObject(UIPromotionSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        javaObject.endSession();
        return 0;
      }
    }));
    // ObservableFuture<PromotionInput, Void> promptIntroduction(String title, String text, String continueText, String cancelText)
    prototype.put("promptIntroduction", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIPromotionSession>(){
      @Override
      public Object invokeOnJavaObject(UIPromotionSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The four texts arrive as plain Java objects (strings or JS null), not handles, so none
        // of them is closed. Where isJsNull holds, Java null is passed instead of casting to
        // String.
        final Object jsValuetitle = parameters.get(0);
        final Object jsValuetext = parameters.get(1);
        final Object jsValuecontinueText = parameters.get(2);
        final Object jsValuecancelText = parameters.get(3);
        // The promise is made before the Java call so the listener can capture it. The
        // PromotionInput result reaches JavaScript through this promise, not as a direct return
        // value.
        final com.ts.mobile.tarsusmarshal.JsPromise retPromise = new com.ts.mobile.tarsusmarshal.JsPromise(runtime);
        final com.ts.mobile.sdk.util.ObservableFuture<com.ts.mobile.sdk.PromotionInput, Void> retFuture = javaObject.promptIntroduction(
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValuetitle) ? null : ((java.lang.String) jsValuetitle),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValuetext) ? null : ((java.lang.String) jsValuetext),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValuecontinueText) ? null : ((java.lang.String) jsValuecontinueText),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValuecancelText) ? null : ((java.lang.String) jsValuecancelText));
        retFuture.addListener(new com.ts.mobile.sdk.util.ObservableFuture.Listener<com.ts.mobile.sdk.PromotionInput, Void>() {
          @Override
          public void onReject(Void error) {
          }

          @Override
          public void onComplete(com.ts.mobile.sdk.PromotionInput result) {
            // Marshals the PromotionInput into a JS value, resolves the promise with it and then
            // closes the local handle.
            final com.eclipsesource.v8.V8Value jsValueresult = com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
            retPromise.accept(jsValueresult);
            if (jsValueresult != null) ((com.eclipsesource.v8.Releasable) jsValueresult).close();
          }
        });
        return retPromise.getV8Object();
      }
    }));
    // ObservableFuture<PromotionInput, Void> setPromotedAuthenticators(Collection<AuthenticatorDescription> authenticators)
    prototype.put("setPromotedAuthenticators", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIPromotionSession>(){
      @Override
      public Object invokeOnJavaObject(UIPromotionSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The array handle is closed once all elements are read; each element handle is released after
        // it is marshalled.
        final com.eclipsesource.v8.V8Value jsValueauthenticators = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        // A JS null yields a null list rather than an empty one. Each element becomes an
        // AuthenticatorDescription proxy, so an array of three descriptions gives a three-entry
        // list in the same order.
        final java.util.List<com.ts.mobile.sdk.AuthenticatorDescription> authenticators = com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull(jsValueauthenticators) ? null : new java.util.LinkedList<com.ts.mobile.sdk.AuthenticatorDescription>();
        if (authenticators != null) {
          for (int i = 0; i < ((com.eclipsesource.v8.V8Array) jsValueauthenticators).length(); i++) {
            final com.eclipsesource.v8.V8Value item = ((com.eclipsesource.v8.V8Value) ((com.eclipsesource.v8.V8Array) jsValueauthenticators).get(i));
            authenticators.add((com.ts.mobile.sdk.AuthenticatorDescription)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) item, com.ts.mobile.sdk.AuthenticatorDescription.class));
            if (item != null) ((com.eclipsesource.v8.Releasable) item).close();
          }
        }
        // The array handle is closed before the Java call, so the Java method receives the copied
        // list, not the JS array.
        if (jsValueauthenticators != null) ((com.eclipsesource.v8.Releasable) jsValueauthenticators).close();
        final com.ts.mobile.tarsusmarshal.JsPromise retPromise = new com.ts.mobile.tarsusmarshal.JsPromise(runtime);
        // This call is made only after the list is fully built. The returned future drives the
        // promise in the same way as in promptIntroduction.
        final com.ts.mobile.sdk.util.ObservableFuture<com.ts.mobile.sdk.PromotionInput, Void> retFuture = javaObject.setPromotedAuthenticators(
            authenticators);
        retFuture.addListener(new com.ts.mobile.sdk.util.ObservableFuture.Listener<com.ts.mobile.sdk.PromotionInput, Void>() {
          @Override
          public void onReject(Void error) {
          }

          @Override
          public void onComplete(com.ts.mobile.sdk.PromotionInput result) {
            // This is the same resolution step as in promptIntroduction: marshal, accept, then
            // close the handle when one was produced.
            final com.eclipsesource.v8.V8Value jsValueresult = com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
            retPromise.accept(jsValueresult);
            if (jsValueresult != null) ((com.eclipsesource.v8.Releasable) jsValueresult).close();
          }
        });
        return retPromise.getV8Object();
      }
    }));
    // The finished map becomes the V8Object that this factory returns as its prototype.
    return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
