/*
 * Presents a JS object as a FormExtensionPoint. createFormSession copies the form data into a JS
 * dictionary and calls the JS createFormSession with the form id and that dictionary. The returned
 * JS object is marshalled into a Java UIFormSession, and every temporary V8 handle is released
 * along the way.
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
import com.ts.mobile.tarsusplugin.FormExtensionPoint;

public class JsToJavaProxyFormExtensionPoint implements FormExtensionPoint, JsMarshallingProxy {

    private V8Object      underlyingObject;
    private V8            runtime;

    public JsToJavaProxyFormExtensionPoint(V8Object underlyingObject) { this.underlyingObject = underlyingObject.twin(); this.runtime = this.underlyingObject.getRuntime(); }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }

    @Override
    public com.ts.mobile.sdk.UIFormSession
            createFormSession(@NonNull java.lang.String formId, @NonNull org.json.JSONObject data) {

        // The data dictionary is a separate V8 handle. It is kept open through the JS call and
        // closed right after it.
        V8Value jsData = MarshallingUtils.jsonToDictionary(data, this.runtime);
        V8Array jsParameters = (new V8Array(this.runtime)).push(formId).push(jsData);
        Object jsResult = MarshallingUtils.executeRaisingJSFunction((V8Object)this.underlyingObject, (java.lang.String)"createFormSession", jsParameters);
        jsParameters.close();
        if (jsData != null) {
            jsData.close();
        }
        // The session is marshalled before jsResult is closed, so the returned UIFormSession is
        // built while the JS handle is still valid.
        com.ts.mobile.sdk.UIFormSession	result = (com.ts.mobile.sdk.UIFormSession)MarshallingUtils.marshalJsValueToInterface((V8Object)jsResult, com.ts.mobile.sdk.UIFormSession.class);
        if (jsResult != null) {
            ((Releasable)jsResult).close();
        }
        return result;
    }

}
