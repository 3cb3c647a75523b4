/*
 * Defines three visibility modes for a style element, HIDDEN, ALWAYS and ON_HOVER, as BaseEnum
 * singletons. Each mode is registered in an ordinal-indexed list and a name-keyed map, both filled
 * by the static block once the constants exist. Ordinal and name lookups read only these
 * registries. Serialization goes through BaseEnum and is refused below protocol version 46.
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
 * Describes show style of style element
 */
public final class ShowStyleEnum extends BaseEnum<ShowStyleEnum> {
    /**
     * List of all elements of this enum.
     */
    public static final List<ShowStyleEnum> elements = new ArrayList<ShowStyleEnum>();
    /**
     * Maps each constant's exact name to the constant; valueOf relies on it.
     */
    public static final Map<String, ShowStyleEnum> elementsByName = new HashMap<String, ShowStyleEnum>();

    /**
     * ShowStyleEnum HIDDEN.
     */
    public static final ShowStyleEnum HIDDEN = new ShowStyleEnum("HIDDEN", 0);

    /**
     * ShowStyleEnum ALWAYS.
     */
    public static final ShowStyleEnum ALWAYS = new ShowStyleEnum("ALWAYS", 1);

    /**
     * ShowStyleEnum ON_HOVER.
     */
    public static final ShowStyleEnum ON_HOVER = new ShowStyleEnum("ON_HOVER", 2);


    /**
     * Ordinals must stay equal to list positions, since ordinal lookups index elements directly.
     */
    public ShowStyleEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Instantiates a new ShowStyleEnum
     */
    public ShowStyleEnum() {
    }

    /**
     * Rebuilds a value from an ordinal via BaseEnum; 2 gives ON_HOVER, while 3 or any negative
     * value throws IndexOutOfBoundsException.
     */
    @Override
    public ShowStyleEnum findByOrdinal(int ordinal) {
        return ShowStyleEnum.elements.get(ordinal);
    }

    /**
     * Getting ShowStyleEnum by it's ordinal
     *
     * @param ordinal Element ordinal number
     * @return Corresponding ShowStyleEnum element
     */
    public static ShowStyleEnum getByOrdinal(int ordinal) {
        // Ordinal 1 gives ALWAYS; out-of-range values throw from ArrayList.get, not from the check
        // below.
        ShowStyleEnum element = elements.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return element;
    }

    /**
     * Returns ShowStyleEnum object instance that has specified name.
     */
    public static ShowStyleEnum valueOf(final String name) {
        // The match is case-sensitive, so "hidden" or null results in IllegalArgumentException.
        ShowStyleEnum enumElement = elementsByName.get(name);
        if (enumElement == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }

        return enumElement;
    }

    /**
     * Returns list of ShowStyleEnum objects.
     */
    public static List<ShowStyleEnum> values() {
        // Read-only view in ordinal order over the shared registry.
        return Collections.unmodifiableList(elements);
    }

    @Override
    public ShowStyleEnum change() {
        // Narrows the inherited change() result to ShowStyleEnum.
        return (ShowStyleEnum)super.change();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version check comes first, so no input is consumed for protocols below 46.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // No output is produced for protocols below 46.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    static {
        // Additions follow ordinals 0, 1, 2; changing this order would change what each ordinal
        // resolves to.
        ShowStyleEnum.elementsByName.put("HIDDEN", ShowStyleEnum.HIDDEN);
        ShowStyleEnum.elements.add(ShowStyleEnum.HIDDEN);
        ShowStyleEnum.elementsByName.put("ALWAYS", ShowStyleEnum.ALWAYS);
        ShowStyleEnum.elements.add(ShowStyleEnum.ALWAYS);
        ShowStyleEnum.elementsByName.put("ON_HOVER", ShowStyleEnum.ON_HOVER);
        ShowStyleEnum.elements.add(ShowStyleEnum.ON_HOVER);
    }
}
