/*
 * Presents a JavaScript step description as a SecurityQuestionStepDescription: answer-length
 * limits, the number of answers needed, the offered questions and a step tag. Every getter calls
 * the same-named JS function with an empty argument array and converts the result on each call.
 * Each getter returns null where MarshallingUtils.isJsNull reports a null. Integer getters cast
 * the JS value straight to Integer, and the question list is copied from the returned JS array
 * into a new LinkedList of marshalled SecurityQuestion values.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.SecurityQuestion;
import com.ts.mobile.sdk.SecurityQuestionStepDescription;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

public class JsToJavaProxySecurityQuestionStepDescription implements SecurityQuestionStepDescription, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxySecurityQuestionStepDescription(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public Integer getMaxAnswerLength() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getMaxAnswerLength",args);
        args.close();

        // The cast requires a non-null result to arrive from J2V8 as an Integer.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (Integer) returnVal);
    }

    @Override
    public Integer getMinAnswerLength() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getMinAnswerLength",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (Integer) returnVal);
    }

    @Override
    public Integer getMinAnswersNeeded() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getMinAnswersNeeded",args);
        args.close();

        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (Integer) returnVal);
    }

    @Override
    public List<SecurityQuestion> getSecurityQuestions() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSecurityQuestions",args);
        args.close();

        // Null from JS stays null; otherwise a fresh list is filled in array order, so index 0 of
        // the JS array becomes element 0 of the list.
        List<SecurityQuestion> returnValList = ((MarshallingUtils.isJsNull(returnVal)) ? null : new LinkedList<SecurityQuestion>());
        if (returnValList != null) {
            V8Array returnValArr = (V8Array) returnVal;
            int arrLen = returnValArr.length();
            for (int arrElmIx = 0; arrElmIx < arrLen; arrElmIx++) {
                // Each element handle is closed right after its marshalled copy has been added to
                // the list.
                Object arrElm = returnValArr.get(arrElmIx);
                returnValList.add(MarshallingUtils.marshalJsValueToInterface(((V8Object) arrElm), SecurityQuestion.class));
                if ((arrElm instanceof Releasable)) {
                    ((Releasable) arrElm).close();
                }
            }
            // Closing the array handle after the loop releases the Java-side reference to the
            // returned JS array.
            returnValArr.close();
        }

        return returnValList;
    }

    @Override
    public String getStepTag() {
        V8Array args = new V8Array(runtime);

        Object returnVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStepTag",args);
        args.close();

        // The tag is passed through unchanged as a String, or as null.
        return ((MarshallingUtils.isJsNull(returnVal)) ? null : (String) returnVal);
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
