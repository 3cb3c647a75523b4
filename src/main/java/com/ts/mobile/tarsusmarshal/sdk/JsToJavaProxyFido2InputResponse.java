package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.Fido2InputResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * JsToJavaProxyFido2InputResponse proxies a JS Fido2InputResponse object to a Fido2InputResponse.
 */
public class JsToJavaProxyFido2InputResponse extends Fido2InputResponse implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * Construct a proxy to the specified JS Fido2InputResponse object.
     *
     * @param underlyingObject the non-null underlying JS object to wrap.
     */
    public JsToJavaProxyFido2InputResponse(V8Object underlyingObject) {
        // The proxy holds its own twin handle, so it stays independent of the lifetime of the
        // caller's handle.
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * To get the display name associated with this FIDO2 credential.
     * @return display name, or null
     */
    @Override
    public String getDisplayName() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getDisplayName", args);
        args.close();
        // A JS null becomes a Java null. A string result is a primitive with no handle, so nothing
        // is released.
        String ret = (String) (MarshallingUtils.isJsNull(result)? null: result);
        return ret;
    }

    /**
     * To set display name for this FIDO2 credential
     * @param displayName String
     */
    @Override
    public void setDisplayName(String displayName) {
        V8Object target = underlyingObject;
        String param1 = displayName;
        V8Array args = new V8Array(runtime).push(param1);
        // A setter still closes any handle it gets back, so that a returned object does not leak.
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setDisplayName", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

}
