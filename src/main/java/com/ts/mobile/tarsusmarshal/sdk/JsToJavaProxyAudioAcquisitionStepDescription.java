/*
 * Wraps a JavaScript object behind the AudioAcquisitionStepDescription interface, so Java callers
 * read its values by calling through to it in the V8 runtime. Each getter builds an empty V8
 * argument array and passes the wrapped object, the JS method name and the array to
 * MarshallingUtils.executeRaisingJSFunction. It then releases the array, converts the result to
 * Java types and closes any JS handles it got back. Every call runs on the one twinned handle and
 * runtime captured by the constructor.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AudioAcquisitionStepDescription;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * A backend js object holding data or implementing interfaces.
 * This class represents the interface AudioAcquisitionStepDescription .
 */
public class JsToJavaProxyAudioAcquisitionStepDescription implements AudioAcquisitionStepDescription, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;
    public JsToJavaProxyAudioAcquisitionStepDescription(V8Object jsView) {
        // twin() takes a separate handle to the same JS object, so the caller may release jsView
        // without invalidating this proxy.
        this.underlyingObject = jsView.twin();
        // The runtime is kept so each call can allocate its argument array in the same V8 instance
        // as the wrapped object.
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    @Override
    public List<JSONObject> getAcquisitionChallenges() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAcquisitionChallenges", parameters);
        parameters.close();
        final List<JSONObject> returnValue;
        // A JS null result yields a null list; any other result is treated as an array, so an
        // empty JS array gives an empty list, not null.
        if(MarshallingUtils.isJsNull(funcRetVal)) {
            returnValue = null;
        } else {
            returnValue = new LinkedList<>();
        }

        if(returnValue != null) {
            V8Array jsArrayReturnValueGetAcquisitionChallenges = (V8Array) funcRetVal;
            int len = jsArrayReturnValueGetAcquisitionChallenges.length();
            for(int i = 0; i < len; i++) {
                Object arrayElementFetchedFromJsArray = jsArrayReturnValueGetAcquisitionChallenges.get(i);
                JSONObject arrayElementFetchedFromJsArrayTransformedForJava = MarshallingUtils.dictionaryToJson((V8Object) arrayElementFetchedFromJsArray);
                returnValue.add(arrayElementFetchedFromJsArrayTransformedForJava);
                // Each get(i) returns its own handle, which is closed once converted, so an array
                // of 3 dictionaries yields 3 JSONObjects in order and leaves no element handles
                // open.
                if(arrayElementFetchedFromJsArray!=null) {
                    ((Releasable) arrayElementFetchedFromJsArray).close();
                }
            }
            // The array handle is closed only after every element has been read from it.
            jsArrayReturnValueGetAcquisitionChallenges.close();
        }
        return returnValue;
    }
    @Override
    public String getPassphraseText() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPassphraseText", parameters);
        parameters.close();
        // A JS null maps to a Java null; any other result is cast straight to String.
        return (String) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }
    @Override
    public String getStepTag() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStepTag", parameters);
        parameters.close();
        return (String) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }
}
