/*
 * Wraps a JavaScript transport-response object held in a J2V8 runtime as a Java TransportResponse,
 * so Java code reads and writes its body, headers, method and status through it. Each getter and
 * setter follows one pattern: build a V8Array of arguments, pass it with the JS method name to
 * MarshallingUtils.executeRaisingJSFunction, release the argument handles, then convert or release
 * the result. All calls share the handle made in the constructor and the runtime taken from it.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.TransportHeader;
import com.ts.mobile.sdk.TransportResponse;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.LinkedList;

/**
 * implementing class: com.ts.mobile.sdk.TransportResponse
 */
public class JsToJavaProxyTransportResponse extends TransportResponse implements JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    /**
     * twin() makes a second handle to the same JS object, so the caller can close the handle it
     * passed in while this proxy keeps its own.
     */
    public JsToJavaProxyTransportResponse(V8Object twin) {
        this.underlyingObject = twin.twin();
        // Cached because every method allocates its argument arrays on this same runtime.
        this.runtime = underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the proxy's own handle rather than a fresh twin, so closing it would leave this
        // proxy unable to make further calls.
        return this.underlyingObject;
    }

    @Override
    public String getBodyJson() {
        V8Array params = new V8Array(runtime);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getBodyJson", params);
        params.close();
        // A result that isJsNull accepts becomes Java null; any other value is cast straight to
        // String with no conversion.
        return (String) (MarshallingUtils.isJsNull(retVal) ? null : retVal);
    }

    @Override
    public java.util.List<TransportHeader> getHeaders() {
        V8Array params = new V8Array(runtime);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getHeaders", params);
        params.close();
        java.util.LinkedList<TransportHeader> list = null;
        // The list exists only for a non-null result, so a JS null gives back null, while an empty
        // JS array gives an empty LinkedList.
        if (!MarshallingUtils.isJsNull(retVal)) {
            list = new LinkedList<TransportHeader>();
        }
        if (list != null) {
            V8Array retArray = (V8Array) retVal;
            int len = retArray.length();
            for (int i=0; i<len; i++) {
                Object obj = retArray.get(i);
                // Each element is taken as an object handle and turned into a TransportHeader
                // before that handle is closed.
                list.add((TransportHeader)MarshallingUtils.marshalJsValueToInterface((V8Object)obj, TransportHeader.class));
                // Each array element is a separate handle and is closed here; the array handle
                // retVal itself is closed after the loop.
                if (obj != null) ((Releasable)obj).close();
            }
            retArray.close();
        }
        return list;
    }

    @Override
    public String getMethod() {
        V8Array params = new V8Array(runtime);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getMethod", params);
        params.close();
        return (String) (MarshallingUtils.isJsNull(retVal) ? null : retVal);
    }

    @Override
    public Integer getStatus() {
        V8Array params = new V8Array(runtime);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getStatus", params);
        params.close();
        return (Integer) (MarshallingUtils.isJsNull(retVal) ? null : retVal);
    }

    @Override
    public void setBodyJson(String bodyJson) {
        V8Array params = new V8Array(runtime).push(bodyJson);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setBodyJson", params);
        params.close();
        // A JS method that returns nothing hands back a value that is not a handle, so only a
        // Releasable result needs closing.
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void setHeaders(java.util.List<TransportHeader> headers) {
        V8Array param0_list = new V8Array(runtime);
        if (headers != null) {
            for (TransportHeader item : headers) {
                // The JS array keeps its own reference once the value is pushed, which is why the
                // Java handle is closed straight after.
                V8Value param0_item = MarshallingUtils.marshalInterfaceToJsValue(item, runtime);
                param0_list.push(param0_item);
                if (param0_item != null) param0_item.close();
            }
        }
        // The headers travel as one array argument; a null list is sent as an empty array, not as
        // JS null.
        V8Array params = new V8Array(runtime).push(param0_list);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setHeaders", params);
        params.close();
        // param0_list is closed only after the call, because the JS method reads it while it runs.
        param0_list.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void setMethod(String method) {
        V8Array params = new V8Array(runtime).push(method);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setMethod", params);
        params.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

    @Override
    public void setStatus(Integer status) {
        V8Array params = new V8Array(runtime).push(status);
        Object retVal = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setStatus", params);
        params.close();
        if (retVal instanceof Releasable) ((Releasable)retVal).close();
    }

}
