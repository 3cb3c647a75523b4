package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;

import java.util.HashMap;

public abstract class JavaToJsProxyFactory<ProxiedClass> {

    /**
     * Shared by every factory; links each proxy created below to its Java object.
     */
    static WeakV8ValueKeyMap<Object> attachedObjects = new WeakV8ValueKeyMap<>();

    public V8Object createPrototype(final V8 runtime) {
        // called for each runtime
        return null;
    }

    public V8Object getPrototype(final V8 runtime) {
        HashMap<Class, V8Object> perRuntimePrototypes =
                (HashMap<Class, V8Object>)runtime.getData("__tarsusProxyPrototypes");
        if (perRuntimePrototypes == null) {
            perRuntimePrototypes = new HashMap<>();
            runtime.setData("__tarsusProxyPrototypes", perRuntimePrototypes);
        }

        V8Object prototype = perRuntimePrototypes.get(getClass());
        if (prototype == null) {
            prototype = createPrototype(runtime);
            perRuntimePrototypes.put(getClass(), prototype);
        }
        // Returns a twin so the caller can close its handle without closing the cached prototype.
        return prototype.twin();
    }

    public V8Object marshalJavaToJsRuntime(final V8 runtime, final Object obj) {
        V8Object v8ProxyObject = new V8Object(runtime);
        String objectId = MarshallingUtils.registerJavaObjectId(obj);
        v8ProxyObject.add("__proxiedJavaObject", objectId);
        v8ProxyObject.add("__proto__", getPrototype(runtime));
        attachedObjects.put(v8ProxyObject, obj);
        return v8ProxyObject;
    }
}
