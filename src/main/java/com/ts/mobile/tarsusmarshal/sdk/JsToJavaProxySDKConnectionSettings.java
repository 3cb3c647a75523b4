/*
 * Presents a JS connection-settings object as a Java SDKConnectionSettings. It holds no fields
 * beyond the JS handle and its runtime, so each getter and setter makes a round trip to the JS
 * method of the same name. Strings and the Boolean flag are pushed and returned as plain values.
 * The crypto mode is sent as its ordinal and read back through ConnectionCryptoMode.valueOf.
 * Setters write straight into the JS object, so a later getter returns whatever the JS side
 * stored.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ConnectionCryptoMode;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxySDKConnectionSettings extends SDKConnectionSettings implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * The jsObject passed in remains the caller's to release. The proxy keeps a twin, and runtime
     * is taken from that twin so all temporary arrays belong to the same runtime.
     */
    public JsToJavaProxySDKConnectionSettings(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }






    @Override
    public String getAppId() {
        // A JS call with no arguments still needs a real V8Array. It is allocated on each call and
        // released right after the call.
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAppId",
                parameters);


        // The array is closed before the result is unwrapped; the result is a plain Java value,
        // independent of the array.
        parameters.close();





        // Only JS null is mapped to null explicitly; any other value is cast to String.
        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public ConnectionCryptoMode getCryptoMode() {
        V8Array parameters = new V8Array(runtime);



        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getCryptoMode",
                parameters);


        parameters.close();






        // The integer result is handed to ConnectionCryptoMode.valueOf; JS null yields null. A
        // boxed primitive needs no release.
        return MarshallingUtils.isJsNull($jsReturnValue) ? null : ConnectionCryptoMode.valueOf((Integer) $jsReturnValue);

    }

    @Override
    public String getRealm() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getRealm",
                parameters);


        parameters.close();





        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public String getServerAddress() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getServerAddress",
                parameters);


        parameters.close();





        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public String getToken() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getToken",
                parameters);


        parameters.close();





        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    @Override
    public String getTokenName() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getTokenName",
                parameters);


        parameters.close();





        return (String) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }

    



    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setAppId(String appId) {
        // Strings are pushed as-is. Unlike object arguments, no temporary JS value is created, so
        // only the array needs releasing.
        V8Array parameters = new V8Array(runtime).push(appId);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAppId",
                parameters);


        parameters.close();








        // Whatever the JS setter returns is dropped; an object handle is released here, while
        // primitives need nothing.
        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setCryptoMode(ConnectionCryptoMode cryptoMode) {
        // A null cryptoMode fails on ordinal() before the JS call is made. The value sent is the
        // constant's declaration index, for example 0 for the first one.
        V8Array parameters = new V8Array(runtime).push(cryptoMode.ordinal());

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setCryptoMode",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setRealm(String realm) {
        V8Array parameters = new V8Array(runtime).push(realm);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setRealm",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setSendFlowIdAsHttpHeader(@NonNull Boolean sendFlowIdAsHttpHeader) {
        // The flag is written through setSendFlowIdAsHttpHeader but read back through the
        // differently named shouldSendFlowIdAsHttpHeader.
        V8Array parameters = new V8Array(runtime).push(sendFlowIdAsHttpHeader);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSendFlowIdAsHttpHeader",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setServerAddress(String serverAddress) {
        V8Array parameters = new V8Array(runtime).push(serverAddress);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setServerAddress",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setToken(String token) {
        V8Array parameters = new V8Array(runtime).push(token);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setToken",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public void setTokenName(String tokenName) {
        V8Array parameters = new V8Array(runtime).push(tokenName);

        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setTokenName",
                parameters);


        parameters.close();








        if ($jsReturnValue instanceof Releasable)
            ((Releasable) $jsReturnValue).close();
    }

    @Override
    public Boolean shouldSendFlowIdAsHttpHeader() {
        V8Array parameters = new V8Array(runtime);


        Object $jsReturnValue = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "shouldSendFlowIdAsHttpHeader",
                parameters);


        parameters.close();





        // A JS null reads back as null rather than false, so callers that unbox the result must
        // check it first.
        return (Boolean) (MarshallingUtils.isJsNull($jsReturnValue) ? null : $jsReturnValue);
    }
}
