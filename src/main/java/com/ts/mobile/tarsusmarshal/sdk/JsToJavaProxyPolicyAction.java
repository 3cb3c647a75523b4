/*
 * Exposes a JS policy action object from a J2V8 runtime as the Java PolicyAction interface,
 * forwarding each method to the JS method of the same name on a twinned handle. String and Boolean
 * results are cast directly. Escape options and the UI context come back as V8 objects that are
 * marshalled into Java interfaces and then released. getEscapeOptions walks a returned JS array
 * element by element, and escapeOptionById is the only method that sends an argument.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;

import java.util.LinkedList;
import java.util.List;

import static com.ts.mobile.tarsusmarshal.MarshallingUtils.executeRaisingJSFunction;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.isJsNull;
import static com.ts.mobile.tarsusmarshal.MarshallingUtils.marshalJsValueToInterface;

public class JsToJavaProxyPolicyAction
        implements PolicyAction,
                JsMarshallingProxy {

    public JsToJavaProxyPolicyAction(V8Object jsObject) {
        underlyingObject = jsObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    private V8Object underlyingObject;
    // Note that the JS runtime is needed when marshalling the actual proxy
    // methods defined later, but is actually fetchable from the JS-object
    // interpreting it.
    private V8 runtime;

    @Override
    public ActionEscapeOption escapeOptionById(@NonNull String id) throws AuthenticationError {
        ActionEscapeOption returnCopy = null;

        V8Array parameters = new V8Array(runtime)
                .push(id);
        Object result = executeRaisingJSFunction(underlyingObject, "escapeOptionById", parameters);
        parameters.close();
        // The returned V8Object is marshalled into an ActionEscapeOption and closed afterwards; a
        // null result is cast and passed on without a close.
        returnCopy = marshalJsValueToInterface((V8Object) result, ActionEscapeOption.class);
        if (result != null) {
            ((Releasable) result).close();
        }

        return returnCopy;
    }

    @Override
    public String getActionType() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getActionType", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public String getAltLabel() {
        String returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getAltLabel", parameters);
        parameters.close();
        returnCopy = (String) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public List<ActionEscapeOption> getEscapeOptions() {
        List<ActionEscapeOption> returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getEscapeOptions", parameters);
        parameters.close();
        // A result that isJsNull accepts yields a null list, while an empty JS array yields an
        // empty LinkedList, so callers can tell no options apart from zero options.
        returnCopy = (isJsNull(result) ? null : new LinkedList<>());
        if (returnCopy != null) {
            V8Array jsArray = (V8Array) result;
            int elementCount = jsArray.length();
            for (int i = 0; i < elementCount; ++i) {
                // jsArray.get returns a fresh handle for each element, so each element is closed
                // right after it is marshalled. For a three-element array, three options are added
                // in array order and three element handles are released.
                Object marshalledListElement = jsArray.get(i);
                ((List<ActionEscapeOption>) returnCopy).add(marshalJsValueToInterface((V8Object) marshalledListElement, ActionEscapeOption.class));
                if (marshalledListElement != null) {
                    ((Releasable) marshalledListElement).close();
                }
            }
            // The array handle itself is closed only after the loop, since every get call reads
            // from it.
            jsArray.close();
        }

        return returnCopy;
    }

    @Override
    public Boolean getIsPseudoAction() {
        Boolean returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getIsPseudoAction", parameters);
        parameters.close();
        returnCopy = (Boolean) (isJsNull(result) ? null : result);

        return returnCopy;
    }

    @Override
    public UIContext getUiContext() {
        UIContext returnCopy = null;

        V8Array parameters = new V8Array(runtime);
        Object result = executeRaisingJSFunction(underlyingObject, "getUiContext", parameters);
        parameters.close();
        // The UI context handle is marshalled into a UIContext before being closed, so the Java
        // object is built while the JS value is still live.
        returnCopy = marshalJsValueToInterface((V8Object) result, UIContext.class);
        if (result != null) {
            ((Releasable) result).close();
        }

        return returnCopy;
    }

    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

}
