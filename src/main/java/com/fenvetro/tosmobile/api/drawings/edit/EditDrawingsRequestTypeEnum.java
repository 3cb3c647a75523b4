/*
 * Defines a fixed set of nine edit request types as BaseEnum instances, each built in the static
 * block with a name and an ordinal from 0 to 8. That block registers each constant in byName for
 * lookup by name and appends it to byOrdinal, where a constant's list position is its ordinal.
 * getByOrdinal, findByOrdinal and values all read from that list. readSelf and writeSelf wrap the
 * BaseEnum serialization in a protocol-version gate of 46.
 */
package com.fenvetro.tosmobile.api.drawings.edit;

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

public final class EditDrawingsRequestTypeEnum extends BaseEnum {
    /**
     * Both tables get their values before the static block at the end runs, because static
     * initializers execute in textual order; moving them below that block would leave them null
     * when the constants are registered.
     */
    public static final List byOrdinal = new ArrayList();
    public static final Map byName = new HashMap();
    public static final EditDrawingsRequestTypeEnum UNDEFINED;
    public static final EditDrawingsRequestTypeEnum CREATE_SET;
    public static final EditDrawingsRequestTypeEnum RENAME_SET;
    public static final EditDrawingsRequestTypeEnum REMOVE_SET;
    public static final EditDrawingsRequestTypeEnum UPDATE_DRAWINGS;
    public static final EditDrawingsRequestTypeEnum REMOVE_DRAWINGS;
    public static final EditDrawingsRequestTypeEnum SET_PARAMS;
    public static final EditDrawingsRequestTypeEnum RESET_PARAMS_BY_TYPE;
    public static final EditDrawingsRequestTypeEnum RESET_ALL_PARAMS;

    public EditDrawingsRequestTypeEnum findByOrdinal(int ind) {
        // Unlike getByOrdinal, this method has no null check; an index outside 0 to 8 makes
        // ArrayList.get throw IndexOutOfBoundsException.
        return (EditDrawingsRequestTypeEnum)byOrdinal.get(ind);
    }

    public EditDrawingsRequestTypeEnum(String s, int i) {
        super(s, i);
    }

    public EditDrawingsRequestTypeEnum() {
    }

    public EditDrawingsRequestTypeEnum change() {
        return (EditDrawingsRequestTypeEnum)super.change();
    }

    public static EditDrawingsRequestTypeEnum getByOrdinal(int ordinal) {
        // Indexes byOrdinal directly, so getByOrdinal(4) returns UPDATE_DRAWINGS, while an ordinal
        // such as 9 or -1 raises IndexOutOfBoundsException from the list before the null check is
        // reached.
        EditDrawingsRequestTypeEnum r = (EditDrawingsRequestTypeEnum)byOrdinal.get(ordinal);
        if(r == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return r;
    }

    public static EditDrawingsRequestTypeEnum valueOf(String name) {
        // Lookup uses the exact key, so valueOf("SET_PARAMS") returns SET_PARAMS, while
        // valueOf("set_params") finds no entry and throws IllegalArgumentException.
        EditDrawingsRequestTypeEnum r = (EditDrawingsRequestTypeEnum)byName.get(name);
        if(r == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return r;
    }

    public static List<EditDrawingsRequestTypeEnum> values() {
        // Returns a read-only view of byOrdinal, in ordinal order from UNDEFINED to
        // RESET_ALL_PARAMS.
        return Collections.unmodifiableList(byOrdinal);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(out);
    }

    static  {
        // Each constant must be appended to byOrdinal in the order of its ordinal, because
        // getByOrdinal uses list position; a new constant goes at the end with ordinal 9.
        byName.put("UNDEFINED", UNDEFINED = new EditDrawingsRequestTypeEnum("UNDEFINED", 0));
        byOrdinal.add(UNDEFINED);
        byName.put("CREATE_SET", CREATE_SET = new EditDrawingsRequestTypeEnum("CREATE_SET", 1));
        byOrdinal.add(CREATE_SET);
        byName.put("RENAME_SET", RENAME_SET = new EditDrawingsRequestTypeEnum("RENAME_SET", 2));
        byOrdinal.add(RENAME_SET);
        byName.put("REMOVE_SET", REMOVE_SET = new EditDrawingsRequestTypeEnum("REMOVE_SET", 3));
        byOrdinal.add(REMOVE_SET);
        byName.put("UPDATE_DRAWINGS", UPDATE_DRAWINGS = new EditDrawingsRequestTypeEnum("UPDATE_DRAWINGS", 4));
        byOrdinal.add(UPDATE_DRAWINGS);
        byName.put("REMOVE_DRAWINGS", REMOVE_DRAWINGS = new EditDrawingsRequestTypeEnum("REMOVE_DRAWINGS", 5));
        byOrdinal.add(REMOVE_DRAWINGS);
        byName.put("SET_PARAMS", SET_PARAMS = new EditDrawingsRequestTypeEnum("SET_PARAMS", 6));
        byOrdinal.add(SET_PARAMS);
        byName.put("RESET_PARAMS_BY_TYPE", RESET_PARAMS_BY_TYPE = new EditDrawingsRequestTypeEnum("RESET_PARAMS_BY_TYPE", 7));
        byOrdinal.add(RESET_PARAMS_BY_TYPE);
        byName.put("RESET_ALL_PARAMS", RESET_ALL_PARAMS = new EditDrawingsRequestTypeEnum("RESET_ALL_PARAMS", 8));
        byOrdinal.add(RESET_ALL_PARAMS);
    }
}
