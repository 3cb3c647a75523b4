/*
 * Exposes a Java TarsusPlugin to JavaScript through two functions. getPluginInfo marshals the
 * plugin's info object into a JS value. initialize takes a host object and a configuration
 * dictionary from JS and converts them to a TarsusPluginHost view and to JSON. It starts the Java
 * initialization and returns a JsPromise, which the resulting future later settles with a Boolean
 * or with a marshalled AuthenticationError. Both JS argument handles are closed once the Java call
 * has been started.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TarsusPlugin;
import com.ts.mobile.tarsusplugin.TarsusPluginHost;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryTarsusPlugin extends JavaToJsProxyFactory<TarsusPlugin> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("getPluginInfo", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPlugin>() {
            @Override
            public Object invokeOnJavaObject(TarsusPlugin javaObject, V8Array parameters) {


                // Reads no JS arguments. The returned info is an interface object, so it is
                // marshalled instead of returned directly.
                return MarshallingUtils.marshalInterfaceToJsValue(javaObject.getPluginInfo(), runtime);
            }
        }));


        methods.put("initialize", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPlugin>() {
            @Override
            public Object invokeOnJavaObject(TarsusPlugin javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);

                Object arg1 = parameters.get((int)1);


                final JsPromise retPromise = new JsPromise(runtime);
                // The second argument goes through dictionaryToJson instead of
                // marshalJsValueToInterface, so it reaches initialize in the JSON form that helper
                // produces.
                javaObject.initialize((TarsusPluginHost)MarshallingUtils.marshalJsValueToInterface((V8Object)arg0, TarsusPluginHost.class), MarshallingUtils.dictionaryToJson((V8Object)arg1)  )
                        .addListener(
                                new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                                    @Override
                                    public void onComplete(Boolean result) {
                                        // A Boolean needs no marshalling, so it settles the
                                        // promise directly. The rejection path instead builds a JS
                                        // error value and then releases it.
                                        retPromise.accept(result);
                                    }
                                    @Override
                                    public void onReject(AuthenticationError t) {
                                        V8Value marshalledError = MarshallingUtils.marshalInterfaceToJsValue(t, runtime);
                                        retPromise.reject(marshalledError);
                                        if (marshalledError != null) {
                                            marshalledError.close();
                                        }

                                    }
                                });

                // destroy the v8 value params that were received from js
                if (arg0 != null) {
                    ((Releasable)arg0).close();
                }
                if (arg1 != null) {
                    ((Releasable)arg1).close();
                }
                // The promise object goes back to JS at once, and initialization finishes later
                // through the listener.
                return retPromise.getV8Object();
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
