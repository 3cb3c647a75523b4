/*
 * Adapts a JavaScript object running in a J2V8 runtime to the Java DeviceManagementSessionServices
 * interface, forwarding each Java call to the JS method of the same name. Every method follows the
 * same sequence: marshal the Java arguments into V8 values, push them into a V8Array, invoke the
 * function through MarshallingUtils, then close the argument array and each argument handle.
 * finishSession and getUiContext handle the returned value at once, while the other six methods
 * treat it as a JS promise and bridge it to a PromiseFuture that completes with a Boolean or
 * rejects with an AuthenticationError. The wrapped object handle and its runtime, both fixed at
 * construction, are the only state and are shared by all calls.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.DeviceManagementSessionServices;
import com.ts.mobile.sdk.LogicalDeviceInfo;
import com.ts.mobile.sdk.ManagedDevice;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.Map;

/**
 * JsToJavaProxyDeviceManagementSessionServices proxies a JS DeviceManagementSessionServices object to a DeviceManagementSessionServices.
 */
public class JsToJavaProxyDeviceManagementSessionServices implements DeviceManagementSessionServices, JsMarshallingProxy {
    /**
     * Private handle on the wrapped JS object, created by twin() in the constructor so it is
     * separate from the caller's handle; every method invokes its JS function on it.
     */
    private V8Object underlyingObject;
    /**
     * Runtime that owns the wrapped object; every V8Array and marshalled argument is created in
     * it, because J2V8 values cannot be passed between runtimes.
     */
    private V8 runtime;

    /**
     * Construct a proxy to the specified JS DeviceManagementSessionServices object.
     *
     * @param underlyingObject the non-null underlying JS object to wrap.
     */
    public JsToJavaProxyDeviceManagementSessionServices(V8Object underlyingObject) {
        // twin() gives this proxy its own handle to the same JS object, so the caller may close
        // the handle it passed in without affecting the proxy; a null argument throws
        // NullPointerException here.
        this.underlyingObject = underlyingObject.twin();
        // The runtime is read from the twin, so arguments are always built in the same runtime as
        // their target.
        runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the proxy's own handle, not a twin; if a caller closes it, later calls on this
        // proxy have no usable target.
        return underlyingObject;
    }

    /**
     * <p>Finishes the device management session.
     */
    @Override
    public void finishSession() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        // The argument array is empty, and it is closed only after the call returns because the
        // invocation reads from it.
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "finishSession", args);
        // Releases the native handle of the argument array; each V8Array created here must be
        // closed, or its handle stays registered with the runtime.
        args.close();
        // The JS return value is ignored, but if it arrived as a V8 object or array its handle
        // must still be released; primitives arrive as plain Java values and need no release.
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * @return the UI context of this session
     */
    @Override
    public UIContext getUiContext() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getUiContext", args);
        args.close();
        // The returned JS value is cast to V8Object and marshalled into a UIContext before its
        // handle is released below, since the marshalling call receives that handle as its input.
        UIContext ret = (UIContext) MarshallingUtils.marshalJsValueToInterface((V8Object) result, UIContext.class);
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
        return ret;
    }

    /**
     * <p>To remove the current device and finish the session.
     *
     * @param callbackData optional callback data
     * @return PromiseFuture
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeCurrentDeviceAndFinishSession(@Nullable Map<String, Object> callbackData) {
        V8Object target = underlyingObject;
        // callbackData is converted into a JS value in this runtime; the null check after the call
        // allows for this conversion yielding no handle.
        V8Value param1 = MarshallingUtils.canonicalMapObjectToJsonValue(callbackData, runtime);
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "removeCurrentDeviceAndFinishSession", args);
        args.close();
        // The argument handle is closed only after the call has returned and the array is closed.
        // The JS array holds its own reference to the value, so the Java handle is no longer
        // needed.
        if (param1 != null) {
            param1.close();
        }
        // Created before the listener is hooked so that both callbacks can settle it; the caller
        // gets it at once, and it settles later when the JS promise does.
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        // The JS return value is treated as a promise object; accept or reject runs when it
        // settles, which carries the asynchronous JS result over to retPromise.
        MarshallingUtils.hookPromiseListener((V8Object) result, new JsPromiseListener() {
            @Override
            public void accept(Object arg) {
                // A JS null resolution becomes a Java null result; any other value is cast to
                // Boolean, so resolving with a non-boolean throws ClassCastException inside this
                // callback.
                Boolean promiseResult = (Boolean) (MarshallingUtils.isJsNull(arg)? null: arg);
                retPromise.complete(promiseResult);
            }
            @Override
            public void reject(Object error) {
                // The rejection value is marshalled into an AuthenticationError while its handle
                // is still open; the handle is closed only afterwards.
                AuthenticationError javaError = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if (error instanceof Releasable) {
                    Releasable released = (Releasable) error;
                    released.close();
                }
                // Rejection is delivered after the error handle has been released, so retPromise
                // only ever receives the marshalled Java object.
                retPromise.reject(javaError);
            }
        });
        return retPromise;
    }

    /**
     * <p>To remove the current logical device and finish the session.
     *
     * @param callbackData optional callback data
     * @return PromiseFuture
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeCurrentLogicalDeviceAndFinishSession(@Nullable Map<String, Object> callbackData) {
        V8Object target = underlyingObject;
        V8Value param1 = MarshallingUtils.canonicalMapObjectToJsonValue(callbackData, runtime);
        V8Array args = new V8Array(runtime).push(param1);
        // Same call and promise bridge as removeCurrentDeviceAndFinishSession; only the invoked JS
        // function name differs.
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "removeCurrentLogicalDeviceAndFinishSession", args);
        args.close();
        if (param1 != null) {
            param1.close();
        }
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) result, new JsPromiseListener() {
            @Override
            public void accept(Object arg) {
                Boolean promiseResult = (Boolean) (MarshallingUtils.isJsNull(arg)? null: arg);
                retPromise.complete(promiseResult);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError javaError = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if (error instanceof Releasable) {
                    Releasable released = (Releasable) error;
                    released.close();
                }
                retPromise.reject(javaError);
            }
        });
        return retPromise;
    }

    /**
     * <p>To remove the specified device.
     *
     * @param device  ManagedDevice
     * @param callbackData optional callback data
     * @return PromiseFuture
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeDevice(@NonNull ManagedDevice device,
                                                                    @Nullable Map<String, Object> callbackData) {
        V8Object target = underlyingObject;
        // The device is marshalled before callbackData, so the JS function receives (device,
        // callbackData) in that order.
        V8Value param1 = MarshallingUtils.marshalInterfaceToJsValue(device, runtime);
        V8Value param2 = MarshallingUtils.canonicalMapObjectToJsonValue(callbackData, runtime);
        // Push order fixes the JS argument positions; swapping these pushes would hand the device
        // to the callback-data parameter.
        V8Array args = new V8Array(runtime).push(param1).push(param2);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "removeDevice", args);
        args.close();
        // Each argument handle is released separately, and each is guarded against its conversion
        // having returned null.
        if (param1 != null) {
            param1.close();
        }
        if (param2 != null) {
            param2.close();
        }
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) result, new JsPromiseListener() {
            @Override
            public void accept(Object arg) {
                Boolean promiseResult = (Boolean) (MarshallingUtils.isJsNull(arg)? null: arg);
                retPromise.complete(promiseResult);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError javaError = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if (error instanceof Releasable) {
                    Releasable released = (Releasable) error;
                    released.close();
                }
                retPromise.reject(javaError);
            }
        });
        return retPromise;
    }

    /**
     * <p>To remove the specified logical device.
     *
     * @param logicalDevice LogicalDeviceInfo
     * @param callbackData optional callback data
     * @return PromiseFuture
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> removeLogicalDevice(@NonNull LogicalDeviceInfo logicalDevice,
                                                                           @Nullable Map<String, Object> callbackData) {
        V8Object target = underlyingObject;
        // Mirrors removeDevice, with a LogicalDeviceInfo marshalled in place of the ManagedDevice.
        V8Value param1 = MarshallingUtils.marshalInterfaceToJsValue(logicalDevice, runtime);
        V8Value param2 = MarshallingUtils.canonicalMapObjectToJsonValue(callbackData, runtime);
        V8Array args = new V8Array(runtime).push(param1).push(param2);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "removeLogicalDevice", args);
        args.close();
        if (param1 != null) {
            param1.close();
        }
        if (param2 != null) {
            param2.close();
        }
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) result, new JsPromiseListener() {
            @Override
            public void accept(Object arg) {
                Boolean promiseResult = (Boolean) (MarshallingUtils.isJsNull(arg)? null: arg);
                retPromise.complete(promiseResult);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError javaError = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if (error instanceof Releasable) {
                    Releasable released = (Releasable) error;
                    released.close();
                }
                retPromise.reject(javaError);
            }
        });
        return retPromise;
    }

    /**
     * To request the managed devices collection be refreshed.
     *
     * @return PromiseFuture
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> requestRefreshDevices() {
        V8Object target = underlyingObject;
        // No arguments are sent; the promise bridge below works as in the remove methods.
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "requestRefreshDevices", args);
        args.close();
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) result, new JsPromiseListener() {
            @Override
            public void accept(Object arg) {
                Boolean promiseResult = (Boolean) (MarshallingUtils.isJsNull(arg)? null: arg);
                retPromise.complete(promiseResult);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError javaError = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if (error instanceof Releasable) {
                    Releasable released = (Releasable) error;
                    released.close();
                }
                retPromise.reject(javaError);
            }
        });
        return retPromise;
    }

    /**
     * To rename an existing device.
     *
     * @param device  ManagedDevice
     * @param newName the new name of the device
     * @param callbackData optional callback data
     * @return PromiseFuture
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> renameDevice(@NonNull ManagedDevice device, @NonNull String newName,
                                                                    @Nullable Map<String, Object> callbackData) {
        V8Object target = underlyingObject;
        V8Value param1 = MarshallingUtils.marshalInterfaceToJsValue(device, runtime);
        // newName is a Java String, which is pushed as a JS primitive, so unlike param1 and param3
        // it leaves no handle to close afterwards.
        String param2 = newName;
        V8Value param3 = MarshallingUtils.canonicalMapObjectToJsonValue(callbackData, runtime);
        V8Array args = new V8Array(runtime).push(param1).push(param2).push(param3);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "renameDevice", args);
        args.close();
        if (param1 != null) {
            param1.close();
        }
        if (param3 != null) {
            param3.close();
        }
        final PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        MarshallingUtils.hookPromiseListener((V8Object) result, new JsPromiseListener() {
            @Override
            public void accept(Object arg) {
                Boolean promiseResult = (Boolean) (MarshallingUtils.isJsNull(arg)? null: arg);
                retPromise.complete(promiseResult);
            }
            @Override
            public void reject(Object error) {
                AuthenticationError javaError = (AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) error, AuthenticationError.class);
                if (error instanceof Releasable) {
                    Releasable released = (Releasable) error;
                    released.close();
                }
                retPromise.reject(javaError);
            }
        });
        return retPromise;
    }

}
