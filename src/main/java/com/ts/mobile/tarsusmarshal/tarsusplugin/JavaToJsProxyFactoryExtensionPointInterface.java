/*
 * Builds the JS prototype for ExtensionPointInterface. No functions are added, so the result is an
 * empty JS object made from an empty map.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusplugin.ExtensionPointInterface;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryExtensionPointInterface extends JavaToJsProxyFactory<ExtensionPointInterface> {
    @Override
    public V8Object createPrototype(V8 runtime){
        Map<String, Object> prototypeParts = new HashMap<>();
        V8Object prototypeObj = V8ObjectUtils.toV8Object(runtime, prototypeParts);
        return prototypeObj;
    }
}
