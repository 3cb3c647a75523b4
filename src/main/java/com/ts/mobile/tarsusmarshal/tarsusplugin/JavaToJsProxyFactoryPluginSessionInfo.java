/*
 * Builds the JavaScript prototype for a Java PluginSessionInfo with a single method, getUsername,
 * which takes no arguments and returns the Java String unchanged. No __proto__ entry is added, so
 * the object holds only what V8ObjectUtils creates from the one-entry map.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusplugin.PluginSessionInfo;

import java.util.HashMap;

public class JavaToJsProxyFactoryPluginSessionInfo extends JavaToJsProxyFactory<PluginSessionInfo> {

    @Override
    public V8Object createPrototype(V8 rt) {
        HashMap<String, Object> ifDict = new HashMap<>();
        ifDict.put("getUsername", new V8Function(rt, (new JavaToJsProxyCallback<PluginSessionInfo>() {
            @Override
            public Object invokeOnJavaObject(PluginSessionInfo javaObjectToInvoke, V8Array params) {
                String retVal = javaObjectToInvoke.getUsername();
                return retVal;
            }
        })));
        V8Object prototype = V8ObjectUtils.toV8Object(rt, ifDict);
        return prototype;
    }
}
