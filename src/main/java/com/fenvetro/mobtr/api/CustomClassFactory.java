/*
 * Maps serializable objects to numeric ids for one protocol version, using static registries that
 * all factories share. An id registered for a specific instance wins over an id registered for its
 * class, and each entry applies only from its versionSince onward. Subclasses supply the reverse
 * lookup and the highest version they support.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CustomClassFactory {

    protected static final Set<Class<?>> BY_INSTANCE_CLASSES = new HashSet<>();
    protected static final Map<Class<?>, VersionInfo> ID_BY_CLASS = new HashMap<>();
    protected static final Map<CustomSerializable, VersionInfo> ID_BY_INSTANCE = new HashMap<>();
    public final int version;

    public CustomClassFactory(int version) {
        this.version = version;
    }

    public static void registerInstance(CustomSerializable instance, VersionInfo info) {
        ID_BY_INSTANCE.put(instance, info);
        BY_INSTANCE_CLASSES.add(instance.getClass());
    }

    public void checkProtocolVersion() {
        if (version > getHighestSupportedVersion())
            throw new IllegalArgumentException("Version " + version + " is not supported");
    }

    public abstract CustomSerializable getInstanceById(int id);

    public int getCurrentVersion() {
        return version;
    }

    public abstract int getHighestSupportedVersion();

    public int getIdByInstance(CustomSerializable instance) {
        checkProtocolVersion();

        // Only classes with instance registrations consult the instance map. An entry that is
        // missing or too new falls back to the class map; for example, an entry with versionSince
        // 21 is skipped at version 20.
        if (BY_INSTANCE_CLASSES.contains(instance.getClass())) {
            VersionInfo versionInfo = ID_BY_INSTANCE.get(instance);
            if (versionInfo != null && version >= versionInfo.versionSince) {
                return versionInfo.id;
            }
        }
        VersionInfo versionInfo = ID_BY_CLASS.get(instance.getClass());
        if (versionInfo != null && version >= versionInfo.versionSince) {
            return versionInfo.id;
        }
        throw new IllegalArgumentException("Unsupported class: " + instance.getClass().getName() + " , in protocol version: " + version);
    }
}
