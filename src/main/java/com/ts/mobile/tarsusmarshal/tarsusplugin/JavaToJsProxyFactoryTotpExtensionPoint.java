/*
 * Exposes a TotpExtensionPoint to JavaScript through a prototype with two V8Function entries. The
 * create entry builds a TotpDriver from two optional strings and returns it marshalled as a JS
 * object. The getTotpTypeName entry returns the type name string unchanged.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpDriver;
import com.ts.mobile.tarsusplugin.TotpExtensionPoint;

import java.util.HashMap;

public class JavaToJsProxyFactoryTotpExtensionPoint extends JavaToJsProxyFactory<TotpExtensionPoint> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        methods.put("create", new V8Function(runtime, new JavaToJsProxyCallback<TotpExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(TotpExtensionPoint javaThis, V8Array parameters) {
                
                final Object fromJs_packageCode = parameters.get(0);
                final Object fromJs_userAgentConfig = parameters.get(1);
                // isJsNull turns a JS null into Java null before the String cast, so either
                // argument may reach create as null.
                TotpDriver retval = javaThis.create(MarshallingUtils.isJsNull(fromJs_packageCode) ? null : (String) fromJs_packageCode, MarshallingUtils.isJsNull(fromJs_userAgentConfig) ? null : (String) fromJs_userAgentConfig);
                final TotpDriver fromJava_retval = retval;
                // The driver is wrapped for JS and left open because it is the value returned to
                // the caller.
                final V8Value toJs_retval = MarshallingUtils.marshalInterfaceToJsValue(fromJava_retval, runtime);
                return toJs_retval;
            }
        }));
        methods.put("getTotpTypeName", new V8Function(runtime, new JavaToJsProxyCallback<TotpExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(TotpExtensionPoint javaThis, V8Array parameters) {
                
                String retval = javaThis.getTotpTypeName();
                // A Java String passes straight back to JS without marshalling.
                return retval;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
