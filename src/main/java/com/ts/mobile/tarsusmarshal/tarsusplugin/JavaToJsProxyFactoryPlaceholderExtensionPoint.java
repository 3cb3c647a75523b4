/*
 * Builds the JavaScript prototype for a Java PlaceholderExtensionPoint with one method,
 * createPlaceholderAuthSession. That method reads six JS arguments, passes them as Strings, and
 * returns the Java session object wrapped as a JS value on the same runtime. V8ObjectUtils turns
 * the one-entry map into the returned V8Object.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PlaceholderExtensionPoint;

import java.util.HashMap;

public class JavaToJsProxyFactoryPlaceholderExtensionPoint extends JavaToJsProxyFactory<PlaceholderExtensionPoint> {

    @Override
    public V8Object createPrototype(V8 rt) {
        final V8 runtime = rt;
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("createPlaceholderAuthSession", new V8Function(rt, (new JavaToJsProxyCallback<PlaceholderExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(PlaceholderExtensionPoint javaObjectToInvoke, V8Array params) {
                // Six positional arguments are read in order; they are passed by position, so the
                // JS call order must match the Java method's parameter order.
                Object arg0 = params.get(0);
                Object arg1 = params.get(1);
                Object arg2 = params.get(2);
                Object arg3 = params.get(3);
                Object arg4 = params.get(4);
                Object arg5 = params.get(5);
                // Every argument is handled alike: a JS null becomes Java null, and any other
                // value must be a String or its cast fails. None of them is a dictionary, so no
                // handles are closed.
                V8Object retVal = MarshallingUtils.marshalInterfaceToJsValue(javaObjectToInvoke.createPlaceholderAuthSession((String) (MarshallingUtils.isJsNull(arg0) ? null : arg0), (String) (MarshallingUtils.isJsNull(arg1) ? null : arg1), (String) (MarshallingUtils.isJsNull(arg2) ? null : arg2), (String) (MarshallingUtils.isJsNull(arg3) ? null : arg3), (String) (MarshallingUtils.isJsNull(arg4) ? null : arg4), (String) (MarshallingUtils.isJsNull(arg5) ? null : arg5)), runtime);
                return retVal;
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
