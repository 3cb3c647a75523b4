/*
 * Adapts a JavaScript object living in a J2V8 runtime to the Java OtpPushRequestPayload type, so
 * Java callers read body, title and user id by calling the same-named JS methods. Each getter
 * builds an empty argument array, invokes the JS method through executeRaisingJSFunction, closes
 * the array and casts the result to String. A result that isJsNull accepts becomes Java null.
 * Every call goes through the twinned handle and the runtime captured in the constructor.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.OtpPushRequestPayload;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;

public class JsToJavaProxyOtpPushRequestPayload
        extends OtpPushRequestPayload
        implements JsMarshallingProxy {

    public JsToJavaProxyOtpPushRequestPayload(V8Object jsObject) {
        // twin() gives the proxy its own handle to the same JS object, so the caller may release
        // the handle it passed in without invalidating this proxy.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public String body() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "body", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public String title() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "title", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public String userId() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "userId", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

}
