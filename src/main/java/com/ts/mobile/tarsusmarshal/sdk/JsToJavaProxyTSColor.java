package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.TSColor;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * Java view of a JavaScript colour object, reached through a twinned handle.
 */
public class JsToJavaProxyTSColor implements TSColor, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTSColor(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getHexValue() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getHexValue",args);
        args.close();

        // The hex string is passed through as JS returns it; JS null becomes null.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
