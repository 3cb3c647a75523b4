/*
 * Exposes UIHandler operations to a J2V8 JavaScript runtime as named V8 functions, gathered into
 * one prototype object. Each function reads positional arguments from the V8Array it receives and
 * converts JS values into SDK types through MarshallingUtils. It then calls the matching method on
 * the Java UIHandler and converts any result back into a JS value. Calls whose Java method answers
 * through an ObservableFuture return a JsPromise at once and settle it later from the future's
 * completion listener; the rest return their result directly. V8 object and array handles taken
 * from the arguments are closed or released in finally blocks, so native handles are freed even
 * when conversion or the handler throws.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import android.content.Intent;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorFallbackAction;
import com.ts.mobile.sdk.AuthenticatorSelectionResult;
import com.ts.mobile.sdk.ConfirmationInput;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.JsonDataProcessingResult;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectType;
import com.ts.mobile.sdk.StartActivityReason;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.UnregistrationInput;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Builds the JS prototype whose functions forward each UIHandler call
 * from JS to a Java UIHandler instance.
 */
public class JavaToJsProxyFactoryUIHandler extends JavaToJsProxyFactory<UIHandler> {


    /**
     * Builds a fresh map of method name to V8Function on each call, all bound to proxyRuntime, and
     * turns it into one JS object. Every callback and every promise listener captures
     * proxyRuntime, so they create their promises and marshal their results in that same runtime.
     * Positional argument order in each callback is the contract with the JS caller: an argument
     * shifted by one position fails its cast or reaches the wrong SDK parameter.
     */
    @Override
    public V8Object createPrototype(V8 proxyRuntime) {
        // Keys are the JS-visible property names of the prototype. A HashMap keeps no order, which
        // is harmless here because each function is looked up by name. A duplicate key would
        // silently replace the earlier function.
        Map<String, V8Function> proxyMethods = new HashMap<>();
        // Fire-and-forget notification: both arguments are objects, so both are V8Object handles
        // that must be closed after use. The JS caller gets a plain number back instead of a
        // promise.
        proxyMethods.put("startActivityIndicator", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                // Handles start as null outside the try so the finally block can tell which ones
                // were actually fetched. If the cast of the first argument throws, the second was
                // never read and is not closed.
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    // The cast requires argument 0 to arrive as a V8Object. A JS primitive in this
                    // position raises ClassCastException before the handler is called.
                    jsActivityType = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    // The activity type is converted into a PolicyAction and the context object
                    // into a Map. The unchecked Map cast relies on canonicalMapJsValueToObject
                    // producing a map keyed by strings.
                    javaObject.startActivityIndicator((com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    // Closing in finally frees the native handles whether the handler returned or
                    // threw. The null checks cover the case where reading the arguments failed
                    // partway through.
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                // Reached only after the handler call returns normally. If it throws, the
                // exception passes out of this callback after the finally block has closed both
                // handles.
                return 0;
            }
        }));
        // Mirror of startActivityIndicator with the same two arguments and the same cleanup. Only
        // the UIHandler method invoked differs.
        proxyMethods.put("endActivityIndicator", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    jsActivityType = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    javaObject.endActivityIndicator((com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                return 0;
            }
        }));
        // Takes a single context object at position 0. Its handle is closed whether or not
        // controlFlowCancelled throws.
        proxyMethods.put("controlFlowCancelled", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsContext = null;
                try {
                    jsContext = (V8Object) parameters.get(0);
                    javaObject.controlFlowCancelled((Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                return 0;
            }
        }));
        // Same shape as controlFlowCancelled: one context object in, a number out, and the handle
        // closed in finally.
        proxyMethods.put("controlFlowStarting", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsContext = null;
                try {
                    jsContext = (V8Object) parameters.get(0);
                    javaObject.controlFlowStarting((Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                return 0;
            }
        }));
        // Argument 0 is the error object and argument 1 the context. Both are read as V8Object, so
        // a JS null here depends on what parameters.get returns for null before the cast.
        proxyMethods.put("controlFlowEnded", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsError = null;
                V8Object jsContext = null;
                try {
                    jsError = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    // The error is converted into an AuthenticationError and the context into a
                    // Map before the handler runs. A conversion failure means controlFlowEnded is
                    // never called.
                    javaObject.controlFlowEnded((AuthenticationError) MarshallingUtils.marshalJsValueToInterface(jsError, AuthenticationError.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    if (jsError != null) {
                        jsError.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                return 0;
            }
        }));
        // Argument 0 is the action being started and is marshalled into a PolicyAction. The
        // handler receives it together with the context map built from argument 1.
        proxyMethods.put("controlFlowActionStarting", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsAction = null;
                V8Object jsContext = null;
                try {
                    jsAction = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    javaObject.controlFlowActionStarting((com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsAction, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    if (jsAction != null) {
                        jsAction.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                return 0;
            }
        }));
        // Takes three objects: error, action and context. Each one has its own handle, and each
        // handle is closed independently in finally.
        proxyMethods.put("controlFlowActionEnded", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsError = null;
                V8Object jsAction = null;
                V8Object jsContext = null;
                try {
                    // Read order matches the JS call signature (error, action, context). If the
                    // get for position 1 fails, only jsError is non-null and only that handle gets
                    // closed.
                    jsError = (V8Object) parameters.get(0);
                    jsAction = (V8Object) parameters.get(1);
                    jsContext = (V8Object) parameters.get(2);
                    javaObject.controlFlowActionEnded((com.ts.mobile.sdk.AuthenticationError) MarshallingUtils.marshalJsValueToInterface(jsError, AuthenticationError.class), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsAction, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                } finally {
                    if (jsError != null) {
                        jsError.close();
                    }
                    if (jsAction != null) {
                        jsAction.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
                return 0;
            }
        }));
        // Asynchronous bridge: the JS caller receives a promise that is later resolved with the
        // UnregistrationInput from the handler's future. The argument handles are closed as soon
        // as this method returns, not when the promise settles.
        proxyMethods.put("handleAuthenticatorUnregistration", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsDescription = null;
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    // The promise is created before any argument is read, so it exists in
                    // proxyRuntime before the listener that will settle it is registered.
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsDescription = (V8Object) parameters.get(0);
                    // Argument 1 is a boolean and not an object, so it is kept as a plain Object
                    // that needs no closing. A value that isJsNull reports as null becomes a Java
                    // null Boolean; any other non-Boolean value fails the cast.
                    Object tempJsConvenienceUnregister = parameters.get(1);
                    jsActivityType = (V8Object) parameters.get(2);
                    jsContext = (V8Object) parameters.get(3);
                    // The listener is attached to the returned future. For example, once the user
                    // chooses an unregistration option, onComplete marshals that choice into JS
                    // and resolves the promise the script is awaiting. The listener touches none
                    // of the argument handles that the finally block closes.
                    javaObject.handleAuthenticatorUnregistration((com.ts.mobile.sdk.AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface(jsDescription, AuthenticatorDescription.class), (Boolean) (MarshallingUtils.isJsNull(tempJsConvenienceUnregister) ? null : tempJsConvenienceUnregister), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.UnregistrationInput, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.UnregistrationInput result) {
                            // Converts the Java result into a new V8 value in the same runtime
                            // that owns the promise.
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    // The promise object is returned right away, while the handler's future may
                    // still be pending. The finally block then closes the three argument handles.
                    return jsReturnPromise.getV8Object();
                } finally {
                    // Argument 1 has no entry here because it is a Java Boolean or null and holds
                    // no native handle.
                    if (jsDescription != null) {
                        jsDescription.close();
                    }
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Synchronous query: the Boolean from the handler is returned directly, so JS gets a value
        // at once rather than a promise.
        proxyMethods.put("shouldIncludeDisabledAuthenticatorsInMenu", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    jsActivityType = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    Boolean result = javaObject.shouldIncludeDisabledAuthenticatorsInMenu((com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                    // The return happens inside try, so the finally block still closes both
                    // argument handles after the result has been produced.
                    return result;
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Converts a JS array of option objects into a Java list, passes it to
        // selectAuthenticator, and returns a promise that resolves with the marshalled
        // AuthenticatorSelectionResult.
        proxyMethods.put("selectAuthenticator", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                // Held as Object because argument 0 may be an array or a value that isJsNull
                // treats as null. Its cleanup goes through the Releasable check instead of a plain
                // close.
                Object jsAuthenticatorOptions = null;
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsAuthenticatorOptions = parameters.get(0);
                    jsActivityType = (V8Object) parameters.get(1);
                    jsContext = (V8Object) parameters.get(2);
                    List<com.ts.mobile.sdk.AuthenticationOption> transformed3 = null;
                    // A null-like argument leaves the list null rather than empty, so the handler
                    // sees null. An empty JS array yields an empty LinkedList.
                    if(!MarshallingUtils.isJsNull(jsAuthenticatorOptions)) {
                        V8Array jsAuthenticatorOptionsArray = (V8Array) jsAuthenticatorOptions;
                        transformed3 = new LinkedList<>();
                        // The length is read once before the loop. For a three-option array, the
                        // loop visits indices 0, 1 and 2 and appends three AuthenticationOption
                        // objects in the same order.
                        int size1 = jsAuthenticatorOptionsArray.length();
                        for(int i2=0; i2 < size1; i2++) {
                            // Each element is a separate V8Object handle obtained from the array.
                            // It has to be freed independently of the array handle.
                            V8Object jsItem1 = (V8Object) jsAuthenticatorOptionsArray.get(i2);
                            try {
                                transformed3.add((com.ts.mobile.sdk.AuthenticationOption) MarshallingUtils.marshalJsValueToInterface(jsItem1, AuthenticationOption.class));
                            } finally {
                                if (jsItem1 != null) {
                                    jsItem1.close();
                                }
                            }
                        }
                    }
                    // Both the options list and the PolicyAction are fully converted before the
                    // handler runs. After that, the list holds only Java objects and no live V8
                    // handles.
                    javaObject.selectAuthenticator(transformed3, (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.AuthenticatorSelectionResult, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.AuthenticatorSelectionResult result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    // The promise handle is returned, and the finally block then releases the
                    // options array and closes the other handles.
                    return jsReturnPromise.getV8Object();
                } finally {
                    // The instanceof test covers an argument that is a V8Array, which is released,
                    // as well as one that parameters.get returned as null or as a non-handle
                    // value, which is skipped.
                    if (jsAuthenticatorOptions instanceof Releasable) {
                        ((Releasable) jsAuthenticatorOptions).release();
                    }
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Five arguments: an array of fallback action codes, the failed authenticator, its
        // session, the activity type and the context. The promise resolves with the chosen
        // AuthenticatorFallbackAction as a number.
        proxyMethods.put("selectAuthenticatorFallbackAction", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsFallbackActions = null;
                V8Object jsFailedAuthenticator = null;
                V8Object jsFailedAuthenticatorSession = null;
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsFallbackActions = parameters.get(0);
                    jsFailedAuthenticator = (V8Object) parameters.get(1);
                    jsFailedAuthenticatorSession = (V8Object) parameters.get(2);
                    jsActivityType = (V8Object) parameters.get(3);
                    jsContext = (V8Object) parameters.get(4);
                    List<com.ts.mobile.sdk.AuthenticatorFallbackAction> transformed3 = null;
                    if(!MarshallingUtils.isJsNull(jsFallbackActions)) {
                        V8Array jsFallbackActionsArray = (V8Array) jsFallbackActions;
                        transformed3 = new LinkedList<>();
                        int size1 = jsFallbackActionsArray.length();
                        for(int i2=0; i2 < size1; i2++) {
                            // Elements are fetched as Object because they are numeric codes or
                            // null-like values, not object handles. Nothing per element has to be
                            // closed.
                            Object tempJsItem1 = jsFallbackActionsArray.get(i2);
                            final com.ts.mobile.sdk.AuthenticatorFallbackAction transformed2;
                            // A null-like element becomes a null entry instead of being dropped,
                            // so positions are kept. For example, JS [1, null, 2] becomes a
                            // three-element list with null in the middle.
                            if(MarshallingUtils.isJsNull(tempJsItem1)) {
                                transformed2 = null;
                            } else {
                                // The (int) cast unboxes the element and requires it to arrive as
                                // an Integer. The SDK's valueOf(int) then chooses the enum
                                // constant.
                                transformed2 = AuthenticatorFallbackAction.valueOf((int) tempJsItem1);
                            }
                            transformed3.add(transformed2);
                        }
                    }
                    javaObject.selectAuthenticatorFallbackAction(transformed3, (com.ts.mobile.sdk.AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface(jsFailedAuthenticator, AuthenticatorDescription.class), (com.ts.mobile.sdk.UIAuthenticatorSession) MarshallingUtils.marshalJsValueToInterface(jsFailedAuthenticatorSession, UIAuthenticatorSession.class), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.AuthenticatorFallbackAction, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.AuthenticatorFallbackAction result) {
                            // The chosen action is sent back as its ordinal(), so JS receives the
                            // constant's declaration position within AuthenticatorFallbackAction
                            // as an integer.
                            jsReturnPromise.accept(result.ordinal());
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    // Releases the action-code array if it is a handle. The four object arguments
                    // are closed one by one afterwards.
                    if (jsFallbackActions instanceof Releasable) {
                        ((Releasable) jsFallbackActions).release();
                    }
                    if (jsFailedAuthenticator != null) {
                        jsFailedAuthenticator.close();
                    }
                    if (jsFailedAuthenticatorSession != null) {
                        jsFailedAuthenticatorSession.close();
                    }
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Converts an array of ControlRequestType codes plus a session object, asks the handler
        // which control request to issue, and resolves the returned promise with the marshalled
        // ControlRequest.
        proxyMethods.put("controlOptionForCancellationRequestInSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsProcessPossibilities = null;
                V8Object jsSession = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsProcessPossibilities = parameters.get(0);
                    jsSession = (V8Object) parameters.get(1);
                    List<com.ts.mobile.sdk.ControlRequestType> transformed3 = null;
                    if(!MarshallingUtils.isJsNull(jsProcessPossibilities)) {
                        V8Array jsProcessPossibilitiesArray = (V8Array) jsProcessPossibilities;
                        transformed3 = new LinkedList<>();
                        int size1 = jsProcessPossibilitiesArray.length();
                        for(int i2=0; i2 < size1; i2++) {
                            Object tempJsItem1 = jsProcessPossibilitiesArray.get(i2);
                            final com.ts.mobile.sdk.ControlRequestType transformed2;
                            if(MarshallingUtils.isJsNull(tempJsItem1)) {
                                transformed2 = null;
                            } else {
                                // Like the fallback-action list, each non-null code is unboxed as
                                // an int and mapped through ControlRequestType.valueOf. Null-like
                                // codes stay as null list entries.
                                transformed2 = ControlRequestType.valueOf((int) tempJsItem1);
                            }
                            transformed3.add(transformed2);
                        }
                    }
                    // The session object is marshalled into a UIAuthenticatorSession before the
                    // call. The listener later resolves the promise with the handler's
                    // ControlRequest.
                    javaObject.controlOptionForCancellationRequestInSession(transformed3, (com.ts.mobile.sdk.UIAuthenticatorSession) MarshallingUtils.marshalJsValueToInterface(jsSession, UIAuthenticatorSession.class)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.ControlRequest, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.ControlRequest result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    // Only two things need freeing here: the array argument, released if it is a
                    // handle, and the session object.
                    if (jsProcessPossibilities instanceof Releasable) {
                        ((Releasable) jsProcessPossibilities).release();
                    }
                    if (jsSession != null) {
                        jsSession.close();
                    }
                }
            }
        }));
        // Session factories like this take only string and primitive arguments. No argument holds
        // a handle, so there is no try/finally. The handler's session object is marshalled and
        // returned synchronously.
        proxyMethods.put("createPasswordAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                // Strings arrive from J2V8 as Java String values and need no release, which is why
                // they are read directly without the null-then-try pattern.
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                Object jsSetupMode = parameters.get(2);
                // Each argument is mapped to Java null when isJsNull says so and otherwise cast;
                // for example, a JS true for setup mode passes through as Boolean.TRUE. The
                // marshalled session is the function's result and is not closed here.
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createPasswordAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription), (Boolean) (MarshallingUtils.isJsNull(jsSetupMode) ? null : jsSetupMode)), proxyRuntime);
                return returnValue;
            }
        }));
        // Two string arguments, description prefix and display description. The returned
        // fingerprint session is marshalled into a JS object.
        proxyMethods.put("createFingerprintAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createFingerprintAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Same argument layout as the fingerprint factory. Only the UIHandler method that creates
        // the session differs.
        proxyMethods.put("createNativeFaceAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createNativeFaceAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Two optional strings in, a marshalled session object out, with no handles to clean up.
        proxyMethods.put("createDeviceBiometricsAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createDeviceBiometricsAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Argument 2 is the PIN length as a number, cast to Integer after the null check.
        proxyMethods.put("createPinAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                Object jsNumberOfDigits = parameters.get(2);
                // The Integer cast requires the JS number to arrive as an Integer. A null-like
                // value gives the handler a null digit count.
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createPinAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription), (Integer) (MarshallingUtils.isJsNull(jsNumberOfDigits) ? null : jsNumberOfDigits)), proxyRuntime);
                return returnValue;
            }
        }));
        // Takes two strings followed by two numeric grid dimensions, width at position 2 and
        // height at position 3.
        proxyMethods.put("createPatternAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                Object jsWidth = parameters.get(2);
                Object jsHeight = parameters.get(3);
                // Width and height each map independently to null or Integer. A 3 by 4 grid
                // arrives as Integer 3 and Integer 4 in that order.
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createPatternAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription), (Integer) (MarshallingUtils.isJsNull(jsWidth) ? null : jsWidth), (Integer) (MarshallingUtils.isJsNull(jsHeight) ? null : jsHeight)), proxyRuntime);
                return returnValue;
            }
        }));
        // Targets are marshalled element by element into OtpTarget objects. The default target is
        // a separate object argument. Both it and the targets array are closed in finally.
        proxyMethods.put("createOtpAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                // Declared outside the try and read inside it, so the finally block can release
                // the targets array only if it was fetched.
                Object jsTargets = null;
                V8Object jsDefaultTarget = null;
                try {
                    jsTargets = parameters.get(2);
                    jsDefaultTarget = (V8Object) parameters.get(3);
                    List<com.ts.mobile.sdk.OtpTarget> transformed3 = null;
                    if(!MarshallingUtils.isJsNull(jsTargets)) {
                        V8Array jsTargetsArray = (V8Array) jsTargets;
                        transformed3 = new LinkedList<>();
                        int size1 = jsTargetsArray.length();
                        for(int i2=0; i2 < size1; i2++) {
                            V8Object jsItem1 = (V8Object) jsTargetsArray.get(i2);
                            try {
                                transformed3.add((com.ts.mobile.sdk.OtpTarget) MarshallingUtils.marshalJsValueToInterface(jsItem1, OtpTarget.class));
                            } finally {
                                if (jsItem1 != null) {
                                    jsItem1.close();
                                }
                            }
                        }
                    }
                    // The default target is marshalled into an OtpTarget inline in the call. The
                    // targets list was already built from the array above.
                    V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createOtpAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription), transformed3, (com.ts.mobile.sdk.OtpTarget) MarshallingUtils.marshalJsValueToInterface(jsDefaultTarget, OtpTarget.class)), proxyRuntime);
                    return returnValue;
                } finally {
                    // The two string arguments are not in this cleanup because they hold no
                    // handles.
                    if (jsTargets instanceof Releasable) {
                        ((Releasable) jsTargets).release();
                    }
                    if (jsDefaultTarget != null) {
                        jsDefaultTarget.close();
                    }
                }
            }
        }));
        // Two optional strings in, a marshalled session out, with no cleanup needed.
        proxyMethods.put("createFaceAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createFaceAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Same layout as the other description-only factories: prefix and display description,
        // both nullable.
        proxyMethods.put("createVoiceAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createVoiceAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Six string arguments in fixed order: prefix, display description, icon name, then the
        // register, authenticate and verify button texts. Each one is independently nullable.
        proxyMethods.put("createPlaceholderAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                Object jsIconName = parameters.get(2);
                Object jsRegisterButtonText = parameters.get(3);
                Object jsAuthenticateButtonText = parameters.get(4);
                Object jsVerifyButtonText = parameters.get(5);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createPlaceholderAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription), (String) (MarshallingUtils.isJsNull(jsIconName) ? null : jsIconName), (String) (MarshallingUtils.isJsNull(jsRegisterButtonText) ? null : jsRegisterButtonText), (String) (MarshallingUtils.isJsNull(jsAuthenticateButtonText) ? null : jsAuthenticateButtonText), (String) (MarshallingUtils.isJsNull(jsVerifyButtonText) ? null : jsVerifyButtonText)), proxyRuntime);
                return returnValue;
            }
        }));
        // Argument 2 is a string challenge value passed through unchanged, or null when isJsNull
        // reports it so.
        proxyMethods.put("createMobileApproveAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                Object jsDevChallenge = parameters.get(2);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createMobileApproveAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription), (String) (MarshallingUtils.isJsNull(jsDevChallenge) ? null : jsDevChallenge)), proxyRuntime);
                return returnValue;
            }
        }));
        // Description-only factory; the resulting session is marshalled into JS and returned
        // synchronously.
        proxyMethods.put("createTotpAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createTotpAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Takes the same two optional strings as the other simple factories and returns the
        // marshalled session.
        proxyMethods.put("createSecurityQuestionAuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createSecurityQuestionAuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Two nullable strings in and the marshalled session object out. No handles need closing.
        proxyMethods.put("createFido2AuthSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createFido2AuthSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Shows a confirmation prompt with four text arguments plus activity type and context. The
        // promise resolves with the user's ConfirmationInput.
        proxyMethods.put("getConfirmationInput", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                // The four strings are read before the try because they hold no native handles.
                // Only the last two arguments need the finally cleanup.
                Object jsTitle = parameters.get(0);
                Object jsPrompt = parameters.get(1);
                Object jsYesButtonText = parameters.get(2);
                Object jsNoButtonText = parameters.get(3);
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    // Created inside the try so that a failure while reading the object arguments
                    // still runs the finally block that closes any handles already taken.
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsActivityType = (V8Object) parameters.get(4);
                    jsContext = (V8Object) parameters.get(5);
                    // The handler returns a future of ConfirmationInput. Its completion marshals
                    // the input and resolves the promise created above.
                    javaObject.getConfirmationInput((String) (MarshallingUtils.isJsNull(jsTitle) ? null : jsTitle), (String) (MarshallingUtils.isJsNull(jsPrompt) ? null : jsPrompt), (String) (MarshallingUtils.isJsNull(jsYesButtonText) ? null : jsYesButtonText), (String) (MarshallingUtils.isJsNull(jsNoButtonText) ? null : jsNoButtonText), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.ConfirmationInput, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.ConfirmationInput result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Informational message with a single OK button: title, message and button text followed
        // by activity type and context.
        proxyMethods.put("getInformationResponse", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsTitle = parameters.get(0);
                Object jsMessage = parameters.get(1);
                Object jsOkButtonText = parameters.get(2);
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsActivityType = (V8Object) parameters.get(3);
                    jsContext = (V8Object) parameters.get(4);
                    // The reply type is ConfirmationInput here as well, so JS receives the same
                    // marshalled shape as from getConfirmationInput.
                    javaObject.getInformationResponse((String) (MarshallingUtils.isJsNull(jsTitle) ? null : jsTitle), (String) (MarshallingUtils.isJsNull(jsMessage) ? null : jsMessage), (String) (MarshallingUtils.isJsNull(jsOkButtonText) ? null : jsOkButtonText), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.ConfirmationInput, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.ConfirmationInput result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Synchronous factory driven by activity type and context objects. Both handles are closed
        // after the session has been marshalled.
        proxyMethods.put("createScanQrSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    jsActivityType = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createScanQrSession((com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)), proxyRuntime);
                    return returnValue;
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Same argument pair and cleanup as createScanQrSession. Only the UIHandler method invoked
        // differs.
        proxyMethods.put("createTicketWaitSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    jsActivityType = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createTicketWaitSession((com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)), proxyRuntime);
                    return returnValue;
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Argument 0 is a URL string and argument 1 a form-data object converted to JSON before
        // the handler sees it.
        proxyMethods.put("createFormSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            // This callback declares JSONException, so a failure raised while building the form
            // session propagates to the caller after the form-data handle is closed.
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) throws JSONException {
                Object jsUrl = parameters.get(0);
                V8Object jsFormData = null;
                try {
                    jsFormData = (V8Object) parameters.get(1);
                    // The form data goes through dictionaryToJson instead of the Map conversion
                    // used for context, so the handler receives a JSON form of the object.
                    V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createFormSession((String) (MarshallingUtils.isJsNull(jsUrl) ? null : jsUrl), MarshallingUtils.dictionaryToJson(jsFormData)), proxyRuntime);
                    return returnValue;
                } finally {
                    if (jsFormData != null) {
                        jsFormData.close();
                    }
                }
            }
        }));
        // One nullable string argument; the resulting session is marshalled and returned directly.
        proxyMethods.put("createAuthenticationConfigurationSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createAuthenticationConfigurationSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix)), proxyRuntime);
                return returnValue;
            }
        }));
        // Argument 0 is a string identifier and argument 1 the activity type object. Only the
        // latter needs closing.
        proxyMethods.put("createRegistrationPromotionSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsPromotionGuid = parameters.get(0);
                V8Object jsActivityType = null;
                try {
                    jsActivityType = (V8Object) parameters.get(1);
                    V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createRegistrationPromotionSession((String) (MarshallingUtils.isJsNull(jsPromotionGuid) ? null : jsPromotionGuid), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class)), proxyRuntime);
                    return returnValue;
                } finally {
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                }
            }
        }));
        // Single nullable string argument, passed through unchanged to
        // createDeviceManagementSession.
        proxyMethods.put("createDeviceManagementSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsActivationCode = parameters.get(0);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createDeviceManagementSession((String) (MarshallingUtils.isJsNull(jsActivationCode) ? null : jsActivationCode)), proxyRuntime);
                return returnValue;
            }
        }));
        // One optional description prefix in, a marshalled approvals session out.
        proxyMethods.put("createApprovalsSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createApprovalsSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix)), proxyRuntime);
                return returnValue;
            }
        }));
        // Prefix and display description strings; the generation session is marshalled and
        // returned synchronously.
        proxyMethods.put("createTotpGenerationSession", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsDescriptionPrefix = parameters.get(0);
                Object jsDisplayDescription = parameters.get(1);
                V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createTotpGenerationSession((String) (MarshallingUtils.isJsNull(jsDescriptionPrefix) ? null : jsDescriptionPrefix), (String) (MarshallingUtils.isJsNull(jsDisplayDescription) ? null : jsDisplayDescription)), proxyRuntime);
                return returnValue;
            }
        }));
        // Converts a data object to JSON, hands it to the handler with activity type and context,
        // and resolves the promise with the marshalled JsonDataProcessingResult.
        proxyMethods.put("processJsonData", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsData = null;
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsData = (V8Object) parameters.get(0);
                    jsActivityType = (V8Object) parameters.get(1);
                    jsContext = (V8Object) parameters.get(2);
                    // All three object arguments are converted before the call. Their handles are
                    // then closed in finally, while the future may still be pending.
                    javaObject.processJsonData(MarshallingUtils.dictionaryToJson(jsData), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.JsonDataProcessingResult, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.JsonDataProcessingResult result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    if (jsData != null) {
                        jsData.close();
                    }
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Three strings describe the rejection, followed by an additional-info object, the
        // activity type and the context. The promise resolves with a ConfirmationInput.
        proxyMethods.put("handlePolicyRejection", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsErrorCode = parameters.get(0);
                Object jsErrorMessage = parameters.get(1);
                Object jsMessage = parameters.get(2);
                V8Object jsAdditionalInfo = null;
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsAdditionalInfo = (V8Object) parameters.get(3);
                    jsActivityType = (V8Object) parameters.get(4);
                    jsContext = (V8Object) parameters.get(5);
                    // Additional info becomes JSON through dictionaryToJson, while the context
                    // becomes a Map. The two object arguments therefore take different conversion
                    // paths.
                    javaObject.handlePolicyRejection((String) (MarshallingUtils.isJsNull(jsErrorCode) ? null : jsErrorCode), (String) (MarshallingUtils.isJsNull(jsErrorMessage) ? null : jsErrorMessage), (String) (MarshallingUtils.isJsNull(jsMessage) ? null : jsMessage), MarshallingUtils.dictionaryToJson(jsAdditionalInfo), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.ConfirmationInput, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.ConfirmationInput result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    if (jsAdditionalInfo != null) {
                        jsAdditionalInfo.close();
                    }
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Argument 0 is a numeric redirect-type code, followed by URL, HTML body, init data and
        // context. The promise resolves with the marshalled RedirectInput.
        proxyMethods.put("handlePolicyRedirect", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                Object jsRedirectType = parameters.get(0);
                Object jsUrl = parameters.get(1);
                Object jsHtmlBody = parameters.get(2);
                V8Object jsInitData = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsInitData = (V8Object) parameters.get(3);
                    jsContext = (V8Object) parameters.get(4);
                    // A null-like redirect code yields a null RedirectType. Otherwise the value is
                    // unboxed as an int and mapped through RedirectType.valueOf before the handler
                    // is called.
                    javaObject.handlePolicyRedirect(MarshallingUtils.isJsNull(jsRedirectType) ? null : RedirectType.valueOf((int) jsRedirectType), (String) (MarshallingUtils.isJsNull(jsUrl) ? null : jsUrl), (String) (MarshallingUtils.isJsNull(jsHtmlBody) ? null : jsHtmlBody), MarshallingUtils.dictionaryToJson(jsInitData), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<com.ts.mobile.sdk.RedirectInput, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(com.ts.mobile.sdk.RedirectInput result) {
                            V8Value jsResult = MarshallingUtils.marshalInterfaceToJsValue(result, proxyRuntime);
                        try {
                                jsReturnPromise.accept(jsResult);
                            } finally {
                                if (jsResult != null) {
                                    jsResult.close();
                                }
                            }
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    if (jsInitData != null) {
                        jsInitData.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // One session object argument, marshalled into a UIAuthenticatorSession. The controller
        // the handler creates is marshalled back and returned directly.
        proxyMethods.put("createFingerprintPromptController", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsSession = null;
                try {
                    jsSession = (V8Object) parameters.get(0);
                    V8Object returnValue = MarshallingUtils.marshalInterfaceToJsValue(javaObject.createFingerprintPromptController((com.ts.mobile.sdk.UIAuthenticatorSession) MarshallingUtils.marshalJsValueToInterface(jsSession, UIAuthenticatorSession.class)), proxyRuntime);
                    return returnValue;
                } finally {
                    if (jsSession != null) {
                        jsSession.close();
                    }
                }
            }
        }));
        // Forwards an intent, a numeric reason code, the activity type and the context to
        // startActivity. It returns a number once the handler returns.
        proxyMethods.put("startActivity", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsIntent = null;
                // The reason is a number with no handle, so it is read before the try and never
                // closed.
                Object jsReason = parameters.get(1);
                V8Object jsActivityType = null;
                V8Object jsContext = null;
                try {
                    jsIntent = (V8Object) parameters.get(0);
                    jsActivityType = (V8Object) parameters.get(2);
                    jsContext = (V8Object) parameters.get(3);
                    // The JS intent object is marshalled into an android.content.Intent. The
                    // reason maps to null or to StartActivityReason.valueOf of the unboxed int.
                    javaObject.startActivity((android.content.Intent) MarshallingUtils.marshalJsValueToInterface(jsIntent, Intent.class), MarshallingUtils.isJsNull(jsReason) ? null : StartActivityReason.valueOf((int) jsReason), (com.ts.mobile.sdk.PolicyAction) MarshallingUtils.marshalJsValueToInterface(jsActivityType, PolicyAction.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext));
                    // Returned inside the try so that the intent, activity type and context
                    // handles are all closed afterwards.
                    return 0;
                } finally {
                    if (jsIntent != null) {
                        jsIntent.close();
                    }
                    if (jsActivityType != null) {
                        jsActivityType.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Asynchronous notice about an invalidated authenticator. The promise resolves with the
        // Boolean the handler's future produces.
        proxyMethods.put("localAuthenticatorInvalidated", new V8Function(proxyRuntime, new JavaToJsProxyCallback<UIHandler>() {
            @Override
            public Object invokeOnJavaObject(UIHandler javaObject, V8Array parameters) {
                V8Object jsDescription = null;
                V8Object jsContext = null;
                try {
                    JsPromise jsReturnPromise = new JsPromise(proxyRuntime);
                    jsDescription = (V8Object) parameters.get(0);
                    jsContext = (V8Object) parameters.get(1);
                    javaObject.localAuthenticatorInvalidated((com.ts.mobile.sdk.AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface(jsDescription, AuthenticatorDescription.class), (Map<String, Object>) MarshallingUtils.canonicalMapJsValueToObject(jsContext)).addListener(new ObservableFuture.Listener<Boolean, Void>() {
                        @Override
                        public void onReject(Void error) {
                        }

                        @Override
                        public void onComplete(Boolean result) {
                            // The Boolean is handed to accept as is, without marshalling, because
                            // it is a primitive JS value rather than an object needing conversion.
                            jsReturnPromise.accept(result);
                        }
                    });
                    return jsReturnPromise.getV8Object();
                } finally {
                    if (jsDescription != null) {
                        jsDescription.close();
                    }
                    if (jsContext != null) {
                        jsContext.close();
                    }
                }
            }
        }));
        // Each map entry becomes a property of one new JS object in proxyRuntime, named by its key
        // and holding its V8Function. That object is what this factory returns as the prototype.
        return V8ObjectUtils.toV8Object(proxyRuntime, proxyMethods);
    }

}
