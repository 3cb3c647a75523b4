/*
 * Builds the JS prototype through which script code drives a Java IdpAuthSession. startSession and
 * endSession call Java synchronously and return 0. serializeContinuationData returns the Java JSON
 * state as a JS dictionary. invokeIdp is asynchronous: it returns a JsPromise that is settled from
 * the Java ObservableFuture. In startSession, each JS object argument is converted to its Java
 * form and its handle is released before the Java method runs.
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
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.IdpAuthSession;
import com.ts.mobile.tarsusplugin.IdpInvocationResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JavaToJsProxyFactoryIdpAuthSession extends JavaToJsProxyFactory<IdpAuthSession> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        V8Function startSession = new V8Function(runtime, new JavaToJsProxyCallback<IdpAuthSession>() {
            @Override
            public Object invokeOnJavaObject(IdpAuthSession selfJava, V8Array parameters) {
                // The argument order is fixed: a string, a dictionary, a PolicyAction object and a
                // map. Positions 1 to 3 must hold JS objects for the casts to succeed.
                Object arg0In = parameters.get(0);
                String arg0 = MarshallingUtils.isJsNull(arg0In) ? null : (String) arg0In;
                V8Object retIn = (V8Object) parameters.get(1);
                JSONObject arg1 = MarshallingUtils.dictionaryToJson(retIn);
                if(retIn instanceof Releasable)
                    ((Releasable)retIn).close();
                V8Object retIn0 = (V8Object) parameters.get(2);
                // The PolicyAction is marshalled into a Java interface object before this call's
                // handle to it is released.
                PolicyAction arg2 = (PolicyAction) MarshallingUtils.marshalJsValueToInterface(retIn0, PolicyAction.class);
                if(retIn0 instanceof Releasable)
                    ((Releasable)retIn0).close();
                V8Object retIn1 = (V8Object) parameters.get(3);
                Map<String, Object> arg3 = MarshallingUtils.canonicalMapJsValueToObject(retIn1);
                if(retIn1 instanceof Releasable)
                    ((Releasable)retIn1).close();
                // All four arguments are already in Java form here; every V8Object read from
                // parameters above has been closed.
                selfJava.startSession(arg0, arg1, arg2, arg3);
                return 0;
            }
        });
        prototypeParts.put("startSession", startSession);
        V8Function invokeIdp = new V8Function(runtime, new JavaToJsProxyCallback<IdpAuthSession>() {
            @Override
            public Object invokeOnJavaObject(IdpAuthSession selfJava, V8Array parameters) {
                // The promise is created before invokeIdp, so the listener has a promise to settle
                // when the result or error arrives.
                JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<IdpInvocationResult, AuthenticationError> ret = selfJava.invokeIdp();
                ret.addListener(new ObservableFuture.Listener<IdpInvocationResult, AuthenticationError>() {
                    @Override
                    public void onComplete(IdpInvocationResult value) {
                        // The result is marshalled to a JS object and released only after the
                        // promise has been given it. A rejection carries a marshalled
                        // AuthenticationError in the same way.
                        V8Value lret = MarshallingUtils.marshalInterfaceToJsValue(value, runtime);
                        retPromise.accept(lret);
                        if(lret instanceof Releasable)
                            ((Releasable)lret).close();
                    }

                    @Override
                    public void onReject(AuthenticationError error) {
                        V8Value lret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                        retPromise.reject(lret);
                        if(lret instanceof Releasable)
                            ((Releasable)lret).close();
                    }
                });
                return retPromise.getV8Object();
            }
        });
        prototypeParts.put("invokeIdp", invokeIdp);
        V8Function endSession = new V8Function(runtime, new JavaToJsProxyCallback<IdpAuthSession>() {
            @Override
            public Object invokeOnJavaObject(IdpAuthSession selfJava, V8Array parameters) {
                selfJava.endSession();
                // The Java call is void, so 0 is returned to JS as its result.
                return 0;
            }
        });
        prototypeParts.put("endSession", endSession);
        V8Function serializeContinuationData = new V8Function(runtime, new JavaToJsProxyCallback<IdpAuthSession>() {
            @Override
            public Object invokeOnJavaObject(IdpAuthSession selfJava, V8Array parameters) {
                JSONObject ret = selfJava.serializeContinuationData();
                V8Object lret;
                // The continuation state goes back to JS as a dictionary built from the
                // JSONObject. The handle is the return value, so it is not released here.
                lret = MarshallingUtils.jsonToDictionary(ret, runtime);
                return lret;
            }
        });
        prototypeParts.put("serializeContinuationData", serializeContinuationData);
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
