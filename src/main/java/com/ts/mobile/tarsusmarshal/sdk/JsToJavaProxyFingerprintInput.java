package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * JsToJavaProxyFingerprintInput proxies a JS FingerprintInput object to a FingerprintInput.
 */
public class JsToJavaProxyFingerprintInput extends FingerprintInput implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * Construct a proxy to the specified JS FingerprintInput object.
     *
     * @param underlyingObject the non-null underlying JS object to wrap.
     */
    public JsToJavaProxyFingerprintInput(V8Object underlyingObject) {
        // The proxy keeps its own twin handle of the JS object and the runtime it belongs to.
        this.underlyingObject = underlyingObject.twin();
        runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * To get the text for the cancel button.
     *
     * @return the cancel button text if defined otherwise null
     */
    @Override
    public String getCancelButtonTitle() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getCancelButtonTitle", args);
        args.close();
        // A null result means the title is unset. A string needs no release.
        String ret = (String) (MarshallingUtils.isJsNull(result)? null: result);
        return ret;
    }

    /**
     * To get the text for the fallback button.
     *
     * @return the fallback text if defined otherwise null
     */
    @Override
    public String getFallbackButtonTitle() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getFallbackButtonTitle", args);
        args.close();
        String ret = (String) (MarshallingUtils.isJsNull(result)? null: result);
        return ret;
    }

    /**
     * To get the type of the fallback button.
     *
     * @return return the control request type or null if it has not been set
     */
    @Override
    public ControlRequestType getFallbackControlRequestType() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getFallbackControlRequestType", args);
        args.close();
        // JS sends the enum as an integer that valueOf maps back. It must match the ordinal that
        // the setter below sends.
        ControlRequestType ret = (MarshallingUtils.isJsNull(result)? null: ControlRequestType.valueOf((Integer) result));
        return ret;
    }

    /**
     * To get the current prompt string for user input, or null if not defined
     *
     * @return the current prompt string, or null
     */
    @Override
    public String getPrompt() {
        V8Object target = underlyingObject;
        V8Array args = new V8Array(runtime);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "getPrompt", args);
        args.close();
        String ret = (String) (MarshallingUtils.isJsNull(result)? null: result);
        return ret;
    }

    /**
     * To set the cancel button text.
     * @param buttonTitle text to be used for the Cancel button
     */
    @Override
    public void setCancelButtonTitle(String buttonTitle) {
        V8Object target = underlyingObject;
        String param1 = buttonTitle;
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setCancelButtonTitle", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set the fallback button text.
     * @param buttonTitle text to be used for fallback button
     */
    @Override
    public void setFallbackButtonTitle(String buttonTitle) {
        V8Object target = underlyingObject;
        String param1 = buttonTitle;
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setFallbackButtonTitle", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set the type of the fallback button.
     * @param controlRequest The type of the fallback button, passed to JS as its ordinal.
     */
    @Override
    public void setFallbackControlRequestType(ControlRequestType controlRequest) {
        V8Object target = underlyingObject;
        // The enum is sent as its ordinal, so reordering ControlRequestType constants changes what
        // JS receives. A null controlRequest throws here, before any JS call is made.
        int param1 = controlRequest.ordinal();
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setFallbackControlRequestType", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

    /**
     * To set the prompt string for user input.
     *
     * @param prompt the prompt to display to the user.
     */
    @Override
    public void setPrompt(String prompt) {
        V8Object target = underlyingObject;
        String param1 = prompt;
        V8Array args = new V8Array(runtime).push(param1);
        Object result = MarshallingUtils.executeRaisingJSFunction(target, "setPrompt", args);
        args.close();
        if (result instanceof Releasable) {
            Releasable released = (Releasable) result;
            released.close();
        }
    }

}
