/*
 * Exposes a CollectionResult to JavaScript through a prototype with a single toJson function.
 * createPrototype wraps that function in a JavaToJsProxyCallback and turns the one-entry map into
 * a V8Object for the given runtime.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdkhost.CollectionResult;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryCollectionResult extends JavaToJsProxyFactory<CollectionResult> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map<String, Object> prototypeDic = new HashMap<>();

        prototypeDic.put("toJson", new V8Function(runtime, new JavaToJsProxyCallback<CollectionResult>() {
            @Override
            public Object invokeOnJavaObject(CollectionResult o, V8Array parameters) {
                // Converts the Java JSON result into a script value with
                // MarshallingUtils.jsonToDictionary in the same runtime, instead of returning it
                // unchanged.
                final Object ret = MarshallingUtils.jsonToDictionary(o.toJson(), runtime);
                return ret;
            }
        }));
        
        return V8ObjectUtils.toV8Object(runtime, prototypeDic);
    }
}
