/*
 * Wraps a JavaScript object as a SecurityQuestionAnswer whose only data, the answer text, is
 * fetched on every read by calling the object's getAnswerText function with no arguments; nothing
 * is cached on the Java side.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.SecurityQuestionAnswer;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxySecurityQuestionAnswer extends SecurityQuestionAnswer implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxySecurityQuestionAnswer(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public String getAnswerText() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAnswerText",args);
        args.close();

        // A JS null becomes Java null; otherwise the value is cast to String.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
