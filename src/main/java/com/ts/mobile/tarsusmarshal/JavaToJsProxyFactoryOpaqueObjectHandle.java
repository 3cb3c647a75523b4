/*
 * Gives opaque handles an empty prototype, so their JS proxies carry only the object id and define
 * no methods of their own.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;

import java.util.HashMap;

public class JavaToJsProxyFactoryOpaqueObjectHandle extends JavaToJsProxyFactory<OpaqueObjectHandle> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        return V8ObjectUtils.toV8Object(runtime, new HashMap<String, Object>());
    }
}
