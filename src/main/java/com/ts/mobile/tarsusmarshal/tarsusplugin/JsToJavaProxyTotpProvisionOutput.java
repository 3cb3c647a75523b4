/*
 * Wraps a JavaScript object as a TotpProvisionOutput so Java callers can use it. Each overridden
 * method calls the JavaScript method of the same name through
 * MarshallingUtils.executeRaisingJSFunction, using the twin handle and V8 runtime kept by the
 * constructor. Setters convert a JSONObject into a V8 dictionary, pass it as the single argument,
 * then close the argument array and the converted value. Getters convert the returned V8 object
 * back into a JSONObject before releasing it.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpProvisionOutput;

import org.json.JSONObject;

/**
 * JavaScript to Java marshalling proxy for the com.ts.mobile.tarsusplugin.TotpProvisionOutput type.
 */
public class JsToJavaProxyTotpProvisionOutput extends TotpProvisionOutput implements JsMarshallingProxy {

	/**
	 * Reference to the JavaScript object wrapped by this proxy.
	 */
    private V8Object underlyingObject;
    /**
     * The V8 runtime the underlying object is a part of.
     */
    private V8 runtime;

    /**
     * Creates a proxy instance for the given JavaScript object.
     * @param jsInstance - JavaScript object in question.
     */
    public JsToJavaProxyTotpProvisionOutput(V8Object jsInstance) {
        // twin() gives the proxy its own handle to the same JavaScript object, so the caller can
        // close its handle without invalidating this one.
        underlyingObject = jsInstance.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public void finalize(@Nullable JSONObject protectedData) {
        V8Value jv_protectedData = MarshallingUtils.jsonToDictionary(protectedData, runtime);

        V8Array jsArguments = new V8Array(runtime).push(jv_protectedData);
        // The argument array is closed right after the call because the JavaScript side has
        // already received its values by then.
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "finalize", jsArguments);
        jsArguments.close();

        // jsonToDictionary can give null, for example when protectedData is null, so the converted
        // value is closed only when one was created.
        if (jv_protectedData != null) { jv_protectedData.close(); }

        // Only Releasable results hold a native V8 handle, so other results such as strings or
        // undefined need no release.
        if (ret instanceof Releasable) {((Releasable)ret).close();}
    }

    @Override
    public JSONObject getAssertionData() {
        
        V8Array jsArguments = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getAssertionData", jsArguments);
        jsArguments.close();

        // The cast means the JavaScript method must return an object or null; a number returned
        // there would throw ClassCastException.
        JSONObject javaRet = MarshallingUtils.dictionaryToJson((V8Object)ret);

        // The close must come after dictionaryToJson, because converting a released handle would
        // read a value that no longer exists.
        if (ret instanceof Releasable) {((Releasable)ret).close();}

        return javaRet;

    }

    @Override
    public JSONObject getStoredData() {
        
        V8Array jsArguments = new V8Array(runtime);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStoredData", jsArguments);
        jsArguments.close();

        JSONObject javaRet = MarshallingUtils.dictionaryToJson((V8Object)ret);

        if (ret instanceof Releasable) {((Releasable)ret).close();}

        return javaRet;

    }

    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the proxy's own twin handle rather than a new one, so closing it would break
        // every later call on this proxy.
        return this.underlyingObject;
    }

    @Override
    public void setAssertionData(JSONObject protectedData) {
        V8Value jv_protectedData = MarshallingUtils.jsonToDictionary(protectedData, runtime);

        V8Array jsArguments = new V8Array(runtime).push(jv_protectedData);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setAssertionData", jsArguments);
        jsArguments.close();

        if (jv_protectedData != null) { jv_protectedData.close(); }

        if (ret instanceof Releasable) {((Releasable)ret).close();}
    }

    @Override
    public void setStoredData(JSONObject protectedData) {
        V8Value jv_protectedData = MarshallingUtils.jsonToDictionary(protectedData, runtime);

        V8Array jsArguments = new V8Array(runtime).push(jv_protectedData);
        Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setStoredData", jsArguments);
        jsArguments.close();

        if (jv_protectedData != null) { jv_protectedData.close(); }

        if (ret instanceof Releasable) {((Releasable)ret).close();}
    }
}
