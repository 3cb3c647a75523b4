/*
 * Acts as a name-keyed enumeration: every constructor call with a name stores the instance in
 * MAP_BY_NAME and appends it to VALUES, so the five constants are registered while the class
 * initializes. valueOf and readResolve map a name back to the registered instance, and equality
 * and hash code compare names only. Serialization writes just the name, from protocol version 6
 * onward, and readSelf fills an unregistered instance that readResolve then swaps for the
 * registered one. If a later constructor call reuses a name, it replaces the map entry, while
 * VALUES gains another element.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class WatchListCategoryEnum implements CustomSerializable {
    private static final long serialVersionUID = 8128828400427716039L;
    private String name;
    /**
     * Static initializers run in textual order, so the map and vector must be declared before the
     * constants; otherwise the constructors would find them null.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();
    public static final Vector VALUES = new Vector();
    public static final WatchListCategoryEnum LOCAL = new WatchListCategoryEnum("LOCAL");
    public static final WatchListCategoryEnum PERSONAL = new WatchListCategoryEnum("PERSONAL");
    public static final WatchListCategoryEnum TOP10 = new WatchListCategoryEnum("TOP10");
    public static final WatchListCategoryEnum PUBLIC = new WatchListCategoryEnum("PUBLIC");
    public static final WatchListCategoryEnum INDUSTRY = new WatchListCategoryEnum("INDUSTRY");

    public WatchListCategoryEnum(String name) {
        this.name = name;
        // Hashtable rejects null keys, so constructing with a null name throws
        // NullPointerException here.
        MAP_BY_NAME.put(name, this);
        VALUES.addElement(this);
    }

    public String name() {
        return this.name;
    }

    /**
     * An unknown name throws IllegalArgumentException, and a null name throws NullPointerException
     * from Hashtable.get.
     */
    public static WatchListCategoryEnum valueOf(String name) {
        WatchListCategoryEnum rc = (WatchListCategoryEnum) MAP_BY_NAME.get(name);
        if (rc == null) {
            throw new IllegalArgumentException(name);
        }
        return rc;
    }

    /**
     * Returns the registered instance for this name, so a deserialized copy can be exchanged for
     * the shared constant; an unknown name raises IOException.
     */
    Object readResolve() throws IOException {
        WatchListCategoryEnum rc = (WatchListCategoryEnum) MAP_BY_NAME.get(this.name);
        if (rc == null) {
            throw new IOException("Unknown WatchListCategoryEnum: " + this.name);
        }
        return rc;
    }

    public int hashCode() {
        return this.name != null ? this.name.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof WatchListCategoryEnum)) {
            return false;
        }
        String other_name = ((WatchListCategoryEnum) obj).name();
        if (other_name != null) {
            return other_name.equals(this.name);
        }
        return false;
    }

    public String toString() {
        return "WatchListCategoryEnum(" + this.name + ")";
    }

    /**
     * Creates an unregistered instance whose name is null until readSelf fills it in.
     */
    public WatchListCategoryEnum() {
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 6) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Only the name is read; the caller still has to call readResolve to obtain the shared
        // constant.
        this.name = in.readString();
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 6) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        out.writeString(this.name);
    }
}
