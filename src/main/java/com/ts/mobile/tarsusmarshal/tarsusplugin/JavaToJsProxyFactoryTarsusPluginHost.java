/*
 * Bridges JavaScript calls to a Java TarsusPluginHost through five functions: registering an
 * extension, fetching the SDK, generating a random hex string, suspending control flow with a
 * policy action, and logging. Each callback converts its JS arguments by kind. Strings and numbers
 * are kept as they are, with JS null mapped to Java null. Objects are marshalled into Java
 * interface views, and numeric log levels become LogLevel values. Only object arguments are closed
 * after the call, and functions with no Java result return 0.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.ExtensionPointInterface;
import com.ts.mobile.tarsusplugin.TarsusPluginHost;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryTarsusPluginHost extends JavaToJsProxyFactory<TarsusPluginHost> {
    @Override
    public V8Object createPrototype(final V8 runtime) {

        final Map<String, V8Function> methods = new HashMap<>();

        methods.put("extend", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPluginHost>() {
            @Override
            public Object invokeOnJavaObject(TarsusPluginHost javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);
                 // The extension name is a string, so only JS null needs mapping before the cast.
                 // It is not a releasable handle and is not closed below.
                 arg0 = MarshallingUtils.isJsNull(arg0) ? null : arg0;

                Object arg1 = parameters.get((int)1);


                // The extension object is marshalled to an ExtensionPointInterface view, and its
                // raw handle is closed after extend returns.
                javaObject.extend((String)arg0, (ExtensionPointInterface)MarshallingUtils.marshalJsValueToInterface((V8Object)arg1, ExtensionPointInterface.class)   );

                // destroy the v8 value params that were received from js
                if (arg1 != null) {
                    ((Releasable)arg1).close();
                }
                return 0;            }
        }));


        methods.put("getSdk", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPluginHost>() {
            @Override
            public Object invokeOnJavaObject(TarsusPluginHost javaObject, V8Array parameters) {


                // No arguments are read; the SDK object is marshalled into a JS value.
                return MarshallingUtils.marshalInterfaceToJsValue(javaObject.getSdk(), runtime);
            }
        }));


        methods.put("generateRandomHexString", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPluginHost>() {
            @Override
            public Object invokeOnJavaObject(TarsusPluginHost javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);
                 arg0 = MarshallingUtils.isJsNull(arg0) ? null : arg0;


                // The length arrives as a JS number. JS null is passed on as a null Integer, and
                // any other value must be an Integer for this cast to succeed.
                String retGenerateRandomHexString = javaObject.generateRandomHexString((Integer)arg0);
                return retGenerateRandomHexString;
            }
        }));


        methods.put("suspendControlFlowToDefaultSuspensionContext", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPluginHost>() {
            @Override
            public Object invokeOnJavaObject(TarsusPluginHost javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);


                javaObject.suspendControlFlowToDefaultSuspensionContext((PolicyAction)MarshallingUtils.marshalJsValueToInterface((V8Object)arg0, PolicyAction.class)   );

                // destroy the v8 value params that were received from js
                if (arg0 != null) {
                    ((Releasable)arg0).close();
                }
                return 0;            }
        }));


        methods.put("log", new V8Function(runtime, new JavaToJsProxyCallback<TarsusPluginHost>() {
            @Override
            public Object invokeOnJavaObject(TarsusPluginHost javaObject, V8Array parameters) {

                Object arg0 = parameters.get((int)0);
                 // A JS null level stays null. Any other value is taken as an Integer and mapped
                 // through LogLevel.valueOf before the call.
                 arg0 = MarshallingUtils.isJsNull(arg0) ? null : LogLevel.valueOf((Integer)arg0);

                Object arg1 = parameters.get((int)1);
                 arg1 = MarshallingUtils.isJsNull(arg1) ? null : arg1;


                // Neither log argument is a V8 object, so nothing is closed here, unlike in extend
                // and suspendControlFlowToDefaultSuspensionContext.
                javaObject.log((LogLevel)arg0, (String)arg1   );

                return 0;            }
        }));


        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
