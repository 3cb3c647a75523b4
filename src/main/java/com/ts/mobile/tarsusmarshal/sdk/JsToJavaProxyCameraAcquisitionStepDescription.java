/*
 * Presents a JavaScript camera-acquisition step description to Java as a
 * CameraAcquisitionStepDescription. getAcquisitionChallenges calls the JS method and copies the
 * returned array into a LinkedList of JSONObject, converting each element with dictionaryToJson,
 * closing it, and finally closing the array. getStepTag returns the JS string as it is. Both calls
 * run against the proxy's twin handle and allocate their argument arrays in its runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.CameraAcquisitionStepDescription;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class JsToJavaProxyCameraAcquisitionStepDescription implements CameraAcquisitionStepDescription, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyCameraAcquisitionStepDescription(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public List<JSONObject> getAcquisitionChallenges() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAcquisitionChallenges", parameters);
        parameters.close();
        // A JS null gives a null list; an empty JS array gives an empty list.
        List<JSONObject> javaResult = MarshallingUtils.isJsNull(callResult) ? null : new LinkedList<JSONObject>();
        if (javaResult != null) {
            V8Array array = (V8Array) callResult;
            for (int i = 0, length = array.length(); i < length; i++) {
                Object element = array.get(i);
                // Each element is converted while its handle is open and closed right after, so a
                // two-challenge array yields two JSONObjects in the same order.
                javaResult.add(MarshallingUtils.dictionaryToJson((V8Object) element));
                if (element != null) {
                    ((Releasable) element).close();
                }
            }
            // The outer array handle is released last, after every element has been copied.
            array.close();
        }
        return javaResult;
    }

    @Override
    public String getStepTag() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStepTag", parameters);
        parameters.close();
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }
}
