/*
 * Forwards a Java FingerprintPromptController's calls to a wrapped JS object in a J2V8 runtime,
 * calling the JS method of the same name with the marshalled arguments. Each call builds a V8Array
 * of arguments, invokes the function through MarshallingUtils, closes the array, then releases any
 * V8 handle it created or received, so no native reference outlives the call. Strings and Booleans
 * cross as plain values and the listener is marshalled into a JS value. Only
 * shouldReportOsLockAsSpecificError reads a result back.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.FingerprintPromptControllerListener;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * JsToJavaProxyFingerprintPromptController proxies a JS FingerprintPromptController object to a FingerprintPromptController.
 */
public class JsToJavaProxyFingerprintPromptController implements FingerprintPromptController, JsMarshallingProxy {
    /**
     * The proxy's own twin of the JS controller; it is the target of every forwarded call.
     */
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * Construct a proxy to the specified JS FingerprintPromptController object.
     *
     * @param underlyingObject the non-null underlying JS object to wrap.
     */
    public JsToJavaProxyFingerprintPromptController(V8Object underlyingObject) {
        // twin() gives the proxy its own handle, so closing the handle passed in does not affect
        // later calls.
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * To hide the prompt UI.
     */
    @Override
    public void hide() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "hide", args);
        args.close();
        // hide returns nothing useful, but a JS object or array result still holds a native
        // handle, so it is released; primitive results need no release.
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set the listener of the prompt UI.
     */
    @Override
    public void setListener(@NonNull FingerprintPromptControllerListener listener) {
        V8Object target = underlyingObject;
        // The Java listener is marshalled into a JS value so the JS controller can call back into
        // it. This proxy closes its handle on that value once the call has returned.
        V8Value param1 = MarshallingUtils.marshalInterfaceToJsValue(listener, runtime);
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setListener", args);
        args.close();
        if (param1 != null) {
            param1.close();
        }
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To update the prompt text in the fingerprint prompt UI
     */
    @Override
    public void setPrompt(@NonNull String prompt, @NonNull Boolean isError) {
        V8Object target = underlyingObject;
        String param1 = prompt;
        Boolean param2 = isError;
        // prompt and isError are pushed as plain string and boolean values, so unlike setListener
        // no argument handle needs closing afterwards.
        V8Array args = new V8Array(runtime).push(param1).push(param2);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setPrompt", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set the title of the prompt UI.
     */
    @Override
    public void setTitle(@NonNull String title) {
        V8Object target = underlyingObject;
        String param1 = title;
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setTitle", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To ask whether to present a specific UI indicating that the fingerprint sensor is locked out.
     */
    @Override
    public Boolean shouldReportOsLockAsSpecificError() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "shouldReportOsLockAsSpecificError", args);
        args.close();
        // A JS null result becomes Java null; any other result is cast to Boolean, so the JS side
        // must return a boolean or null, or a ClassCastException is thrown here.
        Boolean ret = (Boolean) (MarshallingUtils.isJsNull(result)? null: result);
        return ret;
    }

    /**
     * To show the prompt UI.
     */
    @Override
    public void show() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "show", args);
        args.close();
        // Same release rule as hide: only a returned V8 handle needs closing.
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

}
