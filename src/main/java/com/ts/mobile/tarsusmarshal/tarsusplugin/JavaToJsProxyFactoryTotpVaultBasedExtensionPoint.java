/*
 * Exposes a TotpVaultBasedExtensionPoint to JavaScript with the same two methods as the plain TOTP
 * extension point. The one difference is that create returns a VaultBasedTotpDriver, which is
 * marshalled into a JS object for the caller.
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
import com.ts.mobile.tarsusplugin.TotpVaultBasedExtensionPoint;
import com.ts.mobile.tarsusplugin.VaultBasedTotpDriver;

import java.util.HashMap;

public class JavaToJsProxyFactoryTotpVaultBasedExtensionPoint extends JavaToJsProxyFactory<TotpVaultBasedExtensionPoint> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        methods.put("create", new V8Function(runtime, new JavaToJsProxyCallback<TotpVaultBasedExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(TotpVaultBasedExtensionPoint javaThis, V8Array parameters) {
                
                // Argument 0 is the package code and argument 1 the user agent config, both read
                // by position.
                final Object fromJs_packageCode = parameters.get(0);
                final Object fromJs_userAgentConfig = parameters.get(1);
                // Either string argument may be JS null, which isJsNull maps to Java null before
                // the String cast; any other non-string value fails the cast.
                VaultBasedTotpDriver retval = javaThis.create(MarshallingUtils.isJsNull(fromJs_packageCode) ? null : (String) fromJs_packageCode, MarshallingUtils.isJsNull(fromJs_userAgentConfig) ? null : (String) fromJs_userAgentConfig);
                final VaultBasedTotpDriver fromJava_retval = retval;
                // Returned open, so the JS caller receives the wrapped vault-based driver.
                final V8Value toJs_retval = MarshallingUtils.marshalInterfaceToJsValue(fromJava_retval, runtime);
                return toJs_retval;
            }
        }));
        methods.put("getTotpTypeName", new V8Function(runtime, new JavaToJsProxyCallback<TotpVaultBasedExtensionPoint>() {
            @Override
            public Object invokeOnJavaObject(TotpVaultBasedExtensionPoint javaThis, V8Array parameters) {
                
                String retval = javaThis.getTotpTypeName();
                // The type name string is returned to JS without conversion.
                return retval;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
