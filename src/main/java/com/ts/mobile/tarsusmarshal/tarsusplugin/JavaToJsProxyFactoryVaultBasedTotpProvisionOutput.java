/*
 * Builds the JS prototype for a VaultBasedTotpProvisionOutput, chained to the JS class prototype
 * for that type. It adds two getters. One returns the unprotected provision result marshalled into
 * a JS object, and the other returns the secret to lock as a plain string.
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
import com.ts.mobile.tarsusplugin.TotpProvisionOutput;
import com.ts.mobile.tarsusplugin.VaultBasedTotpProvisionOutput;

import java.util.HashMap;

public class JavaToJsProxyFactoryVaultBasedTotpProvisionOutput extends JavaToJsProxyFactory<VaultBasedTotpProvisionOutput> {
    @Override
    public V8Object createPrototype(final V8 runtime) {
        HashMap<String, Object> methods = new HashMap<>();
        // Without this __proto__ entry the JS object would lack whatever the registered
        // VaultBasedTotpProvisionOutput prototype defines.
        methods.put("__proto__", MarshallingUtils.getPrototypeForClass("VaultBasedTotpProvisionOutput", "com.ts.mobile.tarsusplugin", runtime));
        methods.put("getUnprotectedProvisionOutput", new V8Function(runtime, new JavaToJsProxyCallback<VaultBasedTotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(VaultBasedTotpProvisionOutput javaThis, V8Array parameters) {
                
                com.ts.mobile.tarsusplugin.TotpProvisionResult retval = javaThis.getUnprotectedProvisionOutput();
                final com.ts.mobile.tarsusplugin.TotpProvisionResult fromJava_retval = retval;
                // The TotpProvisionResult is wrapped for JS in this runtime and returned without
                // closing, because the caller receives it.
                final V8Value toJs_retval = MarshallingUtils.marshalInterfaceToJsValue(fromJava_retval, runtime);
                return toJs_retval;
            }
        }));
        methods.put("getSecretToLock", new V8Function(runtime, new JavaToJsProxyCallback<VaultBasedTotpProvisionOutput>() {
            @Override
            public Object invokeOnJavaObject(VaultBasedTotpProvisionOutput javaThis, V8Array parameters) {
                
                String retval = javaThis.getSecretToLock();
                // The secret string goes back to JS unconverted.
                return retval;
            }
        }));
        return V8ObjectUtils.toV8Object(runtime, methods);
    }
}
