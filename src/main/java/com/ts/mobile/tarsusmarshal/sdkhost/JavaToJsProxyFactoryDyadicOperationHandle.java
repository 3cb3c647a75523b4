/*
 * Exposes a DyadicOperationHandle to JavaScript: its server request, token id and version are read
 * synchronously, while finalize sends a client response and returns a promise. createPrototype
 * puts the four callbacks into a map and turns it into a V8Object for the runtime. finalize
 * bridges the ObservableFuture into a JsPromise. It creates the promise, builds a listener that
 * settles it, starts the Java call, attaches the listener and returns the promise's V8 object
 * before the future has to complete.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdkhost.DyadicOperationHandle;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryDyadicOperationHandle extends JavaToJsProxyFactory<DyadicOperationHandle> {
    @Override
    public V8Object createPrototype(V8 runtime) {
        Map<String, Object> prototypeDic = new HashMap<>();

        prototypeDic.put("finalize", new V8Function(runtime, new JavaToJsProxyCallback<DyadicOperationHandle>() {
            @Override
            public Object invokeOnJavaObject(DyadicOperationHandle o, V8Array parameters) {
                // The client response must arrive as a V8Object, because it is cast for
                // dictionaryToJson further down.
                final Object jsClientResponse = parameters.get((0));
                final JsPromise retPromise = new JsPromise(runtime);
                final ObservableFuture.Listener<Boolean, AuthenticationError> listener = new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                    @Override
                    public void onComplete(Boolean result) {
                        // A Boolean result needs no marshalling, so it goes to accept as is.
                        retPromise.accept(result);
                    }

                    @Override
                    public void onReject(AuthenticationError result) {
                        // On rejection, the AuthenticationError is marshalled into a script value
                        // and passed to reject. Its local handle is then closed, and a null
                        // marshal result skips the close.
                        final V8Value jsRetResult = MarshallingUtils.marshalInterfaceToJsValue(result, runtime);
                        retPromise.reject(jsRetResult);
                        if (jsRetResult != null) {
                            jsRetResult.close();
                        }
                    }
                };
                // The response is converted to a JSONObject while its handle is still open, since
                // the close below comes later.
                final JSONObject clientResponse = MarshallingUtils.dictionaryToJson((V8Object) jsClientResponse);
                final ObservableFuture<Boolean, AuthenticationError> ret = o.finalize(clientResponse);
                // The listener is attached to the future that finalize returned, so its outcome
                // settles the promise that goes back to script.
                ret.addListener(listener);
                // The argument handle is released only after the JSON copy has been made and the
                // Java call has started.
                if (jsClientResponse != null) {
                    ((Releasable) jsClientResponse).close();
                }
                return retPromise.getV8Object();
            }
        }));
        
        prototypeDic.put("getServerRequest", new V8Function(runtime, new JavaToJsProxyCallback<DyadicOperationHandle>() {
            @Override
            public Object invokeOnJavaObject(DyadicOperationHandle o, V8Array parameters) {
                // The server request JSON is turned into a script value with jsonToDictionary in
                // this runtime.
                final Object ret = MarshallingUtils.jsonToDictionary(o.getServerRequest(), runtime);
                return ret;
            }
        }));
        
        prototypeDic.put("getTokenId", new V8Function(runtime, new JavaToJsProxyCallback<DyadicOperationHandle>() {
            @Override
            public Object invokeOnJavaObject(DyadicOperationHandle o, V8Array parameters) {
                final String ret = o.getTokenId();
                return ret;
            }
        }));
        
        prototypeDic.put("getVersion", new V8Function(runtime, new JavaToJsProxyCallback<DyadicOperationHandle>() {
            @Override
            public Object invokeOnJavaObject(DyadicOperationHandle o, V8Array parameters) {
                // A null version reaches script as null.
                final String ret = o.getVersion();
                return ret;
            }
        }));
        
        return V8ObjectUtils.toV8Object(runtime, prototypeDic);
    }
}
