/*
 * Exposes an AuthenticatorDescription Java object to JavaScript through a prototype of eleven
 * no-argument getters, which createPrototype builds and converts with V8ObjectUtils.toV8Object.
 * Strings and Boolean flags are returned unchanged, the type and registration status go back as
 * enum ordinals, and the recovery escape option goes back as a wrapped value. None of the
 * functions reads its parameters, so any JS arguments are ignored.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryAuthenticatorDescription extends JavaToJsProxyFactory<AuthenticatorDescription> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        // Keys are the JS property names; each value is a V8Function whose callback runs against
        // the Java object passed to invokeOnJavaObject.
        final Map<String, V8Function> jsMethods = new HashMap<>();

        jsMethods.put("getAuthenticatorId", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                // The id is a plain string passed back unchanged; like every getter here, it takes
                // no argument handles and releases nothing.
                final String ret = authenticatorDescription.getAuthenticatorId(
                );
                return ret;
            }
        }));

        jsMethods.put("getType", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                // The type reaches JavaScript as its ordinal, so a type declared first in the enum
                // arrives as 0. A null type would fail here, because ordinal() is called on it
                // directly.
                final int ret = authenticatorDescription.getType(
                ).ordinal();
                return ret;
            }
        }));

        jsMethods.put("getName", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final String ret = authenticatorDescription.getName(
                );
                return ret;
            }
        }));

        jsMethods.put("getExpired", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                // Boolean flags are returned as boxed values with no conversion, and the same
                // holds for the other flag getters below.
                final Boolean ret = authenticatorDescription.getExpired(
                );
                return ret;
            }
        }));

        jsMethods.put("getRegistered", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final Boolean ret = authenticatorDescription.getRegistered(
                );
                return ret;
            }
        }));

        jsMethods.put("getRegistrationStatus", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                // Registration status uses the same ordinal encoding as getType, so the script's
                // numbering depends on the Java enum's declaration order.
                final int ret = authenticatorDescription.getRegistrationStatus(
                ).ordinal();
                return ret;
            }
        }));

        jsMethods.put("getLocked", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final Boolean ret = authenticatorDescription.getLocked(
                );
                return ret;
            }
        }));

        jsMethods.put("getDefaultAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final Boolean ret = authenticatorDescription.getDefaultAuthenticator(
                );
                return ret;
            }
        }));

        jsMethods.put("getSupportedOnDevice", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final Boolean ret = authenticatorDescription.getSupportedOnDevice(
                );
                return ret;
            }
        }));

        jsMethods.put("getEnabled", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final Boolean ret = authenticatorDescription.getEnabled(
                );
                return ret;
            }
        }));

        jsMethods.put("getCredentialRecoveryEscapeOption", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticatorDescription>() {
            @Override
            public Object invokeOnJavaObject(AuthenticatorDescription authenticatorDescription, V8Array parameters) {
                final ActionEscapeOption ret = authenticatorDescription.getCredentialRecoveryEscapeOption(
                );
                // The option is wrapped as a proxy through the ActionEscapeOption factory's
                // prototype. The handle belongs to the caller.
                return MarshallingUtils.marshalInterfaceToJsValue(ret, runtime);
            }
        }));


        // toV8Object copies every map entry into one new JS object, and that object is the
        // prototype returned.
        return V8ObjectUtils.toV8Object(runtime, jsMethods);
    }

}
