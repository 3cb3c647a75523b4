/*
 * Adapts a JavaScript SDK object that lives in a J2V8 runtime to the Java TransmitSDKXm interface:
 * every interface method except getUnderlyingJsObject calls the JS function of the same name on
 * the wrapped object. Each forwarding method converts its Java arguments into V8 values, pushes
 * them in parameter order into a V8Array, and calls MarshallingUtils.executeRaisingJSFunction. It
 * then releases the array and each converted argument handle. Synchronous methods convert the JS
 * return value at once. Promise-returning methods hook accept and reject listeners onto the
 * returned JS object and settle a PromiseFuture when it settles. All methods share the single
 * twinned handle and the runtime set in the constructor, and J2V8 only lets these handles be used
 * from the thread that holds that runtime's lock.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AnonymousPolicyInvocationOptions;
import com.ts.mobile.sdk.ApprovalPolicyInvocationOptions;
import com.ts.mobile.sdk.AuthenticateInvocationOptions;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.BindInvocationOptions;
import com.ts.mobile.sdk.ClientCryptoSettings;
import com.ts.mobile.sdk.CollectorType;
import com.ts.mobile.sdk.InvalidUserRecordRecoveryMode;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.MobileApprovePushRequestPayload;
import com.ts.mobile.sdk.PolicyInvocationOptions;
import com.ts.mobile.sdk.PushRequestPayload;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.SuspensionContext;
import com.ts.mobile.sdk.TotpGenerationRequest;
import com.ts.mobile.sdk.TransmitSDKLogger;
import com.ts.mobile.sdk.TransmitSDKXm;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.UIAssetsDownloadMode;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.UserInfo;
import com.ts.mobile.sdk.VersionInfo;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Besides the SDK interface, JsMarshallingProxy adds getUnderlyingJsObject, which hands out the
 * same handle that every forwarded call in this class goes through.
 */
public  class JsToJavaProxyTransmitSDKXm implements TransmitSDKXm, JsMarshallingProxy {

    /**
     * Taken from the twinned handle, so every argument array and converted value is created in the
     * same runtime as the object it is passed to.
     */
    private V8 runtime;
    /**
     * This proxy's own handle to the JS SDK object; it is set once in the constructor and is the
     * receiver of every forwarded call.
     */
    private V8Object underlyingObject;

    /**
     * twin() opens a second handle to the same JS object, so the caller may release jsObject
     * without invalidating this proxy; the proxy owns the twin from here on.
     */
    public JsToJavaProxyTransmitSDKXm(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> authenticate(@NonNull String userId, @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context) {
        // requestData goes through the JSON converter and context through the map converter;
        // either may come back null, which is why both are null-checked before they are released
        // below.
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        // JS receives arguments by position, so the push order must match the JS signature, here
        // [userId, policyId, requestData, context]; swapping two pushes silently hands JS the
        // wrong values.
        V8Array jsargs = (new V8Array(runtime)).push(userId).push(policyId).push(jsargs_requestData).push(jsargs_context);
        // The return value is treated as a JS promise object: it is cast to V8Object when the
        // listeners are hooked below.
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"authenticate", jsargs);
        // Closing the array releases only the array's own handle; each converted argument is a
        // separate Java-side handle and needs its own close, which the next two lines do.
        // Releasing a J2V8 handle does not free the JS object itself.
        jsargs.close();
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        // Created before hooking so both listener closures capture it; the caller receives it at
        // once, and it settles later, when the JS promise resolves or rejects.
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        // The result handle is handed over here and is not closed anywhere in this method.
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // The resolved value is marshalled while its handle is still open and only then
                // closed, so reordering these steps would read from a released handle.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                // Completing after the close means the caller's continuation runs with the JS
                // handle already released.
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // A rejection is marshalled into AuthenticationError, which becomes the future's
                // failure value; a rejected promise therefore never completes the future.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Same flow as authenticate with a fifth argument: options passes through the interface
     * marshaller, and its result is null-checked before release like the other converted values.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> authenticateWithOptions(@NonNull String userId, @Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable AuthenticateInvocationOptions options) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Value jsargs_options = MarshallingUtils.marshalInterfaceToJsValue(options, runtime);
        // Argument positions seen by JS: [userId, policyId, requestData, context, options].
        V8Array jsargs = (new V8Array(runtime)).push(userId).push(policyId).push(jsargs_requestData).push(jsargs_context).push(jsargs_options);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"authenticateWithOptions", jsargs);
        jsargs.close();
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        // The three converted arguments are closed after the array, in conversion order; the JS
        // call has already returned, so only the Java handles are dropped.
        if (jsargs_options != null) { jsargs_options.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // Resolution with a result object: read first, then release, then complete.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Rejection path mirrors the resolve path, targeting AuthenticationError instead.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Binding flow without a userId argument, so JS receives [policyId, requestData, context].
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> bind(@NonNull String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(policyId).push(jsargs_requestData).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"bind", jsargs);
        jsargs.close();
        // Both converted values are released right after the call, before any promise listener can
        // run.
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // The resolved bind result is converted the same way as an authentication result.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Errors from the bind promise become AuthenticationError values on the returned
                // future.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Option-taking variant of bind; JS receives [policyId, requestData, context, options].
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> bindWithOptions(@NonNull String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable BindInvocationOptions options) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Value jsargs_options = MarshallingUtils.marshalInterfaceToJsValue(options, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(policyId).push(jsargs_requestData).push(jsargs_context).push(jsargs_options);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"bindWithOptions", jsargs);
        jsargs.close();
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        // The options handle is released here too, so the JS side must not rely on the Java-side
        // handle after the call returns.
        if (jsargs_options != null) { jsargs_options.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // Same read-then-release order on resolution as in the other authentication-style
                // methods.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Failure path converts the rejection value into AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Synchronous call with an empty argument array; whatever the JS function returns is
     * discarded.
     */
    @Override
    public void cancelCurrentRunningControlFlow() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"cancelCurrentRunningControlFlow", jsargs);
        jsargs.close();
        // Only a Releasable result holds a native handle, so it alone is closed; a primitive or a
        // null result fails the instanceof test and is simply dropped.
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Same empty-argument, discard-the-result pattern; the throws clause is part of the interface
     * signature.
     */
    @Override
    public void clearAllData() throws AuthenticationError {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"clearAllData", jsargs);
        jsargs.close();
        // The JS return value is of no interest here but may still be a handle, so it is released
        // if it is one.
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Single-argument call: JS receives [userId].
     */
    @Override
    public void clearDataForUser(@NonNull String userId) throws AuthenticationError {
        V8Array jsargs = (new V8Array(runtime)).push(userId);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"clearDataForUser", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public PromiseFuture<String, AuthenticationError> generateDebugPinForControlFlow(@NonNull Map<String, Object> context) {
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        // The converted context is the only argument: [context].
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"generateDebugPinForControlFlow", jsargs);
        jsargs.close();
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<String,AuthenticationError> retPromise = new PromiseFuture<String,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // J2V8 delivers a resolved JS string as a plain Java String, so there is no handle
                // to close; anything isJsNull reports as JS null completes the future with null
                // instead.
                String value = (MarshallingUtils.isJsNull(obj) ? null : ((String)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Error path is the same as for the authentication methods.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Converts the returned JS array into a LinkedList of strings; when the JS result is null the
     * method returns null, not an empty list.
     */
    @Override
    public List<String> getBoundUserIds() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getBoundUserIds", jsargs);
        jsargs.close();
        // A non-null list doubles as the flag for the conversion block below.
        List<String> value = (MarshallingUtils.isJsNull(result) ? null : new LinkedList<String>());
        if (value != null) {
        // The cast assumes any non-null result is a JS array; any other type fails here with
        // ClassCastException.
        V8Array result_1 = ((V8Array)result);
        int jsresultlen_1 = result_1.length();
        // Each element is null-checked on its own, so JS ['u1', null, 'u2'] yields a three-element
        // list with null in the middle.
        for(int jsresindx_1 = 0; jsresindx_1 < jsresultlen_1; jsresindx_1++) {
            Object unboxedArrayItemJsObj = (Object)result_1.get(jsresindx_1);
            Object arrayItemJsObj = unboxedArrayItemJsObj;
            // String elements arrive as Java strings, so unlike object elements nothing is closed
            // per iteration.
            String arrayItemObj = (MarshallingUtils.isJsNull(arrayItemJsObj) ? null : ((String)arrayItemJsObj));
            value.add(arrayItemObj);
        }
        // The array handle is released only after every element has been copied out.
        result_1.close();
        }
        return value;
    }

    /**
     * Same array-to-list conversion as getBoundUserIds, applied to the getKnownUserIds JS
     * function.
     */
    @Override
    public List<String> getKnownUserIds() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getKnownUserIds", jsargs);
        jsargs.close();
        // JS null again gives a null list; an empty JS array gives an empty LinkedList.
        List<String> value = (MarshallingUtils.isJsNull(result) ? null : new LinkedList<String>());
        if (value != null) {
        V8Array result_1 = ((V8Array)result);
        int jsresultlen_1 = result_1.length();
        // Indexes run from 0 to length - 1, so the list keeps the JS order.
        for(int jsresindx_1 = 0; jsresindx_1 < jsresultlen_1; jsresindx_1++) {
            Object unboxedArrayItemJsObj = (Object)result_1.get(jsresindx_1);
            Object arrayItemJsObj = unboxedArrayItemJsObj;
            String arrayItemObj = (MarshallingUtils.isJsNull(arrayItemJsObj) ? null : ((String)arrayItemJsObj));
            value.add(arrayItemObj);
        }
        // Released once the loop is done, as with the bound-user list.
        result_1.close();
        }
        return value;
    }

    /**
     * Returns the field itself, not a new twin; closing it would release the handle that every
     * later call on this proxy goes through.
     */
    @Override
    public V8Object  getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * Synchronous lookup: the JS return value is marshalled into UserInfo at once, with no promise
     * involved.
     */
    @Override
    public UserInfo getUserInfo(@NonNull String userId) {
        // JS receives [userId].
        V8Array jsargs = (new V8Array(runtime)).push(userId);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getUserInfo", jsargs);
        jsargs.close();
        // Marshalled before the handle is released, the same read-then-release order as in the
        // promise listeners.
        UserInfo value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, UserInfo.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }

    /**
     * List version of getUserInfo with no arguments.
     */
    @Override
    public List<UserInfo> getUsersInfo() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getUsersInfo", jsargs);
        jsargs.close();
        // A JS null result gives a null list; otherwise a LinkedList is filled below.
        List<UserInfo> value = (MarshallingUtils.isJsNull(result) ? null : new LinkedList<UserInfo>());
        if (value != null) {
        V8Array result_1 = ((V8Array)result);
        int jsresultlen_1 = result_1.length();
        for(int jsresindx_1 = 0; jsresindx_1 < jsresultlen_1; jsresindx_1++) {
            Object unboxedArrayItemJsObj = (Object)result_1.get(jsresindx_1);
            Object arrayItemJsObj = unboxedArrayItemJsObj;
            // Each element is a separate object handle, so it is marshalled and closed inside the
            // loop; an array of two user objects opens three handles, the array and two elements,
            // and all three are closed.
            UserInfo arrayItemObj = MarshallingUtils.marshalJsValueToInterface((V8Object)arrayItemJsObj, UserInfo.class);
            if (arrayItemJsObj != null) {
                ((Releasable)arrayItemJsObj).close();
            }
            // A null element handle still adds whatever marshalJsValueToInterface returned for it,
            // so list positions match the JS array.
            value.add(arrayItemObj);
        }
        // The outer array handle is closed after the per-element handles.
        result_1.close();
        }
        return value;
    }

    /**
     * Same read-then-release shape as getUserInfo, with an empty argument array.
     */
    @Override
    public VersionInfo getVersionInfo() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getVersionInfo", jsargs);
        jsargs.close();
        // The returned object is converted to VersionInfo before its handle is closed.
        VersionInfo value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, VersionInfo.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }

    /**
     * Returns a future tied to the JS initialization promise; it resolves to a Boolean.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> initialize() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"initialize", jsargs);
        jsargs.close();
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // J2V8 returns JS booleans as java.lang.Boolean, so no handle is involved; a JS
                // null resolution completes the future with null rather than false.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Initialization failures surface as AuthenticationError on the future.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * pluginConfiguration is converted by the JSON converter; JS receives [pluginType,
     * configuration].
     */
    @Override
    public void installPlugin(@NonNull String pluginType, @NonNull JSONObject pluginConfiguration) {
        V8Value jsargs_pluginConfiguration = MarshallingUtils.jsonToDictionary(pluginConfiguration, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(pluginType).push(jsargs_pluginConfiguration);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"installPlugin", jsargs);
        jsargs.close();
        // The configuration handle is released right after the call; the plugin type is a plain
        // string and needs no release.
        if (jsargs_pluginConfiguration != null) { jsargs_pluginConfiguration.close(); }
        // Any returned handle is discarded the same way as in the other void methods.
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * policyId is nullable and pushed as it is; JS receives [policyId, requestData, context].
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicy(@Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(policyId).push(jsargs_requestData).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokeAnonymousPolicy", jsargs);
        jsargs.close();
        // Converted arguments are released before the promise is hooked, so they are gone by the
        // time the JS promise settles.
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // A resolved anonymous-policy result is converted into AuthenticationResult.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Rejection yields AuthenticationError, as in invokePolicy.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * inlineInvokeResponse takes the place of policyId and requestData: JS receives
     * [inlineInvokeResponse, context], with the response converted by the JSON converter.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithInlineInvokeResponse(@NonNull JSONObject inlineInvokeResponse, @Nullable Map<String, Object> context) {
        V8Value jsargs_inlineInvokeResponse = MarshallingUtils.jsonToDictionary(inlineInvokeResponse, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_inlineInvokeResponse).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokeAnonymousPolicyWithInlineInvokeResponse", jsargs);
        jsargs.close();
        // Both converted values are released in conversion order.
        if (jsargs_inlineInvokeResponse != null) { jsargs_inlineInvokeResponse.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // Resolution is handled the same way as for the other policy invocations.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Failure path converts the rejection into AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Options variant of invokeAnonymousPolicy; JS receives [policyId, requestData, context,
     * options].
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithOptions(@Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable AnonymousPolicyInvocationOptions options) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Value jsargs_options = MarshallingUtils.marshalInterfaceToJsValue(options, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(policyId).push(jsargs_requestData).push(jsargs_context).push(jsargs_options);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokeAnonymousPolicyWithOptions", jsargs);
        jsargs.close();
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        // options is released last, after requestData and context.
        if (jsargs_options != null) { jsargs_options.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // The resolved value goes through the same conversion as in invokeAnonymousPolicy.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // A rejection becomes the future's AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Non-anonymous counterpart of invokeAnonymousPolicy, with the same argument list [policyId,
     * requestData, context].
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicy(@Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(policyId).push(jsargs_requestData).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokePolicy", jsargs);
        jsargs.close();
        // Release order follows conversion order; none of these handles is needed once the call
        // returns.
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // The resolved object is converted into AuthenticationResult and then released.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // The rejection object is converted into AuthenticationError and then released.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Options variant of invokePolicy; JS receives [policyId, requestData, context, options].
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicyWithOptions(@Nullable String policyId, @Nullable JSONObject requestData, @Nullable Map<String, Object> context, @Nullable PolicyInvocationOptions options) {
        V8Value jsargs_requestData = MarshallingUtils.jsonToDictionary(requestData, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Value jsargs_options = MarshallingUtils.marshalInterfaceToJsValue(options, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(policyId).push(jsargs_requestData).push(jsargs_context).push(jsargs_options);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokePolicyWithOptions", jsargs);
        jsargs.close();
        if (jsargs_requestData != null) { jsargs_requestData.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        // The options handle, if one was produced, is released here.
        if (jsargs_options != null) { jsargs_options.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // Same conversion on resolution as in invokePolicy.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Same conversion on rejection as in invokePolicy.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Synchronous Boolean query with [userId]; a JS null gives Java null, so a caller that
     * auto-unboxes the result gets a NullPointerException.
     */
    @Override
    public Boolean isBoundForUser(@NonNull String userId) {
        V8Array jsargs = (new V8Array(runtime)).push(userId);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"isBoundForUser", jsargs);
        jsargs.close();
        // The cast assumes any non-null result is a boolean; another JS type would fail with
        // ClassCastException.
        Boolean value = (MarshallingUtils.isJsNull(result) ? null : ((Boolean)result));
        return value;
    }

    /**
     * JS receives [userId, totpProvisioningHint], the hint being nullable.
     */
    @Override
    public Boolean isTotpProvisionedForUser(@NonNull String userId, @Nullable String totpProvisioningHint) {
        V8Array jsargs = (new V8Array(runtime)).push(userId).push(totpProvisioningHint);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"isTotpProvisionedForUser", jsargs);
        jsargs.close();
        // Same null-or-Boolean conversion as isBoundForUser.
        Boolean value = (MarshallingUtils.isJsNull(result) ? null : ((Boolean)result));
        return value;
    }

    /**
     * No arguments; the returned future resolves to a Boolean or to null on a JS null resolution.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> logout() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"logout", jsargs);
        jsargs.close();
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Boolean resolution needs no release.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // A logout failure is delivered as AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Synchronous conversion performed by the JS side: the JSON payload becomes a JS dictionary,
     * and the returned object is read into PushRequestPayload.
     */
    @Override
    public PushRequestPayload pushRequestPayloadFromJSON(@NonNull JSONObject payload) {
        V8Value jsargs_payload = MarshallingUtils.jsonToDictionary(payload, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_payload);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"pushRequestPayloadFromJSON", jsargs);
        jsargs.close();
        // The payload handle is released before the result is read; the result is a separate
        // handle.
        if (jsargs_payload != null) { jsargs_payload.close(); }
        // The returned object is read before its handle is closed on the next lines.
        PushRequestPayload value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, PushRequestPayload.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }

    /**
     * No-argument promise call resolving to Boolean.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> resetCurrentSession() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"resetCurrentSession", jsargs);
        jsargs.close();
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // A JS null resolution completes with null, any other value is cast to Boolean.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Rejections follow the shared AuthenticationError conversion.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Three arguments use three different converters: suspensionContext the interface marshaller,
     * inputResponse the JSON converter, and context the map converter.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> resumeSuspendedControlFlow(@Nullable SuspensionContext suspensionContext, @NonNull JSONObject inputResponse, @Nullable Map<String, Object> context) {
        V8Value jsargs_suspensionContext = MarshallingUtils.marshalInterfaceToJsValue(suspensionContext, runtime);
        V8Value jsargs_inputResponse = MarshallingUtils.jsonToDictionary(inputResponse, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        // JS receives [suspensionContext, inputResponse, context].
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_suspensionContext).push(jsargs_inputResponse).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"resumeSuspendedControlFlow", jsargs);
        jsargs.close();
        // Each of the three converted handles is null-checked and released separately.
        if (jsargs_suspensionContext != null) { jsargs_suspensionContext.close(); }
        if (jsargs_inputResponse != null) { jsargs_inputResponse.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // The resumed flow resolves to an AuthenticationResult, converted like those from
                // the other authentication calls.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Failure of the resumed flow becomes AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * The Integer is pushed directly, with no converter, and nothing is handed back to the caller.
     */
    @Override
    public void setClientApiLevel(@NonNull Integer clientApiLevel) {
        V8Array jsargs = (new V8Array(runtime)).push(clientApiLevel);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setClientApiLevel", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Settings object passes through the interface marshaller and is the sole argument.
     */
    @Override
    public void setClientCryptoSettings(@NonNull ClientCryptoSettings clientCryptoSettings) {
        V8Value jsargs_clientCryptoSettings = MarshallingUtils.marshalInterfaceToJsValue(clientCryptoSettings, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_clientCryptoSettings);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setClientCryptoSettings", jsargs);
        jsargs.close();
        // Released right after the call along with the array.
        if (jsargs_clientCryptoSettings != null) { jsargs_clientCryptoSettings.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Same single-converted-argument pattern as setClientCryptoSettings, for connection settings.
     */
    @Override
    public void setConnectionSettings(@NonNull SDKConnectionSettings connectionSettings) {
        V8Value jsargs_connectionSettings = MarshallingUtils.marshalInterfaceToJsValue(connectionSettings, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_connectionSettings);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setConnectionSettings", jsargs);
        jsargs.close();
        // The converted settings handle is released whether or not the marshaller produced one,
        // thanks to the null check.
        if (jsargs_connectionSettings != null) { jsargs_connectionSettings.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Collectors are sent as enum ordinals, so the JS side depends on CollectorType's declaration
     * order; reordering or inserting constants changes what JS receives.
     */
    @Override
    public void setEnabledCollectors(@NonNull List<CollectorType> collectorTypes) {
        V8Array jsargs_collectorTypes = (new V8Array(runtime));
        // The null test in the loop condition makes a null list send an empty array; constants
        // declared at positions 2 and 0 are sent as [2, 0].
        for(int arg0Indx_2 = 0; collectorTypes != null && arg0Indx_2 < collectorTypes.size(); arg0Indx_2++) {
            CollectorType arg0Item_2 = collectorTypes.get(arg0Indx_2);
            jsargs_collectorTypes.push(arg0Item_2.ordinal());
        }
        // The ordinal array is nested as the single argument, so JS receives one array rather than
        // a spread list of numbers.
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_collectorTypes);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setEnabledCollectors", jsargs);
        jsargs.close();
        // The nested array has its own handle and is closed separately after the outer array.
        jsargs_collectorTypes.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Same ordinal-array encoding as setEnabledCollectors, forwarded to the anonymous-journeys JS
     * function.
     */
    @Override
    public void setEnabledCollectorsForAnonymousJourneys(@NonNull List<CollectorType> collectorTypes) {
        V8Array jsargs_collectorTypes = (new V8Array(runtime));
        // A null list again produces an empty array; order of the Java list is kept.
        for(int arg0Indx_2 = 0; collectorTypes != null && arg0Indx_2 < collectorTypes.size(); arg0Indx_2++) {
            CollectorType arg0Item_2 = collectorTypes.get(arg0Indx_2);
            jsargs_collectorTypes.push(arg0Item_2.ordinal());
        }
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_collectorTypes);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setEnabledCollectorsForAnonymousJourneys", jsargs);
        jsargs.close();
        // Both the outer and the nested array handles are released.
        jsargs_collectorTypes.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * The logger is passed through marshalInterfaceToJsValue before pushing, rather than being
     * pushed as a Java object.
     */
    @Override
    public void setExternalLogger(@NonNull TransmitSDKLogger externalLogger) {
        V8Value jsargs_externalLogger = MarshallingUtils.marshalInterfaceToJsValue(externalLogger, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_externalLogger);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setExternalLogger", jsargs);
        jsargs.close();
        // The converted logger handle is released after the call.
        if (jsargs_externalLogger != null) { jsargs_externalLogger.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * The enum travels as its ordinal, so InvalidUserRecordRecoveryMode's declaration order is
     * part of the contract with JS; the first constant is sent as 0.
     */
    @Override
    public void setInvalidUserRecordRecoveryMode(@NonNull InvalidUserRecordRecoveryMode recoveryMode) {
        V8Array jsargs = (new V8Array(runtime)).push(recoveryMode.ordinal());
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setInvalidUserRecordRecoveryMode", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * JS receives [languageTag]; the returned promise resolves to a Boolean.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> setLocale(@NonNull String languageTag) {
        V8Array jsargs = (new V8Array(runtime)).push(languageTag);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setLocale", jsargs);
        jsargs.close();
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Null-or-Boolean conversion, no handle to close.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Locale failures are reported through AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * LogLevel is sent as its ordinal, so the JS side must number levels in the same order as the
     * Java enum.
     */
    @Override
    public void setLogLevel(@NonNull LogLevel logLevel) {
        V8Array jsargs = (new V8Array(runtime)).push(logLevel.ordinal());
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setLogLevel", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * JS receives [token] and any returned handle is discarded.
     */
    @Override
    public void setPushToken(@NonNull String token) {
        V8Array jsargs = (new V8Array(runtime)).push(token);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setPushToken", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * The transport provider passes through the interface marshaller and is the single argument.
     */
    @Override
    public void setTransportProvider(@NonNull TransportProvider transportProvider) {
        V8Value jsargs_transportProvider = MarshallingUtils.marshalInterfaceToJsValue(transportProvider, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_transportProvider);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setTransportProvider", jsargs);
        jsargs.close();
        // Its converted handle is released right after the call.
        if (jsargs_transportProvider != null) { jsargs_transportProvider.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * UIAssetsDownloadMode is sent as its ordinal, the same encoding as the other enum setters.
     */
    @Override
    public void setUiAssetsDownloadMode(@NonNull UIAssetsDownloadMode mode) {
        V8Array jsargs = (new V8Array(runtime)).push(mode.ordinal());
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setUiAssetsDownloadMode", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * The only method here that guards the release with try/finally.
     */
    @Override
    public void setUiHandler(@NonNull UIHandler uiHandler) throws AuthenticationError {
        V8Value jsargs_uiHandler = MarshallingUtils.marshalInterfaceToJsValue(uiHandler, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_uiHandler);
        // Declared outside the try so it is definitely assigned after the finally; if the call
        // throws, the result release below is never reached.
        Object result;
        try {
            result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setUiHandler", jsargs);
        } finally {
            // Runs whether the call returns or throws, so the array and the converted handler are
            // released on both paths.
            jsargs.close();
            if (jsargs_uiHandler != null) { jsargs_uiHandler.close(); }
        }
        // Reached only on a normal return; the returned handle, if any, is discarded.
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * JS receives [context]; the promise resolves to a Boolean.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForCurrentSession(@Nullable Map<String, Object> context) {
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startApprovalsSessionForCurrentSession", jsargs);
        jsargs.close();
        // The context handle is released before the listeners are hooked.
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Null-or-Boolean conversion of the resolution.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Rejection goes through the shared AuthenticationError conversion.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * The push payload passes through the interface marshaller and context through the map
     * converter; JS receives [payload, context].
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequest(@NonNull MobileApprovePushRequestPayload payload, @Nullable Map<String, Object> context) {
        V8Value jsargs_payload = MarshallingUtils.marshalInterfaceToJsValue(payload, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_payload).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startApprovalsSessionForPushedRequest", jsargs);
        jsargs.close();
        // Both converted handles are released after the call.
        if (jsargs_payload != null) { jsargs_payload.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // A JS null resolution completes the future with null.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Failures become AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Options variant of startApprovalsSessionForPushedRequest; JS receives [payload, context,
     * options].
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequestWithOptions(@NonNull MobileApprovePushRequestPayload payload, @Nullable Map<String, Object> context, @Nullable ApprovalPolicyInvocationOptions options) {
        V8Value jsargs_payload = MarshallingUtils.marshalInterfaceToJsValue(payload, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Value jsargs_options = MarshallingUtils.marshalInterfaceToJsValue(options, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_payload).push(jsargs_context).push(jsargs_options);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startApprovalsSessionForPushedRequestWithOptions", jsargs);
        jsargs.close();
        if (jsargs_payload != null) { jsargs_payload.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        // options is released last, after payload and context.
        if (jsargs_options != null) { jsargs_options.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Same Boolean handling as the other session starters.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Same AuthenticationError handling as the other session starters.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * JS receives [context] and the promise resolves to a Boolean.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfiguration(@Nullable Map<String, Object> context) {
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startAuthenticationConfiguration", jsargs);
        jsargs.close();
        // The context handle is released right after the call.
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // A JS null resolution yields Java null, not false.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Rejection is converted to AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Token variant: JS receives [authToken, context], the token pushed as a plain string.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfigurationWithToken(@NonNull String authToken, @Nullable Map<String, Object> context) {
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(authToken).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startAuthenticationConfigurationWithToken", jsargs);
        jsargs.close();
        // Only context was converted, so only it needs a separate release.
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Boolean resolution needs no release.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Failure path uses the shared AuthenticationError conversion.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * JS receives [context]; the resolved Boolean or null completes the future.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startDeviceManagementSession(@Nullable Map<String, Object> context) {
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startDeviceManagementSession", jsargs);
        jsargs.close();
        // The converted context is released before hooking the promise.
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Resolution is cast to Boolean unless isJsNull reports JS null.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Rejection becomes AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * forceRefresh is pushed as a Boolean without conversion; JS receives [userId, forceRefresh,
     * totpGenerationPolicyId, context].
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startTotpSessionForUser(@NonNull String userId, @NonNull Boolean forceRefresh, @Nullable String totpGenerationPolicyId, @Nullable Map<String, Object> context) {
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(userId).push(forceRefresh).push(totpGenerationPolicyId).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startTotpSessionForUser", jsargs);
        jsargs.close();
        // Only context was converted here, so it is the only extra handle to release.
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // The session outcome arrives as a Boolean or as null.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Failures are converted to AuthenticationError.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * The TOTP request passes through the interface marshaller; JS receives [request, context].
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startTotpSessionWithRequest(@NonNull TotpGenerationRequest request, @Nullable Map<String, Object> context) {
        V8Value jsargs_request = MarshallingUtils.marshalInterfaceToJsValue(request, runtime);
        V8Value jsargs_context = MarshallingUtils.canonicalMapObjectToJsonValue(context, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_request).push(jsargs_context);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startTotpSessionWithRequest", jsargs);
        jsargs.close();
        // Both converted handles are released in conversion order.
        if (jsargs_request != null) { jsargs_request.close(); }
        if (jsargs_context != null) { jsargs_context.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Same Boolean resolution handling as startTotpSessionForUser.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // Same rejection handling as startTotpSessionForUser.
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    /**
     * Synchronous: JS receives [userId, canonicalString] and its returned object is converted into
     * TotpGenerationRequest.
     */
    @Override
    public TotpGenerationRequest totpGenerationRequestForUserFromCanonicalString(@NonNull String userId, @NonNull String canonicalString) throws AuthenticationError {
        V8Array jsargs = (new V8Array(runtime)).push(userId).push(canonicalString);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"totpGenerationRequestForUserFromCanonicalString", jsargs);
        jsargs.close();
        // The result is converted while the handle is open and then released, as in getUserInfo.
        TotpGenerationRequest value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, TotpGenerationRequest.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }
}
