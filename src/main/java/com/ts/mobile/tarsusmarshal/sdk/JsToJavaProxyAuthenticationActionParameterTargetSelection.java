/*
 * Presents a JavaScript object as an AuthenticationActionParameterTargetSelection subclass,
 * reading the selected target from the JS side on each call. getTarget calls the JS method, wraps
 * the returned object as an AuthenticatorTarget through marshalJsValueToInterface, and closes its
 * own handle to the raw result.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticationActionParameterTargetSelection;
import com.ts.mobile.sdk.AuthenticatorTarget;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/**
 * A backend js object holding data or implementing interfaces.
 * This class is an inheritance overlay of AuthenticationActionParameterTargetSelection.
 * An instance of this class represents a js object not subclassing AuthenticationActionParameterTargetSelection.
 */
public class JsToJavaProxyAuthenticationActionParameterTargetSelection extends AuthenticationActionParameterTargetSelection implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;
    public JsToJavaProxyAuthenticationActionParameterTargetSelection(V8Object jsView) {
        // twin() gives the proxy its own handle to the JS object.
        this.underlyingObject = jsView.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public AuthenticatorTarget getTarget() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTarget", parameters);
        parameters.close();
        // The JS object is wrapped as an AuthenticatorTarget before this method's handle to it is
        // closed, so conversion always works on a live handle.
        AuthenticatorTarget returnValue = (AuthenticatorTarget) MarshallingUtils.marshalJsValueToInterface((V8Object) funcRetVal, AuthenticatorTarget.class);
        if(funcRetVal!=null) {
            ((Releasable) funcRetVal).close();
        }
        return returnValue;
    }
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
}
