/*
 * Exposes an AuthenticationConfigurationSessionServices Java object to JavaScript. It does this by
 * building a V8 prototype object whose seven function properties each call the matching Java
 * method. createPrototype fills a name-to-V8Function map, converts it with
 * V8ObjectUtils.toV8Object, then releases the Java-side function handles and returns the
 * prototype. The four asynchronous methods bridge an ObservableFuture to a JsPromise: the promise
 * object goes back to JavaScript at once, and a listener later resolves it with the marshalled
 * result or rejects it with the marshalled AuthenticationError. Argument handles taken from the
 * parameters array are released before each callback returns, after the Java call has consumed
 * them.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationConfigurationSessionServices;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.Map;

public class JavaToJsProxyFactoryAuthenticationConfigurationSessionServices extends JavaToJsProxyFactory<AuthenticationConfigurationSessionServices> {

    @Override
    public V8Object createPrototype(final V8 runtime) {
        // Each key becomes the property name that JavaScript calls, so a key must match the name
        // the script uses; the map is turned into the prototype at the end.
        final Map<String, V8Function> jsMethods = new HashMap<>();

        jsMethods.put("registerAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                // Parameter 0 is expected to be a JS object implementing the authenticator
                // interface, and parameter 1 an object map. Both are cast to V8Object, so a
                // primitive in either slot throws ClassCastException before the Java method runs.
                final Object jsparam0 = parameters.get(0);
                final Object jsparam1 = parameters.get(1);
                // The promise is created before the Java call so that the listener below can
                // settle it whenever the future completes; its JS object is what this callback
                // returns.
                final JsPromise retPromise = new JsPromise(runtime);
                // The first argument becomes a Java ConfigurableAuthenticator through
                // marshalJsValueToInterface, and the second becomes a Java map through
                // canonicalMapJsValueToObject; the future resolves with an AuthenticationResult or
                // fails with an AuthenticationError.
                ObservableFuture<AuthenticationResult, AuthenticationError> observableFuture = authenticationConfigurationSessionServices.registerAuthenticator(
                    (ConfigurableAuthenticator) MarshallingUtils.marshalJsValueToInterface((V8Object)jsparam0, ConfigurableAuthenticator.class),
                    MarshallingUtils.canonicalMapJsValueToObject((V8Object)jsparam1)
                );
                observableFuture.addListener(
                        new ObservableFuture.Listener<AuthenticationResult, AuthenticationError>() {
                            @Override
                            public void onComplete(AuthenticationResult data) {
                                // The result object is wrapped as a JS value, handed to the
                                // promise, and only then closed. Closing it first would pass a
                                // released handle, while skipping the close would keep the Java
                                // handle alive.
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(data, runtime);
                                retPromise.accept(ret);
                                // The null check guards the close: when marshalling yields null,
                                // accept is given null and there is no handle to release.
                                if (ret != null) {
                                    ret.close();
                                }
                            }

                            @Override
                            public void onReject(AuthenticationError error) {
                                // Rejection mirrors completion: the AuthenticationError is wrapped
                                // as a JS value, passed to reject, and then its handle is closed.
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                                retPromise.reject(ret);
                                if (ret != null) {
                                    ret.close();
                                }
                            }
                        }
                );

                // The argument handles are released only after the Java call and listener
                // registration, because the marshalling above reads from them; a null slot is
                // skipped.
                if (jsparam0 != null) {
                    ((Releasable)jsparam0).close();
                }
                if (jsparam1 != null) {
                    ((Releasable)jsparam1).close();
                }

                // The caller receives the promise object immediately, before the future has
                // necessarily settled.
                return retPromise.getV8Object();
            }
        }));

        // Uses the same promise bridge and the same argument shapes as registerAuthenticator, but
        // calls reregisterAuthenticator on the Java object.
        jsMethods.put("reregisterAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                final Object jsparam0 = parameters.get(0);
                final Object jsparam1 = parameters.get(1);
                final JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<AuthenticationResult, AuthenticationError> observableFuture = authenticationConfigurationSessionServices.reregisterAuthenticator(
                    (ConfigurableAuthenticator) MarshallingUtils.marshalJsValueToInterface((V8Object)jsparam0, ConfigurableAuthenticator.class),
                    MarshallingUtils.canonicalMapJsValueToObject((V8Object)jsparam1)
                );
                observableFuture.addListener(
                        new ObservableFuture.Listener<AuthenticationResult, AuthenticationError>() {
                            @Override
                            public void onComplete(AuthenticationResult data) {
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(data, runtime);
                                retPromise.accept(ret);
                                if (ret != null) {
                                    ret.close();
                                }
                            }

                            @Override
                            public void onReject(AuthenticationError error) {
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                                retPromise.reject(ret);
                                if (ret != null) {
                                    ret.close();
                                }
                            }
                        }
                );

                if (jsparam0 != null) {
                    ((Releasable)jsparam0).close();
                }
                if (jsparam1 != null) {
                    ((Releasable)jsparam1).close();
                }

                return retPromise.getV8Object();
            }
        }));

        // Handles its arguments the same way as registerAuthenticator, but the future yields a
        // Boolean instead of a result object.
        jsMethods.put("unregisterAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                final Object jsparam0 = parameters.get(0);
                final Object jsparam1 = parameters.get(1);
                final JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<Boolean, AuthenticationError> observableFuture = authenticationConfigurationSessionServices.unregisterAuthenticator(
                    (ConfigurableAuthenticator) MarshallingUtils.marshalJsValueToInterface((V8Object)jsparam0, ConfigurableAuthenticator.class),
                    MarshallingUtils.canonicalMapJsValueToObject((V8Object)jsparam1)
                );
                observableFuture.addListener(
                        new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                            @Override
                            public void onComplete(Boolean data) {
                                // The Boolean is passed to the promise as is, with no wrapping or
                                // close, since it is a Java boxed value rather than a V8 handle.
                                retPromise.accept(data);
                            }

                            @Override
                            public void onReject(AuthenticationError error) {
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                                retPromise.reject(ret);
                                if (ret != null) {
                                    ret.close();
                                }
                            }
                        }
                );

                if (jsparam0 != null) {
                    ((Releasable)jsparam0).close();
                }
                if (jsparam1 != null) {
                    ((Releasable)jsparam1).close();
                }

                return retPromise.getV8Object();
            }
        }));

        // Takes no arguments, so parameters is never read and there are no argument handles to
        // release; only the promise bridge remains.
        jsMethods.put("requestRefreshAuthenticators", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                final JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<Boolean, AuthenticationError> observableFuture = authenticationConfigurationSessionServices.requestRefreshAuthenticators(
                );
                observableFuture.addListener(
                        new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                            @Override
                            public void onComplete(Boolean data) {
                                retPromise.accept(data);
                            }

                            @Override
                            public void onReject(AuthenticationError error) {
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                                retPromise.reject(ret);
                                if (ret != null) {
                                    ret.close();
                                }
                            }
                        }
                );
                return retPromise.getV8Object();
            }
        }));

        jsMethods.put("setDefaultAuthenticator", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                // Only one argument, the authenticator, is read, so any further JS arguments are
                // ignored and only jsparam0 needs releasing.
                final Object jsparam0 = parameters.get(0);
                final JsPromise retPromise = new JsPromise(runtime);
                ObservableFuture<Boolean, AuthenticationError> observableFuture = authenticationConfigurationSessionServices.setDefaultAuthenticator(
                    (ConfigurableAuthenticator) MarshallingUtils.marshalJsValueToInterface((V8Object)jsparam0, ConfigurableAuthenticator.class)
                );
                observableFuture.addListener(
                        new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                            @Override
                            public void onComplete(Boolean data) {
                                retPromise.accept(data);
                            }

                            @Override
                            public void onReject(AuthenticationError error) {
                                final V8Value ret = MarshallingUtils.marshalInterfaceToJsValue(error, runtime);
                                retPromise.reject(ret);
                                if (ret != null) {
                                    ret.close();
                                }
                            }
                        }
                );

                if (jsparam0 != null) {
                    ((Releasable)jsparam0).close();
                }

                return retPromise.getV8Object();
            }
        }));

        jsMethods.put("finishSession", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                // A synchronous call with no arguments; the callback returns the number 0 to
                // JavaScript whatever finishSession does, so the script gets no status from it.
                authenticationConfigurationSessionServices.finishSession(
                );

                return 0;
            }
        }));

        jsMethods.put("getUiContext", new V8Function(runtime, new JavaToJsProxyCallback<AuthenticationConfigurationSessionServices>() {
            @Override
            public Object invokeOnJavaObject(AuthenticationConfigurationSessionServices authenticationConfigurationSessionServices, V8Array parameters) {
                // The UI context is wrapped and returned directly without being closed, leaving
                // the handle with whatever receives the callback's result.
                final Object ret = authenticationConfigurationSessionServices.getUiContext(
                );
                return MarshallingUtils.marshalInterfaceToJsValue(ret, runtime);
            }
        }));


        // toV8Object copies each function into a new JS object that keeps its own references, so
        // the Java V8Function handles can be closed afterwards; closing them before this call
        // would leave nothing valid to copy.
        final V8Object prototype = V8ObjectUtils.toV8Object(runtime, jsMethods);
        for (V8Function jsMethod : jsMethods.values()) {
            jsMethod.close();
        }
        return prototype;
    }

}
