package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/** Proxy to access a JavaScript object implementing CollectionResult interface from Java. */
public class JsToJavaProxyCollectionResult
        implements com.ts.mobile.sdkhost.CollectionResult, JsMarshallingProxy {

    /**
     * Holds the runtime so each call can allocate its argument array there.
     */
    private V8 runtime;
    private V8Object underlyingObject;

    /**
     * Constructs a proxy to wrap the given JS object providing the same interface believed to
     * feature CollectionResult.
     *
     * @param object JavaScript object exposing interface methods of entity type
     */
    public JsToJavaProxyCollectionResult(final V8Object object) {
        // Twin the handle so this proxy owns a reference that outlives the caller's.
        this.underlyingObject = object.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    /** {@inheritDoc} */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /** {@inheritDoc} */
    @Override
    public org.json.JSONObject toJson() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "toJson", jsArgs);

        jsArgs.close();

        // Converts the returned JS dictionary before the handle is closed; the result must not
        // depend on the handle after this point.
        Object value = MarshallingUtils.dictionaryToJson((V8Object) raw);

        final java.lang.Object returnValue = value;

        // A non-null result is assumed to be Releasable, so a primitive returned from JS would
        // fail here.
        if (raw != null) {
            ((Releasable) raw).close();
        }

        return (org.json.JSONObject) returnValue;
    }
}
