/*
 * Wraps a JavaScript object as a Java ActionEscapeRequest, forwarding each getter and setter to
 * the JS method of the same name. Getters convert the JS result into a Java proxy or a JSONObject
 * and then close the returned handle. Setters marshal the Java argument into a V8 value and push
 * it into a one-element argument array. They then release the argument, the array, and any object
 * the JS method returns. Every call runs on the runtime taken from the twinned handle at
 * construction.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

/** JS to Java proxy for class {@link ActionEscapeRequest}. */
public class JsToJavaProxyActionEscapeRequest extends ActionEscapeRequest implements JsMarshallingProxy {

    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyActionEscapeRequest(V8Object jsObject) {
        this.underlyingObject = jsObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public ActionEscapeOption getEscapeOption() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getEscapeOption", parameters);

        parameters.close();

        // The result is expected to be an object, and a primitive return fails this cast. After
        // translation, the returned handle is closed; this is the method's only release of it.
        final V8Object v8Object0 = (V8Object) ret;

        final ActionEscapeOption translated = (ActionEscapeOption) MarshallingUtils.marshalJsValueToInterface(v8Object0, ActionEscapeOption.class);

        if (v8Object0 != null)
            ((Releasable) v8Object0).close();

        return translated;
    }

    @Override
    public @Nullable JSONObject getEscapeParameters() {
        final V8Array parameters = new V8Array(runtime);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getEscapeParameters", parameters);

        parameters.close();

        final V8Object v8Object0 = (V8Object) ret;

        JSONObject translated;

        translated = MarshallingUtils.dictionaryToJson(v8Object0);

        if (v8Object0 != null)
            ((Releasable) v8Object0).close();

        return translated;
    }

    @Override
    public void setEscapeOption(ActionEscapeOption option) {
        final V8Value v8Object0 = MarshallingUtils.marshalInterfaceToJsValue(option, runtime);

        final V8Array parameters = new V8Array(runtime).push(v8Object0);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setEscapeOption", parameters);

        parameters.close();

        if (v8Object0 != null)
            v8Object0.close();

        // A JS setter may still return an object handle. Closing it here keeps unreleased handles
        // from piling up in the runtime.
        if (ret instanceof Releasable)
            ((Releasable) ret).close();
    }

    @Override
    public void setEscapeParameters(@Nullable JSONObject map) {
        // The JSONObject may be null, in which case jsonToDictionary decides what is pushed, and
        // the null check below skips closing.
        final V8Value v8Object0 = MarshallingUtils.jsonToDictionary(map, runtime);

        final V8Array parameters = new V8Array(runtime).push(v8Object0);

        final Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setEscapeParameters", parameters);

        parameters.close();

        if (v8Object0 != null)
            v8Object0.close();

        if (ret instanceof Releasable)
            ((Releasable) ret).close();
    }
}
