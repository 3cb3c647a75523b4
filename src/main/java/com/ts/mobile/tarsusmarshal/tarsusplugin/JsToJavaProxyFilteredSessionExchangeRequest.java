/*
 * Presents a JS request object as a FilteredSessionExchangeRequest, letting Java code read its
 * method, body and headers and add new headers. JSON arguments are copied into JS dictionaries
 * before each call, and JS objects that come back are copied into JSONObject instances. Each
 * temporary V8 handle is closed once its data has been copied out. Header lists come back as JS
 * arrays and are walked element by element into a LinkedList.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.FilteredSessionExchangeRequest;

public class JsToJavaProxyFilteredSessionExchangeRequest implements FilteredSessionExchangeRequest, JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    public JsToJavaProxyFilteredSessionExchangeRequest(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public void 
            addHeader(@NonNull org.json.JSONObject header) {

        // The header is copied into a JS dictionary in the proxy's runtime. That handle must stay
        // open until the JS call has used it, so it is closed only afterwards.
        V8Value jsHeader = MarshallingUtils.jsonToDictionary(header, this.runtime);
        V8Array jsParameters = (new V8Array(this.runtime)).push(jsHeader);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"addHeader", jsParameters);
        jsParameters.close();
        if (jsHeader != null) {
            jsHeader.close();
        }
        // addHeader returns nothing to Java, but if the JS method returned an object its handle is
        // still released here.
        if (jsResult instanceof Releasable) {
            ((Releasable)jsResult).close();
        }
    }

    @Override
    public org.json.JSONObject
            getBody() {

        V8Array jsParameters = (new V8Array(this.runtime));
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getBody", jsParameters);
        jsParameters.close();
        // The body is copied into a JSONObject before jsResult is closed, so the returned JSON
        // does not depend on the released handle.
        org.json.JSONObject	result = MarshallingUtils.dictionaryToJson((V8Object)jsResult);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

    @Override
    public java.util.List
            <org.json.JSONObject>
            getHeaders() {

        V8Array jsParameters = new V8Array(this.runtime);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getHeaders", jsParameters);
        jsParameters.close();
        // A JS null result yields null rather than an empty list; any other result is treated as a
        // V8Array and copied below.
        java.util.List	result = (MarshallingUtils.isJsNull(jsResult)?null:	new java.util.LinkedList()	);
        if (result != null) {
            V8Array jsArray = (V8Array)jsResult;
            int arrayLen = jsArray.length();
            for (int ndx = 0; ndx < arrayLen; ndx++) {
                // Example: a JS array of two header objects gives arrayLen 2. Each element is
                // copied into a JSONObject and its handle is closed, so the list ends with two
                // entries in JS order.
                Object element = jsArray.get(ndx);
                result.add(MarshallingUtils.dictionaryToJson((V8Object)element));
                if (element != null) {
                    ((Releasable)element).close();
                }
            }
            // The array handle is closed only after all of its elements have been read.
            jsArray.close();
        }

        return result;
    }

    @Override
    public java.lang.String
            getMethod() {

        V8Array jsParameters = new V8Array(this.runtime);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"getMethod", jsParameters);
        jsParameters.close();
        // JS null becomes Java null; other values are cast to String.
        java.lang.String	result = (java.lang.String)(MarshallingUtils.isJsNull(jsResult) ? null : jsResult);
        return result;
    }

}
