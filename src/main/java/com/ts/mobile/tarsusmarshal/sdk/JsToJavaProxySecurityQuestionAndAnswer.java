/*
 * Wraps a JavaScript object held in a J2V8 runtime as a SecurityQuestionAndAnswer, so Java callers
 * read the question, answer and removal flag by calling the same-named JS functions. Each getter
 * builds an empty argument array on the stored runtime and invokes the function through
 * MarshallingUtils.executeRaisingJSFunction. It then closes the arguments and converts the result.
 * Object results are marshalled to SDK interfaces and their handles closed afterwards.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.SecurityQuestion;
import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.sdk.SecurityQuestionAnswer;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxySecurityQuestionAndAnswer extends SecurityQuestionAndAnswer implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxySecurityQuestionAndAnswer(V8Object underlyingObject) {
        // twin() gives this proxy its own handle to the same JS object, so the caller may release
        // the handle it passed in without invalidating this wrapper.
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public SecurityQuestionAnswer getAnswer() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAnswer",args);
        args.close();

        // The result is marshalled before its handle is closed below, since marshalling reads from
        // it.
        SecurityQuestionAnswer answer = MarshallingUtils.marshalJsValueToInterface(((V8Object) returnVal), SecurityQuestionAnswer.class);
        if ((returnVal instanceof Releasable)) {
            ((Releasable) returnVal).close();
        }
        return answer;
    }

    @Override
    public Boolean getIsRemoved() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getIsRemoved",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (Boolean) returnVal);
    }

    @Override
    public SecurityQuestion getQuestion() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getQuestion",args);
        args.close();

        SecurityQuestion question = MarshallingUtils.marshalJsValueToInterface(((V8Object) returnVal), SecurityQuestion.class);
        if ((returnVal instanceof Releasable)) {
            ((Releasable) returnVal).close();
        }
        return question;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
