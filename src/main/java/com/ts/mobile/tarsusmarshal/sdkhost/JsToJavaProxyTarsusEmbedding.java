/*
 * Java-side proxy for a JS embedding object. setTarsusHost marshals the Java host into a JS value
 * and hands it to the JS setTarsusHost function on the wrapped object, which is held through a
 * twinned handle.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdkhost.TarsusEmbedding;
import com.ts.mobile.sdkhost.TarsusHost;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

public class JsToJavaProxyTarsusEmbedding implements TarsusEmbedding, JsMarshallingProxy {
    private V8Object underlyingObject;
    private V8 runtime;

    public JsToJavaProxyTarsusEmbedding(V8Object _underlyingObject){
        underlyingObject = _underlyingObject.twin();
        runtime = underlyingObject.getRuntime();
    }

    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    @Override
    public void setTarsusHost(@NonNull TarsusHost tarsusHost) {
        V8Value arg0 = MarshallingUtils.marshalInterfaceToJsValue(tarsusHost, runtime);
        V8Array parameters = new V8Array(runtime).push(arg0);
        try {
            Object ret = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setTarsusHost", parameters);
            // The JS return value isn't used, so it is released at once if it holds a handle.
            if(ret instanceof Releasable)
                ((Releasable)ret).close();
        } finally {
            // These releases sit in finally, so the argument array and the marshalled host are
            // freed even when the JS call throws.
            parameters.close();
            if(arg0 instanceof Releasable)
                ((V8Value)arg0).close();
        }
    }
}
