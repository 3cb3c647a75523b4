/*
 * Exposes an AuthenticationError Java object to JavaScript through a prototype of synchronous
 * getter functions. createPrototype puts each function, plus a "__proto__" entry from
 * MarshallingUtils.getPrototypeForClass, into a map and converts it with V8ObjectUtils.toV8Object.
 * The property-keyed getters take an integer from JavaScript and turn it into an
 * AuthenticationErrorProperty. Enum results go back as ordinals, strings and other values go back
 * unchanged, and the error data goes back as a dictionary object.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorProperty;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryAuthenticationError extends JavaToJsProxyFactory<AuthenticationError> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        // The map holds Object values rather than V8Function because it also carries the prototype
        // object under "__proto__".
        final Map<String, Object> jsMethods = new HashMap<>();
        // Setting "__proto__" in JavaScript links the built object's prototype chain to the
        // returned object, so any property not defined here is looked up on that object.
        jsMethods.put("__proto__", MarshallingUtils.getPrototypeForClass("AuthenticationError", "com.ts.mobile.sdk", runtime));

        jsMethods.put("getPublicStringProperty", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                // A JS null argument becomes a Java null property. Any other value is cast to
                // Integer for AuthenticationErrorProperty.valueOf, so a string or fractional
                // number throws ClassCastException.
                final Object jsparam0 = parameters.get(0);
                final String ret = authenticationError.getPublicStringProperty(
                    MarshallingUtils.isJsNull(jsparam0)?null:AuthenticationErrorProperty.valueOf((Integer)jsparam0)
                );
                return ret;
            }
        }));

        jsMethods.put("getPublicNumberProperty", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                final Object jsparam0 = parameters.get(0);
                final Object ret = authenticationError.getPublicNumberProperty(
                    MarshallingUtils.isJsNull(jsparam0)?null:AuthenticationErrorProperty.valueOf((Integer)jsparam0)
                );
                return ret;
            }
        }));

        jsMethods.put("getPublicBooleanProperty", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                final Object jsparam0 = parameters.get(0);
                final Object ret = authenticationError.getPublicBooleanProperty(
                    MarshallingUtils.isJsNull(jsparam0)?null:AuthenticationErrorProperty.valueOf((Integer)jsparam0)
                );
                return ret;
            }
        }));

        jsMethods.put("getPublicSymbolicProperty", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                final Object jsparam0 = parameters.get(0);
                // The enum result is returned as its ordinal; for example, a constant declared
                // third reaches JavaScript as 2. The getter must not return null, because
                // ordinal() is called on it directly.
                final int ret = authenticationError.getPublicSymbolicProperty(
                    MarshallingUtils.isJsNull(jsparam0)?null:AuthenticationErrorProperty.valueOf((Integer)jsparam0)
                ).ordinal();
                return ret;
            }
        }));

        jsMethods.put("getErrorCode", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                // The error code crosses as an ordinal with the same position-based numbering, so
                // reordering the Java enum constants changes the numbers the script sees.
                final int ret = authenticationError.getErrorCode(
                ).ordinal();
                return ret;
            }
        }));

        jsMethods.put("getMessage", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                final String ret = authenticationError.getMessage(
                );
                return ret;
            }
        }));

        jsMethods.put("getData", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationError>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationError authenticationError, V8Array parameters) {
                // jsonToDictionary converts getData's result into a new JS object, which is
                // returned to the caller and not closed here.
                final V8Object ret = MarshallingUtils.jsonToDictionary(authenticationError.getData(), runtime);
                return ret;
            }
        }));


        return V8ObjectUtils.toV8Object(runtime, jsMethods);
    }

}
