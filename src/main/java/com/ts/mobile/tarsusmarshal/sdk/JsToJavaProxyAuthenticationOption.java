/*
 * Wraps a JavaScript authentication option as the AuthenticationOption interface. getAuthenticator
 * converts the returned JS object into an AuthenticatorDescription. getSuggestedParameters
 * converts a JS array element by element into AuthenticationActionParameter wrappers. Each handle
 * obtained from a call is closed after conversion, while the twinned object itself is kept for
 * later calls.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticationActionParameter;
import com.ts.mobile.sdk.AuthenticationOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * A backend js object holding data or implementing interfaces.
 * This class represents the interface AuthenticationOption .
 */
public class JsToJavaProxyAuthenticationOption implements AuthenticationOption, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;
    public JsToJavaProxyAuthenticationOption(V8Object jsView) {
        // twin() gives this proxy its own handle to the JS option object.
        this.underlyingObject = jsView.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public AuthenticatorDescription getAuthenticator() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAuthenticator", parameters);
        parameters.close();
        // The description is wrapped before this method's handle to the JS result is closed.
        AuthenticatorDescription returnValue = (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface((V8Object) funcRetVal, AuthenticatorDescription.class);
        if(funcRetVal!=null) {
            ((Releasable) funcRetVal).close();
        }
        return returnValue;
    }
    @Override
    public List<AuthenticationActionParameter> getSuggestedParameters() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSuggestedParameters", parameters);
        parameters.close();
        final List<AuthenticationActionParameter> returnValue;
        // JS null gives a null list; any other result is cast to V8Array, so an empty array gives
        // an empty list.
        if(MarshallingUtils.isJsNull(funcRetVal)) {
            returnValue = null;
        } else {
            returnValue = new LinkedList<>();
        }

        if(returnValue != null) {
            V8Array jsArrayReturnValueGetSuggestedParameters = (V8Array) funcRetVal;
            int len = jsArrayReturnValueGetSuggestedParameters.length();
            for(int i = 0; i < len; i++) {
                Object arrayElementFetchedFromJsArray = jsArrayReturnValueGetSuggestedParameters.get(i);
                // Each element is wrapped through marshalJsValueToInterface and its handle closed
                // afterward; an array of 2 parameter objects yields a 2-element list in the same
                // order.
                AuthenticationActionParameter arrayElementFetchedFromJsArrayTransformedForJava = (AuthenticationActionParameter) MarshallingUtils.marshalJsValueToInterface((V8Object) arrayElementFetchedFromJsArray, AuthenticationActionParameter.class);
                returnValue.add(arrayElementFetchedFromJsArrayTransformedForJava);
                if(arrayElementFetchedFromJsArray!=null) {
                    ((Releasable) arrayElementFetchedFromJsArray).close();
                }
            }
            // The array handle is closed only after every element has been read.
            jsArrayReturnValueGetSuggestedParameters.close();
        }
        return returnValue;
    }
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
}
