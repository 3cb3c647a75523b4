/*
 * Wraps a JavaScript promotion-input object held in a J2V8 runtime and exposes it as a Java
 * PromotionInput. Every accessor except getUnderlyingJsObject is forwarded to the JS method of the
 * same name. Each call builds a fresh V8Array of arguments, invokes the method through
 * MarshallingUtils.executeRaisingJSFunction, releases the array, and then converts the result.
 * Object results go through marshalJsValueToInterface, enums travel as integers, and Booleans pass
 * through after a JS-null check. The proxy keeps no Java-side copy of any value, so every read
 * reflects the JS object's current state.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.PromotionControlRequest;
import com.ts.mobile.sdk.PromotionInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyPromotionInput extends PromotionInput implements JsMarshallingProxy {
    /**
     * This is the proxy's own handle to the JS object. The runtime field is derived from it, so
     * every argument array is created in the same runtime as the object it is passed to.
     */
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyPromotionInput(V8Object jsObject) {
        // twin() gives the proxy its own handle on the same JS object, so the caller can release
        // the jsObject it passed in without invalidating this proxy.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }



    @Override
    public ActionEscapeRequest getActionEscapeRequest() {
        // Getters pass an empty argument array, which must still be a J2V8 value created in this
        // runtime and released after the call.
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getActionEscapeRequest",
                parameters);


        // The argument array is released as soon as the call returns; the returned value is a
        // separate handle and stays usable.
        parameters.close();





        // Conversion has to happen before the close below; reversing the order would hand an
        // already-released handle to marshalJsValueToInterface.
        ActionEscapeRequest $returnValue = (ActionEscapeRequest) MarshallingUtils.marshalJsValueToInterface((V8Object) $jsReturnValue, ActionEscapeRequest.class);

        // An object result is a native handle that must be released. The null check skips the
        // close when no value came back.
        if ($jsReturnValue != null)
            ((Releasable) $jsReturnValue).close();

        return $returnValue;
    }

    @Override
    public PromotionControlRequest getControlRequest() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getControlRequest",
                parameters);


        parameters.close();






        // The enum arrives as an integer: JS null maps to a Java null, and anything else is passed
        // to PromotionControlRequest.valueOf. A boxed Integer is not Releasable, so nothing is
        // closed.
        return MarshallingUtils.isJsNull($jsReturnValue) ? null : PromotionControlRequest.valueOf((Integer) $jsReturnValue);

    }

    @Override
    public AuthenticatorDescription getSelectedAuthenticator() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSelectedAuthenticator",
                parameters);


        parameters.close();





        AuthenticatorDescription $returnValue = (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface((V8Object) $jsReturnValue, AuthenticatorDescription.class);

        if ($jsReturnValue != null)
            ((Releasable) $jsReturnValue).close();

        return $returnValue;
    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public Boolean isControlRequest() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "isControlRequest",
                parameters);


        parameters.close();





        // A JS null becomes a Java null rather than false, so callers that unbox the result must
        // check for null first.
        return (Boolean) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
        // The Java argument is turned into a new JS value that this method owns. The array holds
        // its own reference to it, so releasing the array does not free it, and it is closed
        // separately below.
        V8Value $actionEscapeRequest$temp = MarshallingUtils.marshalInterfaceToJsValue(actionEscapeRequest, runtime);
        V8Array parameters = new V8Array(runtime).push($actionEscapeRequest$temp);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setActionEscapeRequest",
                parameters);


        parameters.close();


        if ($actionEscapeRequest$temp != null)
            $actionEscapeRequest$temp.close();




        // The JS setter's return value is discarded. It is closed only when it is a native handle,
        // because primitives are not Releasable.
        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setControlRequest(PromotionControlRequest controlRequest) {
        // controlRequest must be non-null, because its ordinal() is what the JS setter receives;
        // for example, the first declared constant is sent as 0.
        V8Array parameters = new V8Array(runtime).push(controlRequest.ordinal());

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setControlRequest",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setSelectedAuthenticator(AuthenticatorDescription authenticatorDescription) {
        V8Value $authenticatorDescription$temp = MarshallingUtils.marshalInterfaceToJsValue(authenticatorDescription, runtime);
        V8Array parameters = new V8Array(runtime).push($authenticatorDescription$temp);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSelectedAuthenticator",
                parameters);


        parameters.close();


        if ($authenticatorDescription$temp != null)
            $authenticatorDescription$temp.close();




        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }
}
