/*
 * Presents a JS object from a J2V8 runtime as a Java PasswordInput, with each getter and setter
 * forwarded to the JS method of the same name on a twinned handle. Getters pass no arguments and
 * cast the result to String or Boolean. Setters push their single argument into a fresh V8Array.
 * In both directions the argument array is closed right after the call, so the native array is
 * released before the method returns.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.PasswordInput;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;

public class JsToJavaProxyPasswordInput
        extends PasswordInput
        implements JsMarshallingProxy {

    public JsToJavaProxyPasswordInput(V8Object jsObject) {
        // Keeping a twin rather than the caller's handle lets the caller release its own reference
        // independently of this proxy.
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public String getOldPassword() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getOldPassword", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public String getPassword() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getPassword", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public Boolean getWasOldPasswordProvided() {
        Boolean returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getWasOldPasswordProvided", parameters);
        parameters.close();
        // The flag is cast to Boolean only after the isJsNull check, so a result that isJsNull
        // accepts becomes a null Boolean rather than false; callers must handle true, false or
        // null.
        returnCopy = (Boolean) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public void setOldPassword(String pOldPassword) {
        // The argument array holds the new password as its only element, matching a JS setter that
        // takes one parameter.
        V8Array parameters = new V8Array(runtime)
                .push(pOldPassword);
        Object result = executeRaisingJSFunction(underlyingObject, "setOldPassword", parameters);
        parameters.close();
        // A setter's JS return value is discarded, but if it is a V8 object or array its native
        // handle is released here; primitive results need no release.
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

    @Override
    public void setPassword(String pPassword) {
        V8Array parameters = new V8Array(runtime)
                .push(pPassword);
        Object result = executeRaisingJSFunction(underlyingObject, "setPassword", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

    @Override
    public void setWasOldPasswordProvided(Boolean pWasOldPasswordProvided) {
        V8Array parameters = new V8Array(runtime)
                .push(pWasOldPasswordProvided);
        Object result = executeRaisingJSFunction(underlyingObject, "setWasOldPasswordProvided", parameters);
        parameters.close();
        if (result instanceof Releasable) {
            ((Releasable) result).close();
        }
    }

}
