/*
 * Builds ExtensionRegistryLite instances, using the full registry class when it can be loaded.
 * That class is looked up once, at class initialization. Each factory method then calls a static
 * no-argument method on it by name through reflection, and falls back to the lite registry if the
 * class is absent or the call throws.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.lang.reflect.InvocationTargetException;

// Uses the full ExtensionRegistry through reflection when it is available, else the lite registry
public abstract class ExtensionRegistryLoader {
    /**
     * Null when the full registry class cannot be found; every method checks it before reflecting.
     */
    public static final Class extensionRegistryClass = loadExtensionRegistryClass();

    public static ExtensionRegistryLite newExtensionRegistry() {
        if (extensionRegistryClass != null) {
            try {
                return invokeRegistryMethod("newInstance");
            } catch (Exception unused) {
            }
        }
        return new ExtensionRegistryLite();
    }

    public static ExtensionRegistryLite getEmptyExtensionRegistry() {
        if (extensionRegistryClass != null) {
            try {
                return invokeRegistryMethod("getEmptyRegistry");
            } catch (Exception unused) {
            }
        }
        return ExtensionRegistryLite.f;
    }

    public static final ExtensionRegistryLite invokeRegistryMethod(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Needs extensionRegistryClass to be non-null. The named method must be static and take no
        // arguments, because invoke gets a null receiver and an empty argument array.
        return (ExtensionRegistryLite) extensionRegistryClass.getDeclaredMethod(str, new Class[0]).invoke(null, new Object[0]);
    }

    public static boolean isFullRegistry(ExtensionRegistryLite extensionRegistryLite) {
        Class cls = extensionRegistryClass;
        return cls != null && cls.isAssignableFrom(extensionRegistryLite.getClass());
    }

    public static Class loadExtensionRegistryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
