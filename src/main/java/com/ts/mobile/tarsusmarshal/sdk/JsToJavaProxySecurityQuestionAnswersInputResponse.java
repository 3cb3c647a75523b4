/*
 * Exposes a JavaScript object as a SecurityQuestionAnswersInputResponse whose answers list is
 * rebuilt on every call from the JS array returned by getAnswers. The array is copied element by
 * element into a new LinkedList, with each element marshalled to a SecurityQuestionAndAnswer.
 * Adding or removing JS elements later therefore does not change a list already returned.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.SecurityQuestionAndAnswer;
import com.ts.mobile.sdk.SecurityQuestionAnswersInputResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

public class JsToJavaProxySecurityQuestionAnswersInputResponse extends SecurityQuestionAnswersInputResponse implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxySecurityQuestionAnswersInputResponse(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public List<SecurityQuestionAndAnswer> getAnswers() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAnswers",args);
        args.close();

        // A JS null yields a null list rather than an empty one, while an empty JS array yields an
        // empty list.
        List<SecurityQuestionAndAnswer> returnValList = ((MarshallingUtils.isJsNull(returnVal)) ? null : new LinkedList<SecurityQuestionAndAnswer>());
        if (returnValList != null) {
            // Any non-null result must be a JS array here, or this cast throws ClassCastException.
            V8Array returnValArr = (V8Array) returnVal;
            int arrLen = returnValArr.length();
            for (int arrElmIx = 0; arrElmIx < arrLen; arrElmIx++) {
                // Each element is read as a separate handle and closed after it is marshalled, so
                // a 3-element array releases its 3 element handles before returning.
                Object arrElm = returnValArr.get(arrElmIx);
                returnValList.add(MarshallingUtils.marshalJsValueToInterface(((V8Object) arrElm), SecurityQuestionAndAnswer.class));
                if ((arrElm instanceof Releasable)) {
                    ((Releasable) arrElm).close();
                }
            }
            // The array handle is closed only after every element has been read from it.
            returnValArr.close();
        }

        return returnValList;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
