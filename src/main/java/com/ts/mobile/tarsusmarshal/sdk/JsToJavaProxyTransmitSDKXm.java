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
 * Java-side proxy over a JS SDK object in a J2V8 runtime; each method packs its Java arguments
 * into a V8Array, calls the JS method of the same name, and converts the result back to Java
 * types. All calls go through the one runtime captured at construction, so they must run on the
 * thread that V8 runtime allows.
 */
public  class JsToJavaProxyTransmitSDKXm implements TransmitSDKXm, JsMarshallingProxy {

    private V8 runtime;
    private V8Object underlyingObject;

    /**
     * The proxy keeps a twin handle, so the caller may close its own jsObject without affecting
     * this one. The runtime is read from the twin so every later V8Array and marshalled value is
     * created in the same isolate as the target object.
     */
    public JsToJavaProxyTransmitSDKXm(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> authenticate(@NonNull String ppina0, @Nullable String ppina1, @Nullable JSONObject ppina2, @Nullable Map<String, Object> ppina3) {
        // A null JSONObject or Map can convert to null, which is why each converted argument is
        // null-checked before it is closed below.
        V8Value jsargs_ppina2 = MarshallingUtils.jsonToDictionary(ppina2, runtime);
        V8Value jsargs_ppina3 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina3, runtime);
        // Push order is the JS parameter order; reordering these pushes silently shifts every
        // argument on the JS side.
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(ppina1).push(jsargs_ppina2).push(jsargs_ppina3);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"authenticate", jsargs);
        // Argument handles are released once the synchronous call returns, because the JS side has
        // already received its values and Java keeps no further use for them. The result handle is
        // not closed here; it is passed to the promise listener.
        jsargs.close();
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        if (jsargs_ppina3 != null) { jsargs_ppina3.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        // The JS call is expected to return a promise object. Settlement arrives later through the
        // listener, so retPromise is returned unsettled and completes asynchronously.
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                // The JS value must be converted before its handle is closed on the next lines,
                // since the conversion reads from the live handle.
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                // A null settlement value has no handle to release, so close is skipped and the
                // marshalled value is passed on as it is.
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                // The rejection value is converted to an AuthenticationError the same way as a
                // success value, and it is read before the handle is released.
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
     * Same flow as authenticate, with the options object appended as a fifth JS argument.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> authenticateWithOptions(@NonNull String ppina0, @Nullable String ppina1, @Nullable JSONObject ppina2, @Nullable Map<String, Object> ppina3, @Nullable AuthenticateInvocationOptions ppina4) {
        V8Value jsargs_ppina2 = MarshallingUtils.jsonToDictionary(ppina2, runtime);
        V8Value jsargs_ppina3 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina3, runtime);
        // Options are converted from a Java interface into a JS object, giving one more handle
        // that must be released after the call.
        V8Value jsargs_ppina4 = MarshallingUtils.marshalInterfaceToJsValue(ppina4, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(ppina1).push(jsargs_ppina2).push(jsargs_ppina3).push(jsargs_ppina4);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"authenticateWithOptions", jsargs);
        jsargs.close();
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        if (jsargs_ppina3 != null) { jsargs_ppina3.close(); }
        if (jsargs_ppina4 != null) { jsargs_ppina4.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * Same marshalling flow as authenticate but without the second string argument.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> bind(@NonNull String ppina0, @Nullable JSONObject ppina1, @Nullable Map<String, Object> ppina2) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1).push(jsargs_ppina2);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"bind", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * bind with an extra options object as the fourth JS argument.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> bindWithOptions(@NonNull String ppina0, @Nullable JSONObject ppina1, @Nullable Map<String, Object> ppina2, @Nullable BindInvocationOptions ppina3) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Value jsargs_ppina3 = MarshallingUtils.marshalInterfaceToJsValue(ppina3, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1).push(jsargs_ppina2).push(jsargs_ppina3);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"bindWithOptions", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        if (jsargs_ppina3 != null) { jsargs_ppina3.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * For void methods, any object handle the JS side returns is closed at once to avoid leaking
     * it. Non-Releasable results, such as primitives or undefined, need nothing.
     */
    @Override
    public void cancelCurrentRunningControlFlow() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"cancelCurrentRunningControlFlow", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void clearAllData() throws AuthenticationError {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"clearAllData", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void clearDataForUser(@NonNull String ppina0) throws AuthenticationError {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"clearDataForUser", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * Only the Map argument is converted; the promise settles with a plain string.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> generateDebugPinForControlFlow(@NonNull Map<String, Object> ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"generateDebugPinForControlFlow", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        final PromiseFuture<String,AuthenticationError> retPromise = new PromiseFuture<String,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                // Strings come back from J2V8 as Java Strings, not handles, so there is nothing to
                // close. A JS null becomes a Java null.
                String value = (MarshallingUtils.isJsNull(obj) ? null : ((String)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * A JS null result yields a null list, not an empty one. Callers must tell "no array" apart
     * from "empty array".
     */
    @Override
    public List<String> getBoundUserIds() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getBoundUserIds", jsargs);
        jsargs.close();
        List<String> value = (MarshallingUtils.isJsNull(result) ? null : new LinkedList<String>());
        if (value != null) {
        // The cast assumes the JS side returned an array whenever the result is not null.
        V8Array result_1 = ((V8Array)result);
        int jsresultlen_1 = result_1.length();
        for(int jsresindx_1 = 0; jsresindx_1 < jsresultlen_1; jsresindx_1++) {
            Object unboxedArrayItemJsObj = (Object)result_1.get(jsresindx_1);
            Object arrayItemJsObj = unboxedArrayItemJsObj;
            // Array items that are JS null stay as null entries, so the list may hold nulls and
            // keeps the JS order and length.
            String arrayItemObj = (MarshallingUtils.isJsNull(arrayItemJsObj) ? null : ((String)arrayItemJsObj));
            value.add(arrayItemObj);
        }
        result_1.close();
        }
        return value;
    }

    @Override
    public List<String> getKnownUserIds() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getKnownUserIds", jsargs);
        jsargs.close();
        // Same conversion as getBoundUserIds: a null result gives a null list, and null entries
        // are kept.
        List<String> value = (MarshallingUtils.isJsNull(result) ? null : new LinkedList<String>());
        if (value != null) {
        V8Array result_1 = ((V8Array)result);
        int jsresultlen_1 = result_1.length();
        for(int jsresindx_1 = 0; jsresindx_1 < jsresultlen_1; jsresindx_1++) {
            Object unboxedArrayItemJsObj = (Object)result_1.get(jsresindx_1);
            Object arrayItemJsObj = unboxedArrayItemJsObj;
            String arrayItemObj = (MarshallingUtils.isJsNull(arrayItemJsObj) ? null : ((String)arrayItemJsObj));
            value.add(arrayItemObj);
        }
        result_1.close();
        }
        return value;
    }

    /**
     * Returns the proxy's own twin handle. Closing it from outside breaks every later call on this
     * proxy.
     */
    @Override
    public V8Object  getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public UserInfo getUserInfo(@NonNull String ppina0) {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getUserInfo", jsargs);
        jsargs.close();
        // A synchronous object result is converted first and then released, the same order the
        // promise callbacks use.
        UserInfo value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, UserInfo.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }

    @Override
    public List<UserInfo> getUsersInfo() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getUsersInfo", jsargs);
        jsargs.close();
        // Each element is an object handle. It is converted and then closed inside the loop, so no
        // per-item handle outlives its iteration.
        List<UserInfo> value = (MarshallingUtils.isJsNull(result) ? null : new LinkedList<UserInfo>());
        if (value != null) {
        V8Array result_1 = ((V8Array)result);
        int jsresultlen_1 = result_1.length();
        for(int jsresindx_1 = 0; jsresindx_1 < jsresultlen_1; jsresindx_1++) {
            Object unboxedArrayItemJsObj = (Object)result_1.get(jsresindx_1);
            Object arrayItemJsObj = unboxedArrayItemJsObj;
            UserInfo arrayItemObj = MarshallingUtils.marshalJsValueToInterface((V8Object)arrayItemJsObj, UserInfo.class);
            if (arrayItemJsObj != null) {
                ((Releasable)arrayItemJsObj).close();
            }
            value.add(arrayItemObj);
        }
        result_1.close();
        }
        return value;
    }

    @Override
    public VersionInfo getVersionInfo() {
        V8Array jsargs = (new V8Array(runtime));
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"getVersionInfo", jsargs);
        jsargs.close();
        VersionInfo value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, VersionInfo.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }

    /**
     * Settles with a Boolean; a JS null resolution gives a null Boolean rather than false.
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
                // The cast assumes a JS boolean. Any other non-null type fails here on the
                // settlement callback rather than in the caller.
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * Both parameters are NonNull, but the JSON is still null-checked before closing, like every
     * other converted argument.
     */
    @Override
    public void installPlugin(@NonNull String ppina0, @NonNull JSONObject ppina1) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"installPlugin", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * The policy id string may be null and is pushed as is; J2V8 passes a null string to JS as
     * null.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicy(@Nullable String ppina0, @Nullable JSONObject ppina1, @Nullable Map<String, Object> ppina2) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1).push(jsargs_ppina2);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokeAnonymousPolicy", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * The inline invoke response JSON is the first JS argument here, unlike the string-first
     * policy methods.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithInlineInvokeResponse(@NonNull JSONObject ppina0, @Nullable Map<String, Object> ppina1) {
        V8Value jsargs_ppina0 = MarshallingUtils.jsonToDictionary(ppina0, runtime);
        V8Value jsargs_ppina1 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina1, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0).push(jsargs_ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokeAnonymousPolicyWithInlineInvokeResponse", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * Same as invokeAnonymousPolicy plus an options object as the fourth argument.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokeAnonymousPolicyWithOptions(@Nullable String ppina0, @Nullable JSONObject ppina1, @Nullable Map<String, Object> ppina2, @Nullable AnonymousPolicyInvocationOptions ppina3) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Value jsargs_ppina3 = MarshallingUtils.marshalInterfaceToJsValue(ppina3, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1).push(jsargs_ppina2).push(jsargs_ppina3);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokeAnonymousPolicyWithOptions", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        if (jsargs_ppina3 != null) { jsargs_ppina3.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * Same argument layout as invokeAnonymousPolicy, but it calls the JS method invokePolicy.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicy(@Nullable String ppina0, @Nullable JSONObject ppina1, @Nullable Map<String, Object> ppina2) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1).push(jsargs_ppina2);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokePolicy", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * invokePolicy with an options object appended.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> invokePolicyWithOptions(@Nullable String ppina0, @Nullable JSONObject ppina1, @Nullable Map<String, Object> ppina2, @Nullable PolicyInvocationOptions ppina3) {
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Value jsargs_ppina3 = MarshallingUtils.marshalInterfaceToJsValue(ppina3, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1).push(jsargs_ppina2).push(jsargs_ppina3);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"invokePolicyWithOptions", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        if (jsargs_ppina3 != null) { jsargs_ppina3.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * Synchronous Boolean result. A JS null or undefined-like value reported by isJsNull maps to
     * null, so callers must not unbox it directly.
     */
    @Override
    public Boolean isBoundForUser(@NonNull String ppina0) {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"isBoundForUser", jsargs);
        jsargs.close();
        Boolean value = (MarshallingUtils.isJsNull(result) ? null : ((Boolean)result));
        return value;
    }

    /**
     * The second string is nullable and is passed to JS as null when absent.
     */
    @Override
    public Boolean isTotpProvisionedForUser(@NonNull String ppina0, @Nullable String ppina1) {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"isTotpProvisionedForUser", jsargs);
        jsargs.close();
        Boolean value = (MarshallingUtils.isJsNull(result) ? null : ((Boolean)result));
        return value;
    }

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
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * The JSON payload is converted, used, and released, and then the returned object is converted
     * into PushRequestPayload before its handle is closed.
     */
    @Override
    public PushRequestPayload pushRequestPayloadFromJSON(@NonNull JSONObject ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.jsonToDictionary(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"pushRequestPayloadFromJSON", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        PushRequestPayload value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, PushRequestPayload.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }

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
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * A null SuspensionContext may convert to null and is then pushed as a JS null. The JSONObject
     * argument is second.
     */
    @Override
    public PromiseFuture<AuthenticationResult, AuthenticationError> resumeSuspendedControlFlow(@Nullable SuspensionContext ppina0, @NonNull JSONObject ppina1, @Nullable Map<String, Object> ppina2) {
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Value jsargs_ppina1 = MarshallingUtils.jsonToDictionary(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina2, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0).push(jsargs_ppina1).push(jsargs_ppina2);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"resumeSuspendedControlFlow", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        final PromiseFuture<AuthenticationResult,AuthenticationError> retPromise = new PromiseFuture<AuthenticationResult, AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            public void accept(Object obj) {
                AuthenticationResult value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationResult.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * The Integer is pushed as a JS number; a null Integer here would fail on unboxing inside
     * push.
     */
    @Override
    public void setClientApiLevel(@NonNull Integer ppina0) {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setClientApiLevel", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setClientCryptoSettings(@NonNull ClientCryptoSettings ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setClientCryptoSettings", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setConnectionSettings(@NonNull SDKConnectionSettings ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setConnectionSettings", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setEnabledCollectors(@NonNull List<CollectorType> ppina0) {
        // The outer array holds a nested array handle, so both must be closed; the inner one is
        // closed separately after the call.
        V8Array jsargs_ppina0 = (new V8Array(runtime));
        // The null guard makes a null list send an empty JS array instead of failing.
        for(int arg0Indx_2 = 0; ppina0 != null && arg0Indx_2 < ppina0.size(); arg0Indx_2++) {
            CollectorType arg0Item_2 = ppina0.get(arg0Indx_2);
            // Collectors cross as enum ordinals. Reordering or inserting CollectorType constants
            // changes which numbers JS receives, for example the third constant is always sent as
            // 2.
            jsargs_ppina0.push(arg0Item_2.ordinal());
        }
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setEnabledCollectors", jsargs);
        jsargs.close();
        jsargs_ppina0.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setEnabledCollectorsForAnonymousJourneys(@NonNull List<CollectorType> ppina0) {
        // Same ordinal encoding and null-to-empty-array rule as setEnabledCollectors.
        V8Array jsargs_ppina0 = (new V8Array(runtime));
        for(int arg0Indx_2 = 0; ppina0 != null && arg0Indx_2 < ppina0.size(); arg0Indx_2++) {
            CollectorType arg0Item_2 = ppina0.get(arg0Indx_2);
            jsargs_ppina0.push(arg0Item_2.ordinal());
        }
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setEnabledCollectorsForAnonymousJourneys", jsargs);
        jsargs.close();
        jsargs_ppina0.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setExternalLogger(@NonNull TransmitSDKLogger ppina0) {
        // The logger is converted into a JS object so JS can call back into it. The local handle
        // is released after the call, while the JS side keeps its own reference.
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setExternalLogger", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setInvalidUserRecordRecoveryMode(@NonNull InvalidUserRecordRecoveryMode ppina0) {
        // The mode crosses as its ordinal, so the Java enum order must match the numbering the JS
        // side expects.
        V8Array jsargs = (new V8Array(runtime)).push(ppina0.ordinal());
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setInvalidUserRecordRecoveryMode", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> setLocale(@NonNull String ppina0) {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setLocale", jsargs);
        jsargs.close();
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public void setLogLevel(@NonNull LogLevel ppina0) {
        // LogLevel is sent as its ordinal; the declaration order of its constants is part of the
        // contract with JS.
        V8Array jsargs = (new V8Array(runtime)).push(ppina0.ordinal());
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setLogLevel", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setPushToken(@NonNull String ppina0) {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setPushToken", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setTransportProvider(@NonNull TransportProvider ppina0) {
        // The transport provider becomes a JS object that JS may keep using after this call
        // returns; only the local handle is released.
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setTransportProvider", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setUiAssetsDownloadMode(@NonNull UIAssetsDownloadMode ppina0) {
        // Sent as an ordinal, so UIAssetsDownloadMode constant order must stay aligned with JS.
        V8Array jsargs = (new V8Array(runtime)).push(ppina0.ordinal());
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setUiAssetsDownloadMode", jsargs);
        jsargs.close();
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    @Override
    public void setUiHandler(@NonNull UIHandler ppina0) throws AuthenticationError {
        // The UI handler is converted the same way as the other callback interfaces, and its local
        // handle is closed after registration.
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result;
        try {
            result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"setUiHandler", jsargs);
        } finally {
            jsargs.close();
            if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        }
        if (result instanceof Releasable) {
            ((Releasable)result).close();
        }
    }

    /**
     * A null Map may convert to null and is pushed as a JS null argument.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForCurrentSession(@Nullable Map<String, Object> ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startApprovalsSessionForCurrentSession", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequest(@NonNull MobileApprovePushRequestPayload ppina0, @Nullable Map<String, Object> ppina1) {
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Value jsargs_ppina1 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina1, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0).push(jsargs_ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startApprovalsSessionForPushedRequest", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startApprovalsSessionForPushedRequestWithOptions(@NonNull MobileApprovePushRequestPayload ppina0, @Nullable Map<String, Object> ppina1, @Nullable ApprovalPolicyInvocationOptions ppina2) {
        // Two interface conversions plus a Map conversion give three handles, and each is released
        // after the call.
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Value jsargs_ppina1 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina1, runtime);
        V8Value jsargs_ppina2 = MarshallingUtils.marshalInterfaceToJsValue(ppina2, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0).push(jsargs_ppina1).push(jsargs_ppina2);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startApprovalsSessionForPushedRequestWithOptions", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        if (jsargs_ppina2 != null) { jsargs_ppina2.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfiguration(@Nullable Map<String, Object> ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startAuthenticationConfiguration", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startAuthenticationConfigurationWithToken(@NonNull String ppina0, @Nullable Map<String, Object> ppina1) {
        V8Value jsargs_ppina1 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina1, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(jsargs_ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startAuthenticationConfigurationWithToken", jsargs);
        jsargs.close();
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startDeviceManagementSession(@Nullable Map<String, Object> ppina0) {
        V8Value jsargs_ppina0 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina0, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startDeviceManagementSession", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startTotpSessionForUser(@NonNull String ppina0, @NonNull Boolean ppina1, @Nullable String ppina2, @Nullable Map<String, Object> ppina3) {
        V8Value jsargs_ppina3 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina3, runtime);
        // The Boolean is pushed directly as a JS boolean, and the nullable string as a JS null
        // when absent.
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(ppina1).push(ppina2).push(jsargs_ppina3);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startTotpSessionForUser", jsargs);
        jsargs.close();
        if (jsargs_ppina3 != null) { jsargs_ppina3.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
                AuthenticationError value = MarshallingUtils.marshalJsValueToInterface((V8Object)obj, AuthenticationError.class);
                if (obj != null) {
                    ((Releasable)obj).close();
                }
                retPromise.reject(value);
            }
        });
        return retPromise;
    }

    @Override
    public PromiseFuture<Boolean, AuthenticationError> startTotpSessionWithRequest(@NonNull TotpGenerationRequest ppina0, @Nullable Map<String, Object> ppina1) {
        V8Value jsargs_ppina0 = MarshallingUtils.marshalInterfaceToJsValue(ppina0, runtime);
        V8Value jsargs_ppina1 = MarshallingUtils.canonicalMapObjectToJsonValue(ppina1, runtime);
        V8Array jsargs = (new V8Array(runtime)).push(jsargs_ppina0).push(jsargs_ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"startTotpSessionWithRequest", jsargs);
        jsargs.close();
        if (jsargs_ppina0 != null) { jsargs_ppina0.close(); }
        if (jsargs_ppina1 != null) { jsargs_ppina1.close(); }
        final PromiseFuture<Boolean,AuthenticationError> retPromise = new PromiseFuture<Boolean,AuthenticationError>();
        MarshallingUtils.hookPromiseListener(
                (V8Object)result,
                new JsPromiseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void accept(Object obj) {
                Boolean value = (MarshallingUtils.isJsNull(obj) ? null : ((Boolean)obj));
                retPromise.complete(value);
            }
            @Override
            @SuppressWarnings("unchecked")
            public void reject(Object obj){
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
     * A synchronous object result is converted into TotpGenerationRequest and then its handle is
     * released. A null result skips the close.
     */
    @Override
    public TotpGenerationRequest totpGenerationRequestForUserFromCanonicalString(@NonNull String ppina0, @NonNull String ppina1) throws AuthenticationError {
        V8Array jsargs = (new V8Array(runtime)).push(ppina0).push(ppina1);
        Object result = MarshallingUtils.executeRaisingJSFunction(underlyingObject,"totpGenerationRequestForUserFromCanonicalString", jsargs);
        jsargs.close();
        TotpGenerationRequest value = MarshallingUtils.marshalJsValueToInterface((V8Object)result, TotpGenerationRequest.class);
        if (result != null) {
            ((Releasable)result).close();
        }
        return value;
    }
}
