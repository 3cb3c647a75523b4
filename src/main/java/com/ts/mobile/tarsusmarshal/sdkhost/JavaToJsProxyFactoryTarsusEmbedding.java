/*
 * Builds the JavaScript prototype through which script code calls into a Java TarsusEmbedding.
 * createPrototype wraps each bridged method in a V8Function bound to the given runtime, collects
 * the functions by JS name in a map, and turns the map into one V8Object. setTarsusHost is the
 * only method bridged, and its callback converts the JS argument into a Java TarsusHost before
 * calling the native object.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdkhost.TarsusEmbedding;
import com.ts.mobile.sdkhost.TarsusHost;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;

/**
 * Factory to create JavaScript objects proxying {@link com.ts.mobile.sdkhost.TarsusEmbedding
 * TarsusEmbedding} interface.
 */
public class JavaToJsProxyFactoryTarsusEmbedding extends JavaToJsProxyFactory<TarsusEmbedding> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        // Keys become the property names scripts call on the prototype, so each key must match the
        // JS method name exactly.
        HashMap<String, V8Function> methods = new HashMap<String, V8Function>();
        {
            V8Function method = new V8Function(
                    runtime,
                    new JavaToJsProxyCallback<com.ts.mobile.sdkhost.TarsusEmbedding>() {
                        /* { funcType: 'bridgeToJavaTarsusHost', ifaceName: 'TarsusHost' } */
                        /* { funcType: 'bridgeToJavaVoid' } */
                        @Override
                        public Object invokeOnJavaObject(
                                com.ts.mobile.sdkhost.TarsusEmbedding nativeObject,
                                V8Array parameters) {
                            Object p0 = parameters.get(0);
                            nativeObject.setTarsusHost(
                                    (TarsusHost) MarshallingUtils.marshalJsValueToInterface(
                                            (V8Object) p0,
                                            com.ts.mobile.sdkhost.TarsusHost.class));
                            // The argument handle is released only after marshalling has read it;
                            // the null check skips the close when the array yielded no value.
                            if (p0 != null) {
                                ((Releasable) p0).close();
                            }

                            // setTarsusHost is void, so the callback hands 0 back to the bridge
                            // instead of a result from the Java side.
                            return 0;
                        }
                    });
            methods.put("setTarsusHost", method);
        }

        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
