/*
 * Builds the JS prototype for a TotpProvisionResult. The prototype exposes no methods of its own
 * and only chains, through the __proto__ entry, to the JS class prototype found by class and
 * package name, so a marshalled result offers only what that prototype provides.
 */
package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TotpProvisionResult;

import java.util.HashMap;

public class JavaToJsProxyFactoryTotpProvisionResult extends JavaToJsProxyFactory<TotpProvisionResult> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        methods.put("__proto__", MarshallingUtils.getPrototypeForClass("TotpProvisionResult", "com.ts.mobile.tarsusplugin", runtime));
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
