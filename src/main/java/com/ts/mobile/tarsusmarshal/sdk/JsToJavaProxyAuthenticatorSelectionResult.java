/*
 * Wraps a JavaScript authenticator-selection result so that Java code can read and write it
 * through the AuthenticatorSelectionResult API. Getters call the JS method of the same name and
 * convert the reply. Setters convert the Java argument into a JS value, pass it in a one-element
 * argument array, and then release each temporary handle they created. Interface-typed values
 * cross in both directions through the MarshallingUtils marshal helpers. List values are copied
 * element by element, so a returned Java list is a separate snapshot of the JS array.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.AuthenticationActionParameter;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSelectionResult;
import com.ts.mobile.sdk.AuthenticatorSelectionResultType;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;
import java.util.List;

public class JsToJavaProxyAuthenticatorSelectionResult extends AuthenticatorSelectionResult implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyAuthenticatorSelectionResult(V8Object jsInstance) {
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public ActionEscapeRequest getActionEscapeRequest() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getActionEscapeRequest", parameters);
        parameters.close();
        // The result is converted to an ActionEscapeRequest while its handle is still open; the
        // null check below guards only the close.
        ActionEscapeRequest interfaceFromJs = (ActionEscapeRequest) MarshallingUtils.marshalJsValueToInterface((V8Object) callResult, ActionEscapeRequest.class);
        if (callResult != null) {
            ((Releasable) callResult).close();
        }
        return interfaceFromJs;
    }

    @Override
    public AuthenticatorSelectionResultType getResultType() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getResultType", parameters);
        parameters.close();
        AuthenticatorSelectionResultType javaResult = MarshallingUtils.isJsNull(callResult) ? null : AuthenticatorSelectionResultType.valueOf((Integer) callResult);
        return javaResult;
    }

    @Override
    public List<AuthenticationActionParameter> getSelectedAuthenticationParameters() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSelectedAuthenticationParameters", parameters);
        parameters.close();
        // A JS null yields a null list, while an empty JS array yields an empty LinkedList; only
        // the non-null case enters the copy loop.
        List<AuthenticationActionParameter> javaResult = MarshallingUtils.isJsNull(callResult) ? null : new LinkedList<AuthenticationActionParameter>();
        if (javaResult != null) {
            V8Array array = (V8Array) callResult;
            // The length is read once before the loop, and each element is fetched by index as a
            // fresh handle.
            for (int i = 0, length = array.length(); i < length; i++) {
                Object element = array.get(i);
                // Each element is wrapped as an AuthenticationActionParameter before its handle is
                // closed, so a three-element array produces three wrappers and three closes, in
                // order.
                javaResult.add((AuthenticationActionParameter) MarshallingUtils.marshalJsValueToInterface((V8Object) element, AuthenticationActionParameter.class));
                if (element != null) {
                    ((Releasable) element).close();
                }
            }
            // The array handle returned by the JS call is closed only after every element has been
            // copied.
            array.close();
        }
        return javaResult;
    }

    @Override
    public AuthenticatorDescription getSelectedAuthenticator() {
        V8Array parameters = new V8Array(runtime);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getSelectedAuthenticator", parameters);
        parameters.close();
        AuthenticatorDescription interfaceFromJs = (AuthenticatorDescription) MarshallingUtils.marshalJsValueToInterface((V8Object) callResult, AuthenticatorDescription.class);
        if (callResult != null) {
            ((Releasable) callResult).close();
        }
        return interfaceFromJs;
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setActionEscapeRequest(ActionEscapeRequest javaValue) {
        V8Value jsValue = MarshallingUtils.marshalInterfaceToJsValue(javaValue, runtime);
        // The marshalled value is pushed as the only argument, and its own handle stays open until
        // the call has returned.
        V8Array parameters = new V8Array(runtime).push(jsValue);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setActionEscapeRequest", parameters);
        parameters.close();
        if (jsValue != null) {
            jsValue.close();
        }
        // A setter may return undefined or a primitive, so the result is closed only when it is
        // actually a releasable handle.
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }

    @Override
    public void setResultType(AuthenticatorSelectionResultType javaValue) {
        // The enum is sent as its ordinal, so javaValue must not be null; the getter reads the
        // value back through AuthenticatorSelectionResultType.valueOf.
        V8Array parameters = new V8Array(runtime).push(javaValue.ordinal());
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setResultType", parameters);
        parameters.close();
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }

    @Override
    public void setSelectedAuthenticationParameters(List<AuthenticationActionParameter> javaValue) {
        V8Array jsValue = new V8Array(runtime);
        // A null list is sent to JS as an empty array, not as null.
        if (javaValue != null) {
            for (AuthenticationActionParameter listItem : javaValue) {
                V8Value element = MarshallingUtils.marshalInterfaceToJsValue(listItem, runtime);
                // push stores the value inside the JS array, so the Java-side element handle can
                // be closed straight after without losing the entry.
                jsValue.push(element);
                if (element != null) {
                    element.close();
                }
            }
        }
        V8Array parameters = new V8Array(runtime).push(jsValue);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSelectedAuthenticationParameters", parameters);
        parameters.close();
        // jsValue is closed only after the call, because the argument array refers to it while the
        // JS method runs; closing parameters does not release it.
        jsValue.close();
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }

    @Override
    public void setSelectedAuthenticator(AuthenticatorDescription javaValue) {
        V8Value jsValue = MarshallingUtils.marshalInterfaceToJsValue(javaValue, runtime);
        V8Array parameters = new V8Array(runtime).push(jsValue);
        Object callResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setSelectedAuthenticator", parameters);
        parameters.close();
        if (jsValue != null) {
            jsValue.close();
        }
        if (callResult instanceof Releasable) {
            ((Releasable) callResult).close();
        }
    }
}
