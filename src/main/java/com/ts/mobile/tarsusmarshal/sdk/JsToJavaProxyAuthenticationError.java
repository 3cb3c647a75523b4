/*
 * Wraps a JavaScript error object as an AuthenticationError subclass, so a JS-side failure can be
 * thrown or passed wherever Java expects that type. Each accessor calls the JS method of the same
 * name on the twinned object and releases its argument array afterward. The property getters send
 * the requested AuthenticationErrorProperty as its enum ordinal, and enum-valued results come back
 * as integers mapped through valueOf. JS null results map to null in Java.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorProperty;
import com.ts.mobile.sdk.AuthenticationErrorPropertySymbol;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

/**
 * A backend js object holding data or implementing interfaces.
 * This class is an inheritance overlay of AuthenticationError.
 * An instance of this class represents a js object not subclassing AuthenticationError.
 */
public class JsToJavaProxyAuthenticationError extends AuthenticationError implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;
    public JsToJavaProxyAuthenticationError(V8Object jsView) {
        // twin() gives the proxy its own handle, so the error stays readable after the caller
        // releases jsView.
        this.underlyingObject = jsView.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public JSONObject getData() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getData", parameters);
        parameters.close();
        // The JS data dictionary is converted to JSON before its handle is closed.
        JSONObject returnValue = MarshallingUtils.dictionaryToJson((V8Object) funcRetVal);
        if(funcRetVal!=null) {
            ((Releasable) funcRetVal).close();
        }
        return returnValue;
    }

    @Override
    public AuthenticationErrorCode getErrorCode() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getErrorCode", parameters);
        parameters.close();
        // The JS side must return an integer-valued number: it is cast to Integer and mapped by
        // AuthenticationErrorCode.valueOf, while JS null gives null.
        return (AuthenticationErrorCode) (MarshallingUtils.isJsNull(funcRetVal) ? null
                : AuthenticationErrorCode.valueOf((Integer) funcRetVal));
    }

    @Override
    public String getMessage() {
        V8Array parameters = new V8Array(runtime);
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getMessage", parameters);
        parameters.close();
        return (String) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }

    @Override
    public Boolean getPublicBooleanProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError {
        // The property is sent as its ordinal, so the JS side and the Java enum must list
        // properties in the same order; for example, the third constant is sent as 2.
        V8Array parameters = new V8Array(runtime).push(property.ordinal());
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPublicBooleanProperty", parameters);
        parameters.close();
        return (Boolean) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }

    @Override
    public Integer getPublicNumberProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError {
        V8Array parameters = new V8Array(runtime).push(property.ordinal());
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPublicNumberProperty", parameters);
        parameters.close();
        // Number properties are cast to Integer; JS null maps to null.
        return (Integer) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }
    @Override
    public String getPublicStringProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError {
        V8Array parameters = new V8Array(runtime).push(property.ordinal());
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPublicStringProperty", parameters);
        parameters.close();
        return (String) (MarshallingUtils.isJsNull(funcRetVal) ? null : funcRetVal);
    }

    @Override
    public AuthenticationErrorPropertySymbol getPublicSymbolicProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError {
        V8Array parameters = new V8Array(runtime).push(property.ordinal());
        Object funcRetVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPublicSymbolicProperty", parameters);
        parameters.close();
        // A symbolic property comes back as an integer and is mapped to
        // AuthenticationErrorPropertySymbol through valueOf; JS null gives null.
        return (AuthenticationErrorPropertySymbol) (MarshallingUtils.isJsNull(funcRetVal) ? null
                : AuthenticationErrorPropertySymbol.valueOf((Integer) funcRetVal));
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
}
