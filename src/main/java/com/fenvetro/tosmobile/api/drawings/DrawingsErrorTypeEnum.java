/*
 * Defines a closed set of four drawing error types as singleton instances of a BaseEnum subclass.
 * Each instance is registered twice: in a list whose index is its ordinal and in a map keyed by
 * its name. The static block fills both registries after the constants exist, and every lookup by
 * ordinal or by name reads only these registries. Reading and writing delegate to BaseEnum, but
 * both refuse streams whose protocol version is below 46.
 */
package com.fenvetro.tosmobile.api.drawings;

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

/**
 * Represents error types.
 */
public final class DrawingsErrorTypeEnum extends BaseEnum<DrawingsErrorTypeEnum> {
    /**
     * List of all elements of this enum.
     */
    public static final List<DrawingsErrorTypeEnum> elements = new ArrayList<DrawingsErrorTypeEnum>();
    /**
     * Index from exact constant name to constant, filled by the static block and read by valueOf.
     */
    public static final Map<String, DrawingsErrorTypeEnum> elementsByName = new HashMap<String, DrawingsErrorTypeEnum>();

    /**
     * DrawingsErrorTypeEnum ERROR_NO.
     */
    public static final DrawingsErrorTypeEnum ERROR_NO = new DrawingsErrorTypeEnum("ERROR_NO", 0);

    /**
     * DrawingsErrorTypeEnum ERROR_ENCOUNTERED.
     */
    public static final DrawingsErrorTypeEnum ERROR_ENCOUNTERED = new DrawingsErrorTypeEnum("ERROR_ENCOUNTERED", 1);

    /**
     * DrawingsErrorTypeEnum ERROR_DRAWING_SET_NOT_FOUND.
     */
    public static final DrawingsErrorTypeEnum ERROR_DRAWING_SET_NOT_FOUND = new DrawingsErrorTypeEnum("ERROR_DRAWING_SET_NOT_FOUND", 2);

    /**
     * DrawingsErrorTypeEnum ERROR_DRAWING_SET_NAME_OCCUPIED.
     */
    public static final DrawingsErrorTypeEnum ERROR_DRAWING_SET_NAME_OCCUPIED = new DrawingsErrorTypeEnum("ERROR_DRAWING_SET_NAME_OCCUPIED", 3);


    /**
     * The ordinal given here must equal the element's position in elements, because findByOrdinal
     * and getByOrdinal index that list directly.
     */
    public DrawingsErrorTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Instantiates a new DrawingsErrorTypeEnum
     */
    public DrawingsErrorTypeEnum() {
    }

    /**
     * Instance-side lookup used through BaseEnum. It indexes elements directly, so an ordinal
     * outside 0..3 throws IndexOutOfBoundsException from ArrayList.get.
     */
    @Override
    public DrawingsErrorTypeEnum findByOrdinal(int ordinal) {
        return DrawingsErrorTypeEnum.elements.get(ordinal);
    }

    /**
     * Getting DrawingsErrorTypeEnum by it's ordinal
     *
     * @param ordinal Element ordinal number
     * @return Corresponding DrawingsErrorTypeEnum element
     */
    public static DrawingsErrorTypeEnum getByOrdinal(int ordinal) {
        // For ordinal 2 this yields ERROR_DRAWING_SET_NOT_FOUND. An ordinal such as 4 or -1 makes
        // ArrayList.get throw IndexOutOfBoundsException before the null check is reached.
        DrawingsErrorTypeEnum element = elements.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return element;
    }

    /**
     * Returns DrawingsErrorTypeEnum object instance that has specified name.
     */
    public static DrawingsErrorTypeEnum valueOf(final String name) {
        // The match is exact and case-sensitive, so "error_no" finds nothing and ends in
        // IllegalArgumentException. A null name gets the same result, because HashMap.get(null)
        // returns null when no null key is stored.
        DrawingsErrorTypeEnum enumElement = elementsByName.get(name);
        if (enumElement == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }

        return enumElement;
    }

    /**
     * Returns list of DrawingsErrorTypeEnum objects.
     */
    public static List<DrawingsErrorTypeEnum> values() {
        // Returns a view that cannot be modified, ordered by ordinal, over the live registry list.
        return Collections.unmodifiableList(elements);
    }

    @Override
    public DrawingsErrorTypeEnum change() {
        // Narrows the BaseEnum result to this type so callers need no cast.
        return (DrawingsErrorTypeEnum)super.change();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The check runs before super.readSelf, so a rejected stream has nothing consumed from it.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Nothing is written when the version is below 46; the exception is thrown first.
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    static {
        // Entries are added in ordinal order 0..3 because list position serves as the ordinal. A
        // new constant needs both a field and a matching put/add pair here, in its ordinal
        // position.
        DrawingsErrorTypeEnum.elementsByName.put("ERROR_NO", DrawingsErrorTypeEnum.ERROR_NO);
        DrawingsErrorTypeEnum.elements.add(DrawingsErrorTypeEnum.ERROR_NO);
        DrawingsErrorTypeEnum.elementsByName.put("ERROR_ENCOUNTERED", DrawingsErrorTypeEnum.ERROR_ENCOUNTERED);
        DrawingsErrorTypeEnum.elements.add(DrawingsErrorTypeEnum.ERROR_ENCOUNTERED);
        DrawingsErrorTypeEnum.elementsByName.put("ERROR_DRAWING_SET_NOT_FOUND", DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND);
        DrawingsErrorTypeEnum.elements.add(DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND);
        DrawingsErrorTypeEnum.elementsByName.put("ERROR_DRAWING_SET_NAME_OCCUPIED", DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED);
        DrawingsErrorTypeEnum.elements.add(DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED);
    }
}
