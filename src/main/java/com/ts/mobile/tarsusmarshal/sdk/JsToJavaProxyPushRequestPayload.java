/*
 * Proxies a JS push-request payload object in a J2V8 runtime as a Java PushRequestPayload and
 * forwards title() to the JS title method. The constructor takes its own handle via twin(), and
 * each call creates and releases a temporary empty argument array.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PushRequestPayload;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyPushRequestPayload extends PushRequestPayload implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyPushRequestPayload(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }





    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public String title() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "title",
                parameters);


        parameters.close();





        // A JS null title is returned as a Java null; any other result is cast to String.
        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }
}
