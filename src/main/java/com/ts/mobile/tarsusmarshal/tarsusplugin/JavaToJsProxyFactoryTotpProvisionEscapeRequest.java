/*
 * Builds the JS prototype for a TotpProvisionEscapeRequest, letting JS read and replace the
 * ActionEscapeRequest it holds. The getter marshals the Java request into a JS value. The setter
 * converts a JS object into a Java ActionEscapeRequest view, passes it in and then releases the
 * argument handle.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpProvisionEscapeRequest;

import java.util.HashMap;

public class JavaToJsProxyFactoryTotpProvisionEscapeRequest extends JavaToJsProxyFactory<TotpProvisionEscapeRequest> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        // The __proto__ entry links this prototype to the JS prototype looked up by class and
        // package name, so the methods below sit on top of that prototype chain.
        methods.put("__proto__", MarshallingUtils.getPrototypeForClass("TotpProvisionEscapeRequest", "com.ts.mobile.tarsusplugin", runtime));
        methods.put("getEscapeRequest", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionEscapeRequest>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionEscapeRequest javaThis, V8Array parameters) {
                
                ActionEscapeRequest retval = javaThis.getEscapeRequest();
                final ActionEscapeRequest fromJava_retval = retval;
                // Returned without closing because the handle goes back to the JS caller.
                final V8Value toJs_retval = MarshallingUtils.marshalInterfaceToJsValue(fromJava_retval, runtime);
                return toJs_retval;
            }
        }));
        methods.put("setEscapeRequest", new V8Function(runtime, new JavaToJsProxyCallback<TotpProvisionEscapeRequest>() {
            @Override
            public Object invokeOnJavaObject(TotpProvisionEscapeRequest javaThis, V8Array parameters) {
                
                final Object fromJs_request = parameters.get(0);
                javaThis.setEscapeRequest((ActionEscapeRequest) MarshallingUtils.marshalJsValueToInterface((V8Object) fromJs_request, ActionEscapeRequest.class));
                // Released after setEscapeRequest has taken the converted value.
                if (fromJs_request != null) {
                    ((Releasable) fromJs_request).close();
                }
                // 0 stands in for the void setter's result.
                return 0;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
