package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.FormControlRequest;
import com.ts.mobile.sdk.FormInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

/**
 * JsToJavaProxyFormInput proxies a JS FormInput object to a FormInput.
 */
public class JsToJavaProxyFormInput extends FormInput implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * Construct a proxy to the specified JS FormInput object.
     *
     * @param underlyingObject the non-null underlying JS object to wrap.
     */
    public JsToJavaProxyFormInput(V8Object underlyingObject) {
        // The proxy holds a twin handle that it owns, independent of the caller's handle.
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * To get the action escape request, if applicable
     *
     * @return the associated action escape, or null if none.
     */
    @Override
    public ActionEscapeRequest getActionEscapeRequest() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getActionEscapeRequest", args);
        args.close();
        // The result is marshalled to the Java interface before the returned handle is closed.
        ActionEscapeRequest ret = (ActionEscapeRequest) MarshallingUtils.marshalJsValueToInterface((V8Object) result, ActionEscapeRequest.class);
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
        return ret;
    }

    /**
     * To get whether the entire form should be cancelled.
     *
     * @return the FormControlRequest, or null
     */
    @Override
    public FormControlRequest getControlRequest() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getControlRequest", args);
        args.close();
        // JS returns the control request as an integer, which is mapped back through valueOf. A JS
        // null gives a Java null.
        FormControlRequest ret = (MarshallingUtils.isJsNull(result)? null: FormControlRequest.valueOf((Integer) result));
        return ret;
    }

    /**
     * To get the user entered json data in this form
     *
     * @return the JSONObject containing the response
     */
    @Override
    public JSONObject getJsonData() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getJsonData", args);
        args.close();
        // The JS dictionary is converted into a JSONObject first, and only then is its handle
        // closed.
        JSONObject ret = MarshallingUtils.dictionaryToJson((V8Object) result);
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
        return ret;
    }

    /**
     * To set the action escape request, if applicable.
     *
     * @param escapeAction action request
     */
    @Override
    public void setActionEscapeRequest(ActionEscapeRequest escapeAction) {
        V8Object target = underlyingObject;
        V8Value param1 = MarshallingUtils.marshalInterfaceToJsValue(escapeAction, runtime);
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setActionEscapeRequest", args);
        args.close();
        if (param1 != null) {
            param1.close();
        }
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set whether the entire form should be cancelled.
     *
     * @param controlRequest @see FormControlRequest
     */
    @Override
    public void setControlRequest(FormControlRequest controlRequest) {
        V8Object target = underlyingObject;
        // The enum is passed as its ordinal and must stay consistent with
        // FormControlRequest.valueOf used in getControlRequest. A null controlRequest throws
        // before any JS call.
        int param1 = controlRequest.ordinal();
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setControlRequest", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set the user entered json data in this form
     *
     * @param jsonData the entered user data.
     */
    @Override
    public void setJsonData(JSONObject jsonData) {
        V8Object target = underlyingObject;
        // The JSONObject is copied into a new JS dictionary that this method owns and closes once
        // the call returns.
        V8Value param1 = MarshallingUtils.jsonToDictionary(jsonData, runtime);
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setJsonData", args);
        args.close();
        if (param1 != null) {
            param1.close();
        }
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

}
