package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.FingerprintPromptControllerListener;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * JsToJavaProxyFingerprintPromptControllerListener proxies a JS FingerprintPromptControllerListener object to a FingerprintPromptControllerListener.
 */
public class JsToJavaProxyFingerprintPromptControllerListener implements FingerprintPromptControllerListener, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * Construct a proxy to the specified JS FingerprintPromptControllerListener object.
     *
     * @param underlyingObject the non-null underlying JS object to wrap.
     */
    public JsToJavaProxyFingerprintPromptControllerListener(V8Object underlyingObject) {
        // The proxy holds a twin handle that it owns, independent of the caller's handle.
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * Receive the user's cancellation event
     */
    @Override
    public void onCancel() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        // The cancel event is forwarded to the JS listener. Any handle it returns is closed so
        // that nothing leaks.
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "onCancel", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

}
