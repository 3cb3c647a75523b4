/*
 * Presents a JS result object from a J2V8 runtime as an AcpActionTokenResult. getActionToken calls
 * the JS getActionToken with no arguments and returns its string result, or null when JS returns
 * null.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.AcpActionTokenResult;

public class JsToJavaProxyAcpActionTokenResult extends AcpActionTokenResult implements JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    /**
     * twin() keeps an independent handle to the same JS object, so the caller may release its own
     * handle.
     */
    public JsToJavaProxyAcpActionTokenResult(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public java.lang.String
            getActionToken() {

        V8Array jsParameters = new V8Array(this.runtime);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getActionToken", jsParameters);
        jsParameters.close();
        // JS null maps to Java null; any other value is cast to String, so the JS method must
        // return a string or null.
        java.lang.String	result = (java.lang.String)(MarshallingUtils.isJsNull(jsResult) ? null : jsResult);
        return result;
    }

}
