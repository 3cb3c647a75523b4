/*
 * Bridges a Java UITicketWaitSession to JavaScript through a prototype of V8Functions. Each one
 * converts its arguments with MarshallingUtils, calls the matching Java method and closes the
 * argument handles afterwards. setWaitingTicket, startSession and endSession return 0.
 * promiseInput returns a JsPromise that is resolved with the marshalled input-or-control response
 * once the Java ObservableFuture completes.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.ts.mobile.sdk.UITicketWaitSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;

public class JavaToJsProxyFactoryUITicketWaitSession extends JavaToJsProxyFactory<com.ts.mobile.sdk.UITicketWaitSession> {
  @Override
  public com.eclipsesource.v8.V8Object createPrototype(final com.eclipsesource.v8.V8 runtime) {
    // This name-to-function map is turned into one V8Object at the end.
    HashMap<String, Object> prototype = new HashMap<>();
    // void setWaitingTicket(TicketWaitingInformation ticketInfo)
    prototype.put("setWaitingTicket", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UITicketWaitSession>(){
      @Override
      public Object invokeOnJavaObject(UITicketWaitSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The ticket information object becomes a TicketWaitingInformation proxy. Its handle is
        // closed only after setWaitingTicket has returned.
        final com.eclipsesource.v8.V8Value jsValueticketInfo = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        javaObject.setWaitingTicket(
            (com.ts.mobile.sdk.TicketWaitingInformation)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValueticketInfo, com.ts.mobile.sdk.TicketWaitingInformation.class));
        if (jsValueticketInfo != null) ((com.eclipsesource.v8.Releasable) jsValueticketInfo).close();
        return 0;
      }
    }));
    // void startSession(PolicyAction returnAction, Map<String, String> authenticatorOptions)
    prototype.put("startSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UITicketWaitSession>(){
      @Override
      public Object invokeOnJavaObject(UITicketWaitSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The arguments come in the order return action, then options. This differs from the form
        // and promotion sessions, where the info map comes first.
        final com.eclipsesource.v8.V8Value jsValuereturnAction = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        final com.eclipsesource.v8.V8Value jsValueauthenticatorOptions = ((com.eclipsesource.v8.V8Value) parameters.get(1));
        javaObject.startSession(
            (com.ts.mobile.sdk.PolicyAction)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValuereturnAction, com.ts.mobile.sdk.PolicyAction.class),
            com.ts.mobile.tarsusmarshal.MarshallingUtils.canonicalMapJsValueToObject((com.eclipsesource.v8.V8Object) jsValueauthenticatorOptions));
        // Both handles are released after the call; the checks skip any argument that is null.
        if (jsValuereturnAction != null) ((com.eclipsesource.v8.Releasable) jsValuereturnAction).close();
        if (jsValueauthenticatorOptions != null) ((com.eclipsesource.v8.Releasable) jsValueauthenticatorOptions).close();
        return 0;
      }
    }));
    // ObservableFuture<InputOrControlResponse<TicketWaitInput>, Void> promiseInput()
    prototype.put("promiseInput", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UITicketWaitSession>(){
      @Override
      public Object invokeOnJavaObject(UITicketWaitSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The promise is created first so the completion listener can capture it. JavaScript
        // receives its V8 object immediately and waits for the Java future.
        final com.ts.mobile.tarsusmarshal.JsPromise retPromise = new com.ts.mobile.tarsusmarshal.JsPromise(runtime);
        final com.ts.mobile.sdk.util.ObservableFuture<com.ts.mobile.sdk.InputOrControlResponse<com.ts.mobile.sdk.TicketWaitInput>, Void> retFuture = javaObject.promiseInput();
        retFuture.addListener(new com.ts.mobile.sdk.util.ObservableFuture.Listener<com.ts.mobile.sdk.InputOrControlResponse<com.ts.mobile.sdk.TicketWaitInput>, Void>() {
          @Override
          public void onReject(Void error) {
          }

          @Override
          public void onComplete(com.ts.mobile.sdk.InputOrControlResponse<com.ts.mobile.sdk.TicketWaitInput> result) {
            // The response is marshalled to a JS value and used to resolve the promise, and then
            // its local handle is closed.
            final com.eclipsesource.v8.V8Value jsValueresult = com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
            retPromise.accept(jsValueresult);
            if (jsValueresult != null) ((com.eclipsesource.v8.Releasable) jsValueresult).close();
          }
        });
        return retPromise.getV8Object();
      }
    }));
    // void endSession()
    prototype.put("endSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UITicketWaitSession>(){
      @Override
      public Object invokeOnJavaObject(UITicketWaitSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // Ends the Java session, and JavaScript gets 0 back.
        javaObject.endSession();
        return 0;
      }
    }));
    // Returns the finished prototype object.
    return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
