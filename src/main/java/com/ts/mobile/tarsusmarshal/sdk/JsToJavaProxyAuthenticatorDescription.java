/*
 * Presents a JavaScript authenticator-description object as a Java AuthenticatorDescription by
 * forwarding each getter to the JS method with the same name. Every call follows one pattern:
 * allocate an empty V8Array in the object's runtime, invoke the method, close the array, then
 * convert the result. Strings and booleans are returned directly, and integer codes are mapped to
 * SDK enums. The one object-valued result is wrapped as an ActionEscapeOption, and its temporary
 * handle is then closed. In each of the primitive getters, a JS null becomes a Java null.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorRegistrationStatus;
import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyAuthenticatorDescription implements AuthenticatorDescription, JsMarshallingProxy {
    /**
     * Twin handle owned by this proxy; every forwarded call targets it.
     */
    private V8Object underlyingObject;
    /**
     * Runtime of the wrapped object, kept so that argument arrays are created in the same isolate
     * as the object; J2V8 does not accept values from a different runtime.
     */
    private V8 runtime;

    public JsToJavaProxyAuthenticatorDescription(V8Object jsInstance) {
        // twin() makes an independent handle to the same JS object, so the caller's jsInstance can
        // be released without affecting this proxy.
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public String getAuthenticatorId() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAuthenticatorId", parameters);
        parameters.close();
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    @Nullable
    public ActionEscapeOption getCredentialRecoveryEscapeOption() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getCredentialRecoveryEscapeOption", parameters);
        parameters.close();
        // The result is cast to V8Object before any null check and then turned into an
        // ActionEscapeOption. Its handle is closed only after that conversion, because the
        // conversion reads from it.
        ActionEscapeOption interfaceFromJs = (ActionEscapeOption) MarshallingUtils.marshalJsValueToInterface((V8Object) callResult, ActionEscapeOption.class);
        if (callResult != null) {
            ((Releasable) callResult).close();
        }
        return interfaceFromJs;
    }

    @Override
    public Boolean getDefaultAuthenticator() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDefaultAuthenticator", parameters);
        parameters.close();
        // Booleans cross the bridge as plain values, so the result is cast directly and nothing
        // needs closing; a JS null yields a Java null rather than false.
        Boolean javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Boolean) callResult;
        return javaResult;
    }

    @Override
    public Boolean getEnabled() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getEnabled", parameters);
        parameters.close();
        Boolean javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Boolean) callResult;
        return javaResult;
    }

    @Override
    public Boolean getExpired() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getExpired", parameters);
        parameters.close();
        Boolean javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Boolean) callResult;
        return javaResult;
    }

    @Override
    public Boolean getLocked() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getLocked", parameters);
        parameters.close();
        Boolean javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Boolean) callResult;
        return javaResult;
    }

    @Override
    public String getName() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getName", parameters);
        parameters.close();
        String javaResult = MarshallingUtils.isJsNull(callResult) ? null : (String) callResult;
        return javaResult;
    }

    @Override
    public Boolean getRegistered() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getRegistered", parameters);
        parameters.close();
        Boolean javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Boolean) callResult;
        return javaResult;
    }

    @Override
    public AuthenticatorRegistrationStatus getRegistrationStatus() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getRegistrationStatus", parameters);
        parameters.close();
        // The JS side returns an integer code, which AuthenticatorRegistrationStatus.valueOf maps
        // to the enum; a JS null short-circuits to null before the Integer cast.
        AuthenticatorRegistrationStatus javaResult = MarshallingUtils.isJsNull(callResult) ? null : AuthenticatorRegistrationStatus.valueOf((Integer) callResult);
        return javaResult;
    }

    @Override
    public Boolean getSupportedOnDevice() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSupportedOnDevice", parameters);
        parameters.close();
        Boolean javaResult = MarshallingUtils.isJsNull(callResult) ? null : (Boolean) callResult;
        return javaResult;
    }

    @Override
    public AuthenticatorType getType() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getType", parameters);
        parameters.close();
        // Uses the same integer-to-enum mapping as getRegistrationStatus, here through
        // AuthenticatorType.valueOf.
        AuthenticatorType javaResult = MarshallingUtils.isJsNull(callResult) ? null : AuthenticatorType.valueOf((Integer) callResult);
        return javaResult;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the proxy's own twin rather than a new handle, so closing it would release the
        // handle that every other method here relies on.
        return underlyingObject;
    }
}
