/*
 * Makes a JS object from a J2V8 runtime usable as a Java PlaceholderAuthFailureResponse by
 * forwarding each getter and setter to the JS method of the same name on a twinned handle. Boolean
 * flags pass through as Java Booleans, and the registration status crosses as an integer. The
 * failure error is marshalled between AuthenticationError and a V8 value in each direction. Each
 * call builds and closes its own argument array, and the V8 handles that the error marshalling
 * creates or receives are closed once used.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticatorRegistrationStatus;
import com.ts.mobile.sdk.PlaceholderAuthFailureResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalInterfaceToJsValue;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface;

public class JsToJavaProxyPlaceholderAuthFailureResponse
        extends PlaceholderAuthFailureResponse
        implements JsMarshallingProxy {

    public JsToJavaProxyPlaceholderAuthFailureResponse(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public Boolean getExpired() {
        Boolean returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getExpired", parameters);
        parameters.close();
        // A result that isJsNull accepts becomes null, so the expired flag is three-valued for
        // callers: true, false or null.
        returnCopy = (Boolean) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public AuthenticationError getFailureError() {
        AuthenticationError returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getFailureError", parameters);
        parameters.close();
        // Casting a null result is legal in Java; when a handle is present, it is closed only
        // after the marshaller has read it.
        returnCopy = marshalJsValueToInterface((V8Object) result, AuthenticationError.class);
        if (result != null) {
            ((Releasable) result).close();
        }

        return returnCopy;
    }

    @Override
    public Boolean getLocked() {
        Boolean returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getLocked", parameters);
        parameters.close();
        returnCopy = (Boolean) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public Boolean getRegistered() {
        Boolean returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getRegistered", parameters);
        parameters.close();
        returnCopy = (Boolean) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public AuthenticatorRegistrationStatus getRegistrationStatus() {
        AuthenticatorRegistrationStatus returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getRegistrationStatus", parameters);
        parameters.close();
        // The status comes back as an integer that AuthenticatorRegistrationStatus.valueOf
        // converts. setRegistrationStatus writes the enum's ordinal, so reordering the enum
        // constants changes the numbers exchanged with JS.
        returnCopy = (isJsNull(result) ? null : AuthenticatorRegistrationStatus.valueOf((Integer) result));

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setExpired(Boolean pExpired) {
        V8Array parameters = new V8Array(runtime)
                .push(pExpired);
        Object result = executeRaisingJSFunction(underlyingObject, "setExpired", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

    @Override
    public void setFailureError(AuthenticationError pFailureError) {
        // The AuthenticationError is converted into a V8 value in this proxy's runtime before it
        // can be pushed as an argument.
        V8Value authenticationError = marshalInterfaceToJsValue(pFailureError, runtime);
        V8Array parameters = new V8Array(runtime).push(authenticationError);
        Object result = executeRaisingJSFunction(underlyingObject, "setFailureError", parameters);
        parameters.close();
        // The marshalled error is closed only after the JS call has returned, because the JS
        // function must still see a live value during the call; the null check covers a null
        // result from marshalling.
        if (authenticationError != null) {
            authenticationError.close();
        }
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

    @Override
    public void setLocked(Boolean pLocked) {
        V8Array parameters = new V8Array(runtime)
                .push(pLocked);
        Object result = executeRaisingJSFunction(underlyingObject, "setLocked", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

    @Override
    public void setRegistered(Boolean pRegistered) {
        V8Array parameters = new V8Array(runtime)
                .push(pRegistered);
        Object result = executeRaisingJSFunction(underlyingObject, "setRegistered", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

    @Override
    public void setRegistrationStatus(AuthenticatorRegistrationStatus pRegistrationStatus) {
        // ordinal() is called on the argument directly, so a null status throws
        // NullPointerException before the JS method is reached; a constant declared third, for
        // example, is sent as 2.
        V8Array parameters = new V8Array(runtime)
                .push(pRegistrationStatus.ordinal());
        Object result = executeRaisingJSFunction(underlyingObject, "setRegistrationStatus", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
