/*
 * Lists the request kinds an order editor accepts, each a registered singleton carrying a name and
 * an idempotent flag. register builds an instance and records it in byName and VALUES, and valueOf
 * and readResolve look instances up by name there. Only the name is serialised, so the flag is
 * available only through the registered instance with that name.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderEditorRequestTypeEnum
    implements Serializable, CustomSerializable {

    /**
     * Declared before the constants: static initialisers run top to bottom and every register call
     * below writes into these two collections.
     */
    public static final Map<String, OrderEditorRequestTypeEnum> byName = new HashMap<String, OrderEditorRequestTypeEnum>();
    public static final List<OrderEditorRequestTypeEnum> VALUES = new ArrayList<OrderEditorRequestTypeEnum>();

    public String name;
    /**
     * Transient, so Java serialization does not carry it; readResolve swapping in the registered
     * constant is what gives a read object its flag.
     */
    public transient boolean idempotent;
    /**
     * The flag is false only for CANCEL_ORDER, SUBMIT_ORDER and CANCEL_MULTIPLE; every other kind,
     * UNDEFINED included, registers as true.
     */
    public static final OrderEditorRequestTypeEnum UNDEFINED = register("UNDEFINED", true);

    public static final OrderEditorRequestTypeEnum INIT_STOCK = register("INIT_STOCK", true);

    public static final OrderEditorRequestTypeEnum INIT_OPTION = register("INIT_OPTION", true);

    public static final OrderEditorRequestTypeEnum INIT_SPREAD = register("INIT_SPREAD", true);

    public static final OrderEditorRequestTypeEnum INIT_CLOSE_MULTIPLE = register("INIT_CLOSE_MULTIPLE", true);

    public static final OrderEditorRequestTypeEnum INIT_CANCEL_REPLACE = register("INIT_CANCEL_REPLACE", true);

    public static final OrderEditorRequestTypeEnum CANCEL_ORDER = register("CANCEL_ORDER", false);

    public static final OrderEditorRequestTypeEnum SUBMIT_ORDER = register("SUBMIT_ORDER", false);

    public static final OrderEditorRequestTypeEnum EDIT_ORDER = register("EDIT_ORDER", true);

    public static final OrderEditorRequestTypeEnum INIT_SIMILAR = register("INIT_SIMILAR", true);

    public static final OrderEditorRequestTypeEnum INIT_SIMILAR_BY_ORDER = register("INIT_SIMILAR_BY_ORDER",
        true);

    public static final OrderEditorRequestTypeEnum INIT_SIMILAR_BY_ALERT = register("INIT_SIMILAR_BY_ALERT",
        true);

    public static final OrderEditorRequestTypeEnum INIT_OPPOSITE = register("INIT_OPPOSITE", true);

    public static final OrderEditorRequestTypeEnum INIT_BY_SAMPLE = register("INIT_BY_SAMPLE", true);

    public static final OrderEditorRequestTypeEnum INIT_ROLLING = register("INIT_ROLLING", true);

    public static final OrderEditorRequestTypeEnum CANCEL_MULTIPLE = register("CANCEL_MULTIPLE", false);

    public static final OrderEditorRequestTypeEnum INIT_EXERCISE = register("INIT_EXERCISE", true);

    /**
     * Unlike register, this does not add the instance to byName or VALUES, so valueOf and
     * readResolve cannot find an object built here directly.
     */
    public OrderEditorRequestTypeEnum(String name, boolean idempotent) {
        this.name = name;
        this.idempotent = idempotent;
    }

    public OrderEditorRequestTypeEnum() {}

    public static OrderEditorRequestTypeEnum register(String name, boolean idempotent) {
        OrderEditorRequestTypeEnum t = new OrderEditorRequestTypeEnum(name, idempotent);
        byName.put(name, t);
        VALUES.add(t);
        return t;
    }

    public static OrderEditorRequestTypeEnum valueOf(String name) {
        OrderEditorRequestTypeEnum ret = byName.get(name);
        if (ret == null)
            throw new IllegalArgumentException(name);
        return ret;
    }

    public boolean isIdempotent() {
        return idempotent;
    }

    public String name() {
        return name;
    }

    /**
     * Equality is not overridden in this class, so it is by identity; returning the registered
     * constant keeps == and equals working on values read from a stream.
     */
    public Object readResolve() throws ObjectStreamException {
        OrderEditorRequestTypeEnum t = byName.get(name);
        if (t == null)
            throw new InvalidObjectException("Unknown OrderEditorRequestTypeEnum: " + name);
        return t;
    }

    /**
     * Rejects protocol versions below 13 and reads just the name, leaving idempotent at its
     * default false on a new instance.
     */
    public void readSelf(CustomInputStream in)
        throws IOException {
        int version = in.getProtocolVersion();
        if (version < 13)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        name = in.readString();
    }

    public String toString() {
        return "OrderEditorRequestTypeEnum{" +
            "name='" + name + '\'' +
            ", idempotent=" + idempotent +
            '}';
    }

    /**
     * Writes only the name, matching readSelf; versions below 13 throw.
     */
    public void writeSelf(CustomOutputStream out)
        throws IOException {
        int version = out.getProtocolVersion();
        if (version < 13)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        out.writeString(name);
    }
}
