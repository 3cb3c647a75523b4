/*
 * Exposes a JavaScript configurable-authenticator object as a Java ConfigurableAuthenticator.
 * getAvailableActions converts the JS array of integer codes into a LinkedList of
 * AuthenticatorConfigurationAction values. getDescription wraps the returned JS object as an
 * AuthenticatorDescription through marshalJsValueToInterface. Both calls run on the proxy's twin
 * handle with an empty argument array that is created and closed in its runtime.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.AuthenticatorConfigurationAction;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

public class JsToJavaProxyConfigurableAuthenticator implements ConfigurableAuthenticator, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyConfigurableAuthenticator(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public List<AuthenticatorConfigurationAction> getAvailableActions() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAvailableActions", parameters);
        parameters.close();
        // A JS null gives a null list; otherwise the array is copied entry by entry, in order.
        List<AuthenticatorConfigurationAction> javaResult = MarshallingUtils.isJsNull(callResult) ? null : new LinkedList<AuthenticatorConfigurationAction>();
        if (javaResult != null) {
            V8Array array = (V8Array) callResult;
            for (int i = 0, length = array.length(); i < length; i++) {
                Object element = array.get(i);
                // Entries are integer codes, so there are no element handles to close. A JS null
                // entry becomes a null list item: for example, [1, null] maps to valueOf(1)
                // followed by null.
                javaResult.add(MarshallingUtils.isJsNull(element) ? null : AuthenticatorConfigurationAction.valueOf((Integer) element));
            }
            array.close();
        }
        return javaResult;
    }

    @Override
    public AuthenticatorDescription getDescription() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getDescription", parameters);
        parameters.close();
        // The description object is wrapped while its handle is open, and the handle is closed
        // only afterwards.
        AuthenticatorDescription interfaceFromJs = (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface((V8Object) callResult, AuthenticatorDescription.class);
        if (callResult != null) {
            ((Releasable) callResult).close();
        }
        return interfaceFromJs;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the proxy's own twin handle, the same one every forwarded call uses, rather than
        // a new one.
        return underlyingObject;
    }
}
