/*
 * Forwards two session lifecycle notifications from JavaScript to a Java
 * SessionObservationExtensionPoint. Each function turns its one JS object argument into a
 * PluginSessionInfo view and calls the matching Java method synchronously. It then closes the
 * argument handle and returns 0, because the Java method yields nothing. The two functions differ
 * only in which Java method they call.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PluginSessionInfo;
import com.ts.mobile.tarsusplugin.SessionObservationExtensionPoint;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactorySessionObservationExtensionPoint extends JavaToJsProxyFactory<SessionObservationExtensionPoint> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("mainSessionStarted", new V8Function(runtime, new JavaToJsProxyCallback<SessionObservationExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(SessionObservationExtensionPoint javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);


                // The raw V8Object is marshalled into a PluginSessionInfo interface. The handle
                // stays open while the Java call runs and is closed below once the call returns.
                javaObject.mainSessionStarted((PluginSessionInfo)MarshallingUtils.marshalJsValueToInterface((V8Object)arg0, PluginSessionInfo.class)   );

                // destroy the v8 value params that were received from js
                if (arg0 != null) {
                    ((Releasable)arg0).close();
                }
                // 0 goes back to JS as the result of a call that has no Java value.
                return 0;            }
        }));


        methods.put("mainSessionEnded", new V8Function(runtime, new JavaToJsProxyCallback<SessionObservationExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(SessionObservationExtensionPoint javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);


                // Same steps and order as mainSessionStarted: marshal the argument, call the Java
                // method, then close the argument handle.
                javaObject.mainSessionEnded((PluginSessionInfo)MarshallingUtils.marshalJsValueToInterface((V8Object)arg0, PluginSessionInfo.class)   );

                // destroy the v8 value params that were received from js
                if (arg0 != null) {
                    ((Releasable)arg0).close();
                }
                return 0;            }
        }));


        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
