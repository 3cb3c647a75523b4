/*
 * A read-only Java view of a JS security-question object that implements SecurityQuestion directly
 * and forwards each getter to the JS method of the same name. The answered flag, the question id
 * and the question text are fetched from JS on every call. Each fetch uses a temporary empty
 * argument array that is released right after the call.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.SecurityQuestion;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxySecurityQuestion implements SecurityQuestion, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxySecurityQuestion(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }



    @Override
    public Boolean getAnswered() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAnswered",
                parameters);


        parameters.close();





        // The result is a Boolean that is null when JS returns null, so it has three possible
        // states rather than two.
        return (Boolean) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public String getSecurityQuestionId() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSecurityQuestionId",
                parameters);


        parameters.close();





        // The id is returned as a String, with JS null mapped to null; no handle needs releasing.
        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public String getSecurityQuestionText() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSecurityQuestionText",
                parameters);


        parameters.close();





        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        // This returns the proxy's own twin handle, not a new one, so releasing it would break
        // every later call on this proxy.
        return underlyingObject;
    }
}
