/*
 * Lists the ways a disclosure can be handled for a customer: undefined, no notification, show a
 * notification, or require explicit consent. The values are kept as serializable BaseEnum
 * constants. A static block registers every constant in an ordinal-indexed list and a name-keyed
 * map, and all lookups go through these two registries. Stream reads and writes are allowed only
 * from protocol version 68 upward.
 */
package com.fenvetro.tosmobile.api.enums;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DisclosureTypeEnum extends BaseEnum<DisclosureTypeEnum> {

    /**
     * Notification type is undefined or not supplied
     */
    public static final DisclosureTypeEnum UNDEFINED = new DisclosureTypeEnum("UNDEFINED", 0);

    /**
     * Do not notify customer
     */
    public static final DisclosureTypeEnum DO_NOT_NOTIFY = new DisclosureTypeEnum("DO_NOT_NOTIFY", 1);

    /**
     * Show notification
     */
    public static final DisclosureTypeEnum SHOW_NOTIFICATION = new DisclosureTypeEnum("SHOW_NOTIFICATION", 2);

    /**
     * Require explicit consent
     */
    public static final DisclosureTypeEnum REQUIRE_EXPLICIT_CONSENT = new DisclosureTypeEnum("REQUIRE_EXPLICIT_CONSENT", 3);

    /**
     * Index order here must match the ordinals 0 to 3 given in the constructor calls, because
     * ordinal lookups use the list index directly.
     */
    public final static List valueList = new ArrayList();
    public final static Map valueByName = new HashMap();

    static {
        // Each constant is put in the map and added to the list in ordinal order, keeping list
        // index and ordinal equal. Registering a new constant out of order would make ordinal
        // lookups return the wrong value.
        DisclosureTypeEnum.valueByName.put("UNDEFINED", UNDEFINED);
        DisclosureTypeEnum.valueList.add(UNDEFINED);

        DisclosureTypeEnum.valueByName.put("DO_NOT_NOTIFY", DO_NOT_NOTIFY);
        DisclosureTypeEnum.valueList.add(DO_NOT_NOTIFY);

        DisclosureTypeEnum.valueByName.put("SHOW_NOTIFICATION", SHOW_NOTIFICATION);
        DisclosureTypeEnum.valueList.add(SHOW_NOTIFICATION);

        DisclosureTypeEnum.valueByName.put("REQUIRE_EXPLICIT_CONSENT", REQUIRE_EXPLICIT_CONSENT);
        DisclosureTypeEnum.valueList.add(REQUIRE_EXPLICIT_CONSENT);
    }

    public DisclosureTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public DisclosureTypeEnum() {
    }

    /**
     * Instance-level lookup on the shared list, so ordinal 2 gives SHOW_NOTIFICATION.
     */
    @Override
    public DisclosureTypeEnum findByOrdinal(int ordinal) {
        return (DisclosureTypeEnum) DisclosureTypeEnum.valueList.get(ordinal);
    }

    @Override
    public DisclosureTypeEnum change() {
        return (DisclosureTypeEnum) super.change();
    }

    /**
     * An ordinal outside 0 to 3 makes ArrayList.get throw IndexOutOfBoundsException rather than
     * the IllegalArgumentException shown below.
     */
    public static DisclosureTypeEnum getByOrdinal(int ordinal) {
        final DisclosureTypeEnum elem = (DisclosureTypeEnum) DisclosureTypeEnum.valueList.get(ordinal);
        if (elem == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return elem;
        }
    }

    /**
     * Requires the exact constant name. For example, "SHOW_NOTIFICATION" matches, but a lowercase
     * spelling throws IllegalArgumentException.
     */
    public static DisclosureTypeEnum valueOf(String name) {
        final DisclosureTypeEnum elem = (DisclosureTypeEnum) DisclosureTypeEnum.valueByName.get(name);
        if (elem == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return elem;
        }
    }

    /**
     * Callers get a read-only view, so the registry cannot be changed through it. Calls that
     * modify the view throw UnsupportedOperationException.
     */
    public static List<DisclosureTypeEnum> values() {
        return Collections.unmodifiableList(DisclosureTypeEnum.valueList);
    }

    /**
     * Refuses to deserialize on protocol versions below 68, before reading any bytes. Version 67
     * throws InvalidObjectException, while 68 passes on to the base read.
     */
    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        final int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
    }

    /**
     * Uses the same threshold as readSelf, so a writer never produces data that a reader on the
     * same version would refuse.
     */
    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        final int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
    }
}
