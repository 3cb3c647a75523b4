/*
 * Turns JS objects into Java interface implementations. marshalJsValueToInterface returns the
 * original Java object when the JS value is itself a proxy for one, reuses a cached Java proxy for
 * the same JS object, or else resolves a tarsus interface name, loads JsToJavaProxy plus that name
 * from the candidate packages and constructs it around the JS object. Cached proxies are weakly
 * held, and the V8 handle each one wraps is closed when its entry is removed.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.common.internal.core.logger.Log;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;

public class JsToJavaProxyManager {
    private final static String TAG = Log.getLogTag(JsToJavaProxyManager.class);

    /**
     * Proxy classes keyed by class name, resolved once by reflection.
     */
    private HashMap<String, Class<?>> jsToJavaProxyClasses = new HashMap<String, Class<?>>();
    /**
     * Values are held weakly; each reference records the proxy's underlying V8 handle up front,
     * since the proxy can't be reached after collection, and releaseRemovedEntry closes that
     * handle after the base class handles the removed entry.
     */
    private WeakValueMap<JsToJavaProxyMappingKey, JsMarshallingProxy> jsToJavaProxies
        = new WeakValueMap<JsToJavaProxyMappingKey, JsMarshallingProxy>() {
            @Override
            public WeakReference<JsMarshallingProxy> createValueReference(JsMarshallingProxy value, ReferenceQueue<JsMarshallingProxy> queue) {
                return new JsMarshallingProxyWeakReference(value, queue);
            }

            @Override
            public void releaseRemovedEntry(JsToJavaProxyMappingKey key, WeakReference<JsMarshallingProxy> entry) {
                super.releaseRemovedEntry(key, entry);
                ((JsMarshallingProxyWeakReference)entry).getV8ValueForProxy().close();
            }
    };
    /**
     * Resolves the ids that JS-side proxies of Java objects carry under __proxiedJavaObject.
     */
    private MarshalledObjectIdRegistry objectIdRegistry;

    public JsToJavaProxyManager(MarshalledObjectIdRegistry objectIdRegistry) {
        this.objectIdRegistry = objectIdRegistry;
    }

    /**
     * Searches the same packages as the Java-to-JS side except the bare tarsusmarshal package; a
     * package lacking the class is skipped, and finding it in none throws.
     */
    private Class<?> getJsToJavaProxyClass(final String proxyClassName) {
        Class<?> proxyClass = jsToJavaProxyClasses.get(proxyClassName);
        if (proxyClass != null) {
            return proxyClass;
        }

        final String[] candidatePackages = {
                "com.ts.mobile.tarsusmarshal.sdk.",
                "com.ts.mobile.tarsusmarshal.sdkhost.",
                "com.ts.mobile.tarsusmarshal.tarsusplugin.",
        };
        for(String candidatePackage : candidatePackages) {
            String fullClassName = candidatePackage + proxyClassName;
            try {
                proxyClass = Class.forName(fullClassName);
            } catch(ClassNotFoundException cnfe) {
                continue;
            }
        }
        if (proxyClass == null) {
            throw new RuntimeException("Tarsus marshalling error; can't find proxy factory "+proxyClassName);
        }

        jsToJavaProxyClasses.put(proxyClassName, proxyClass);
        return proxyClass;
    }

    /**
     * Marshalls a JS value as a Java interface
     * @param obj The JS value to marshal
     * @param javaInterface The Java interface class to use
     * @param interfaceName The name to use to find the interface, or NULL to deduce it
     * @param noCacheResults Don't cache the results of this marshalling
     * @return Marshalled java object
     */
    public Object marshalJsValueToInterface(final V8Object obj, final Class<?> javaInterface, final String interfaceName, final boolean noCacheResults) {
        Log.d(TAG, "Number of recorded JS-to-Java proxies: " + jsToJavaProxies.size());
        // handle the null case
        if (obj == null || obj.isUndefined()) {
            return null;
        }
        // if this is really a Java object proxy ID wrapped up as a JavaScript object, unwrap and return that
        if (obj.contains("__proxiedJavaObject")) {
            String proxyId = obj.getString("__proxiedJavaObject");
            Object rv = objectIdRegistry.lookupObjectId(proxyId);
            if (rv == null) {
                throw new RuntimeException("Failed to unwrapPrivateKey an object from Java-to-JS proxy ID " + proxyId);
            }
            if (! javaInterface.isInstance(rv)) {
                throw new RuntimeException("Failed to unwrapPrivateKey an object from Java-to-JS proxy ID " + proxyId +
                        "; ID bearing object of class '" + rv.getClass().getCanonicalName() +
                        "' does not match expected class '" + javaInterface.getCanonicalName() + "'.");

            }
            return rv;
        } else {
            // look in JsToJavaProxies map
            JsToJavaProxyMappingKey mapKey = new JsToJavaProxyMappingKey(obj);
            JsMarshallingProxy marshalledProxy = jsToJavaProxies.get(mapKey);
            if (marshalledProxy != null) {
                // A cached proxy of the wrong type throws instead of a second proxy being built
                // for the same JS object.
                if (javaInterface.isInstance(marshalledProxy)) {
                    return marshalledProxy;
                } else {
                    throw new RuntimeException("Cached proxy class " + marshalledProxy.getClass().getCanonicalName() + " doesn't implement requested class " + javaInterface.getCanonicalName());
                }
            }

           // The name comes from the argument, else from a __tarsusInterfaceName property on the
           // JS object's constructor, else from the Java interface's static field. For example a
           // null argument and a constructor carrying Foo lead to the class JsToJavaProxyFoo.
           String iName = interfaceName;
            if(iName == null) {
                V8Object constructor = obj.getObject("constructor");
                if(constructor.contains("__tarsusInterfaceName")) {
                    iName = constructor.getString("__tarsusInterfaceName");
                }
                // getObject returned a new handle, which is closed here once the name has been
                // read.
                constructor.close();
            }

            String resolvedInterfaceName;
            try {
                if (iName != null) {
                    resolvedInterfaceName = iName;
                } else {
                    resolvedInterfaceName = (String) javaInterface.getField("__tarsusInterfaceName").get(javaInterface);
                }
            } catch (Exception e) {
                throw new RuntimeException("Can't retrieve tarsus interface name from marshalled object.");
            }
            Class<?> jsToJavaProxyClass = getJsToJavaProxyClass("JsToJavaProxy" + resolvedInterfaceName);
            try {
                // Each proxy class must have a public constructor taking the V8Object it wraps.
                Constructor<?> c = jsToJavaProxyClass.getConstructor(new Class[]{ V8Object.class });
                marshalledProxy = (JsMarshallingProxy) c.newInstance(obj);
                if(javaInterface.isInstance(marshalledProxy)) {
                    // With noCacheResults set no entry is added, so a later call for the same JS
                    // object builds a new proxy.
                    if(! noCacheResults) {
                        jsToJavaProxies.put(mapKey, marshalledProxy);
                    }
                    return marshalledProxy;
                } else {
                    throw new Exception("Proxy class " + jsToJavaProxyClass.getCanonicalName() + " doesn't implement requested class " + javaInterface.getCanonicalName());
                }
            } catch (Exception e) {
                throw new RuntimeException("JsToJavaProxy instantiation failed for " + jsToJavaProxyClass.getCanonicalName(), e);
            }
        }
    }

    /**
     * Records the proxy's underlying JS value when the reference is created, because get() returns
     * null once the proxy has been collected.
     */
    public static class JsMarshallingProxyWeakReference extends WeakReference<JsMarshallingProxy> {
        private V8Value valueToRelease;

        public JsMarshallingProxyWeakReference(JsMarshallingProxy referent, ReferenceQueue<JsMarshallingProxy> q) {
            super(referent, q);
            valueToRelease = referent.getUnderlyingJsObject();
        }

        public V8Value getV8ValueForProxy() {
            return valueToRelease;
        }
    }
}
