/*
 * Turns Java objects into JS values for a V8 runtime. marshalInterfaceToJsValue returns the
 * underlying JS object for proxies that already wrap JS, reuses a live cached proxy, or else finds
 * the object's tarsus interface name, loads the matching factory class by naming convention and
 * has it build a new proxy. Factories and proxies are cached per manager instance.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Object;
import com.ts.common.internal.core.logger.Log;

import java.util.HashMap;
import java.util.WeakHashMap;

public class JavaToJsProxyManager {
    private static String TAG = JavaToJsProxyManager.class.getCanonicalName();
    /**
     * Factory instances keyed by interface name, each created once by reflection and then reused.
     */
    private HashMap<String, JavaToJsProxyFactory<?>> javaToJsProxyFactory = new HashMap<String, JavaToJsProxyFactory<?>>();
    /**
     * Keys are weakly held Java objects and values are weak V8 handles, so a JS proxy can be
     * collected while its entry remains, which is why lookups check isReleased.
     */
    private WeakHashMap<Object, V8Object> javaToJsProxies = new WeakHashMap<>();

    /**
     * The factory class name is the interface name prefixed with JavaToJsProxyFactory, looked up
     * in each candidate package; for interface Foo one candidate is
     * com.ts.mobile.tarsusmarshal.sdk.JavaToJsProxyFactoryFoo. The class needs an accessible
     * no-argument constructor for newInstance.
     */
    private JavaToJsProxyFactory getProxyFactoryForInterfaceName(final String interfaceName) throws IllegalAccessException, InstantiationException {
        JavaToJsProxyFactory proxyFactory = javaToJsProxyFactory.get(interfaceName);
        if (proxyFactory == null) {
            Class<?> proxyFactoryClass = null;
            String proxyFactoryClassName = "JavaToJsProxyFactory" + interfaceName;
            final String[] candidatePackages = {
                    "com.ts.mobile.tarsusmarshal.sdk.",
                    "com.ts.mobile.tarsusmarshal.sdkhost.",
                    "com.ts.mobile.tarsusmarshal.",
                    "com.ts.mobile.tarsusmarshal.tarsusplugin.",
            };
            for(String candidatePackage : candidatePackages) {
                String fullClassName = candidatePackage + proxyFactoryClassName;
                try {
                    proxyFactoryClass = Class.forName(fullClassName);
                } catch(ClassNotFoundException cnfe) {
                    continue;
                }
            }

            if (proxyFactoryClass == null) {
                throw new RuntimeException("Tarsus marshalling error; can't find proxy factory class for "+interfaceName);
            }
            proxyFactory = (JavaToJsProxyFactory)proxyFactoryClass.newInstance();
            javaToJsProxyFactory.put(interfaceName, proxyFactory);
        }
        return proxyFactory;
    }

    /**
     * Walks the class and its superclasses, checking each directly implemented interface for a
     * public static __tarsusInterfaceName field. An interface replaces the current pick only if it
     * extends it, so the most derived one wins: with implements A, B where B extends A, A is
     * picked and then replaced by B; with B, A, B stays.
     */
    private String getTarsusInterfaceName(final Object javaObj) {
        try {
            Class<?> cls = javaObj.getClass();
            String interfaceName = null;
            Class<?> firstInterface = null;
            while (cls != null) {
                Class<?>[] classInterfaces = cls.getInterfaces();
                for (Class<?> classInterface : classInterfaces) {
                    // Find the leaf interface
                    if (firstInterface == null || firstInterface.isAssignableFrom(classInterface)) {
                        try {
                            interfaceName = (String) classInterface.getField("__tarsusInterfaceName").get(javaObj.getClass());
                            firstInterface = classInterface;
                        } catch (NoSuchFieldException nsfe) {
                            continue; // ignore
                        }

                    }
                }
                cls = cls.getSuperclass();
            }
            if (interfaceName != null) {
                return interfaceName;
            }
            // Fallback when no interface yields the field: it is looked up on the object's class
            // itself, and any reflection failure ends in the RuntimeException below.
            return (String) javaObj.getClass().getField("__tarsusInterfaceName").get(javaObj.getClass());
        } catch(Exception e) {
            throw new RuntimeException("Can't retrieve tarsus interface name from marshalled object.");
        }
    }

    public V8Object marshalInterfaceToJsValue(final Object obj, final V8 runtime) {
        Log.d(TAG, "Number of recorded Java-to-JS proxies: " + javaToJsProxies.size());

        // handle the null case
        if (obj == null) {
            return null;
        }
        // if it's our factory's marker interface, assume it's a JsToJavaProxy, return the underlying JS object
        if (obj instanceof JsMarshallingProxy) {
            JsMarshallingProxy proxyObj = (JsMarshallingProxy)obj;
            // A twin is returned so the wrapping proxy keeps its own handle when the caller closes
            // this one.
            return proxyObj.getUnderlyingJsObject().twin();
        } else {
            // look in javaToJsProxies map
            V8Object marshalledProxy = javaToJsProxies.get(obj);
            if (marshalledProxy != null) {
                if (marshalledProxy.isReleased()) {
                    // the stored JS proxy was weak and has already been released, so drop the stale entry
                    javaToJsProxies.remove(obj);
                } else {
                    return marshalledProxy.twin();
                }
            }

            String interfaceName = getTarsusInterfaceName(obj);
            try {
                JavaToJsProxyFactory proxyFactory = getProxyFactoryForInterfaceName(interfaceName);
                V8Object proxy = proxyFactory.marshalJavaToJsRuntime(runtime, obj);

                // Only a weak twin is cached; the strong handle returned here belongs to the
                // caller.
                javaToJsProxies.put(obj, (V8Object)proxy.twin().setWeak());
                return proxy;
            } catch (Exception e) {
                throw new RuntimeException("JavaToJsProxy instantiation failed for " + interfaceName, e);
            }
        }
    }
}
