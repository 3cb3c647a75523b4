/*
 * Builds the JavaScript-side prototype through which script code drives a Java UIFormSession. Each
 * entry is a V8Function whose callback unpacks the V8 argument array, converts each argument with
 * MarshallingUtils, calls the matching Java method and then releases the argument handles it read.
 * The methods with no Java result return 0 to JavaScript. promiseFormInput instead hands back a
 * JsPromise that the Java ObservableFuture's completion listener resolves later. The map keys must
 * match the names script code calls, because the map is turned into a V8Object as is.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.ts.mobile.sdk.UIFormSession;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;

import java.util.HashMap;

public class JavaToJsProxyFactoryUIFormSession extends JavaToJsProxyFactory<com.ts.mobile.sdk.UIFormSession> {
  @Override
  public com.eclipsesource.v8.V8Object createPrototype(final com.eclipsesource.v8.V8 runtime) {
    // Keys are JavaScript property names and values are V8Function handles;
    // V8ObjectUtils.toV8Object at the end places them all into one V8Object.
    HashMap<String, Object> prototype = new HashMap<>();
    // void startSession(Map<String, String> formInfo, PolicyAction returnAction)
    prototype.put("startSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIFormSession>(){
      @Override
      public Object invokeOnJavaObject(UIFormSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // Both arguments are JS objects, so they are read as V8Value handles. MarshallingUtils
        // turns the form info into a Java map and the return action into a PolicyAction proxy.
        final com.eclipsesource.v8.V8Value jsValuekformInfo = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        final com.eclipsesource.v8.V8Value jsValuekreturnAction = ((com.eclipsesource.v8.V8Value) parameters.get(1));
        javaObject.startSession(
            com.ts.mobile.tarsusmarshal.MarshallingUtils.canonicalMapJsValueToObject((com.eclipsesource.v8.V8Object) jsValuekformInfo),
            (com.ts.mobile.sdk.PolicyAction)com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface((com.eclipsesource.v8.V8Object) jsValuekreturnAction, com.ts.mobile.sdk.PolicyAction.class));
        // Handles are closed only after startSession returns, so the marshalled values are
        // produced while the V8 objects are still open. The null checks skip any argument that
        // came through as null.
        if (jsValuekformInfo != null) ((com.eclipsesource.v8.Releasable) jsValuekformInfo).close();
        if (jsValuekreturnAction != null) ((com.eclipsesource.v8.Releasable) jsValuekreturnAction).close();
        // The Java method is void, so JavaScript receives 0 as the result of the call.
        return 0;
      }
    }));
    // void endSession()
    prototype.put("endSession", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIFormSession>(){
      @Override
      public Object invokeOnJavaObject(UIFormSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        javaObject.endSession();
        return 0;
      }
    }));
    // void onContinue(final JSONObject formInfo)
    prototype.put("onContinue", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIFormSession>(){
      @Override
      public Object invokeOnJavaObject(UIFormSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        final com.eclipsesource.v8.V8Value jsValuekformInfo = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        // The JS dictionary is converted to a JSONObject before the Java call, which matches the
        // onContinue(JSONObject) parameter.
        javaObject.onContinue(
            com.ts.mobile.tarsusmarshal.MarshallingUtils.dictionaryToJson((com.eclipsesource.v8.V8Object) jsValuekformInfo));
        if (jsValuekformInfo != null) ((com.eclipsesource.v8.Releasable) jsValuekformInfo).close();
        return 0;
      }
    }));
    // void onError(final JSONObject formInfo)
    prototype.put("onError", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIFormSession>(){
      @Override
      public Object invokeOnJavaObject(UIFormSession javaObject, com.eclipsesource.v8.V8Array parameters) throws org.json.JSONException {
        final com.eclipsesource.v8.V8Value jsValuekformInfo = ((com.eclipsesource.v8.V8Value) parameters.get(0));
        javaObject.onError(
            com.ts.mobile.tarsusmarshal.MarshallingUtils.dictionaryToJson((com.eclipsesource.v8.V8Object) jsValuekformInfo));
        if (jsValuekformInfo != null) ((com.eclipsesource.v8.Releasable) jsValuekformInfo).close();
        return 0;
      }
    }));
    // ObservableFuture<FormInput, Void> promiseFormInput()
    prototype.put("promiseFormInput", new com.eclipsesource.v8.V8Function(runtime, new JavaToJsProxyCallback<UIFormSession>(){
      @Override
      public Object invokeOnJavaObject(UIFormSession javaObject, com.eclipsesource.v8.V8Array parameters) {
        // The promise is created before the Java call so the completion listener below can capture
        // it and settle it later. JavaScript receives its V8 object straight away.
        final com.ts.mobile.tarsusmarshal.JsPromise retPromise = new com.ts.mobile.tarsusmarshal.JsPromise(runtime);
        final com.ts.mobile.sdk.util.ObservableFuture<com.ts.mobile.sdk.FormInput, Void> retFuture = javaObject.promiseFormInput();
        retFuture.addListener(new com.ts.mobile.sdk.util.ObservableFuture.Listener<com.ts.mobile.sdk.FormInput, Void>() {
          @Override
          public void onReject(Void error) {
          }

          @Override
          public void onComplete(com.ts.mobile.sdk.FormInput result) {
            // The FormInput is marshalled to a new JS value and handed to the promise, and then
            // its local handle is closed. If marshalling yields null, nothing is closed.
            final com.eclipsesource.v8.V8Value jsValueresult = com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
            retPromise.accept(jsValueresult);
            if (jsValueresult != null) ((com.eclipsesource.v8.Releasable) jsValueresult).close();
          }
        });
        return retPromise.getV8Object();
      }
    }));
    // Converts the name-to-function map into the single V8Object that this factory returns as the
    // UIFormSession prototype.
    return com.eclipsesource.v8.utils.V8ObjectUtils.toV8Object(runtime, prototype);
  }
}
