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
 * Horizontal and/or vertical placement.
 */
public final class PlacementEnum extends BaseEnum<PlacementEnum> {
    /**
     * List of all elements of this enum.
     */
    public static final List<PlacementEnum> elements = new ArrayList<PlacementEnum>();
    /**
     * Name-to-element index used by valueOf. It is populated together with the list in the static
     * block.
     */
    public static final Map<String, PlacementEnum> elementsByName = new HashMap<String, PlacementEnum>();

    /**
     * PlacementEnum UNDEFINED.
     */
    public static final PlacementEnum UNDEFINED = new PlacementEnum("UNDEFINED", 0);

    /**
     * PlacementEnum LEFT.
     */
    public static final PlacementEnum LEFT = new PlacementEnum("LEFT", 1);

    /**
     * PlacementEnum RIGHT.
     */
    public static final PlacementEnum RIGHT = new PlacementEnum("RIGHT", 2);

    /**
     * PlacementEnum TOP.
     */
    public static final PlacementEnum TOP = new PlacementEnum("TOP", 3);

    /**
     * PlacementEnum BOTTOM.
     */
    public static final PlacementEnum BOTTOM = new PlacementEnum("BOTTOM", 4);

    /**
     * PlacementEnum MIDDLE.
     */
    public static final PlacementEnum MIDDLE = new PlacementEnum("MIDDLE", 5);


    public PlacementEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Instantiates a new PlacementEnum
     */
    public PlacementEnum() {
    }

    @Override
    public PlacementEnum findByOrdinal(int ordinal) {
        // The list index must equal the ordinal, for example 5 gives MIDDLE. Values outside 0..5
        // throw IndexOutOfBoundsException.
        return PlacementEnum.elements.get(ordinal);
    }

    /**
     * @return Whether this placement is correct to use as a label location relative to line.
     */
    public static boolean isLineLabelLocation(PlacementEnum placement) {
        // TOP and BOTTOM are excluded, and MIDDLE is the only placement accepted here but not as a
        // direction. UNDEFINED passes every check in this class.
        return placement == UNDEFINED || placement == LEFT || placement == RIGHT || placement == MIDDLE;
    }

    /**
     * Checks that this placement describes direction.
     *
     * @throws IllegalStateException if this placement does not describe direction.
     */
    public static void checkDirection(PlacementEnum placement) {
        // Fails with IllegalStateException rather than IllegalArgumentException, so callers
        // catching argument errors will not catch this.
        if (!isDirection(placement)) {
            throw new IllegalStateException(placement + " should describe direction");
        }
    }

    /**
     * Checks that this placement describes horizontal position but not vertical.
     *
     * @throws IllegalStateException if this placement describes vertical position.
     */
    public static void checkHorizontal(PlacementEnum placement) {
        // Only UNDEFINED, LEFT and RIGHT pass. MIDDLE is rejected even though it is not vertical.
        if (!isHorizontal(placement)) {
            throw new IllegalStateException(placement + " should describe horizontal placement");
        }
    }

    /**
     * Checks that this placement is correct to use as a label location relative to line.
     *
     * @throws IllegalStateException if this alignment is incorrect to use as a label location relative to line.
     */
    public static void checkLineLabelLocation(PlacementEnum placement) {
        // Accepts UNDEFINED, LEFT, RIGHT and MIDDLE, per isLineLabelLocation.
        if (!isLineLabelLocation(placement)) {
            throw new IllegalStateException(placement + " should describe label location in line ");
        }
    }

    /**
     * Checks that this placement is correct to use as a text alignment.
     *
     * @throws IllegalStateException if this alignment is incorrect to use as a text alignment.
     */
    public static void checkTextAlignment(PlacementEnum placement) {
        // Accepts the same set as checkDirection, since isTextAlignment and isDirection list the
        // same members.
        if (!isTextAlignment(placement)) {
            throw new IllegalStateException(placement + " should describe text alignment");
        }
    }

    /**
     * Checks that this placement describes vertical position but not horizontal.
     *
     * @throws IllegalStateException if this placement describes horizontal position.
     */
    public static void checkVertical(PlacementEnum placement) {
        // Only UNDEFINED, TOP and BOTTOM pass.
        if (!isVertical(placement)) {
            throw new IllegalStateException(placement + " should describe vertical placement");
        }
    }

    /**
     * Getting PlacementEnum by it's ordinal
     *
     * @param ordinal Element ordinal number
     * @return Corresponding PlacementEnum element
     */
    public static PlacementEnum getByOrdinal(int ordinal) {
        // An out-of-range ordinal throws IndexOutOfBoundsException here, so the null check only
        // guards against stored nulls.
        PlacementEnum element = elements.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return element;
    }

    /**
     * @return Whether this placement describes direction (top, bottom, left or right) but not both vertical and
     *         horizontal position.
     */
    public static boolean isDirection(PlacementEnum placement) {
        // Same set as isTextAlignment. Changing one without the other makes the direction and
        // alignment checks diverge.
        return placement == UNDEFINED || placement == TOP || placement == BOTTOM || placement == LEFT || placement == RIGHT;
    }

    /**
     * @return Whether this placement describes horizontal position but not vertical.
     */
    public static boolean isHorizontal(PlacementEnum placement) {
        // Null returns false here, so the check methods throw for null as well.
        return placement == UNDEFINED || placement == LEFT || placement == RIGHT;
    }

    /**
     * @return Whether this placement is correct to use as a text alignment.
     */
    public static boolean isTextAlignment(PlacementEnum placement) {
        // Excludes MIDDLE, so a centered line label is not a valid text alignment.
        return placement == UNDEFINED || placement == TOP || placement == BOTTOM || placement == LEFT || placement == RIGHT;
    }

    /**
     * @return Whether this placement describes vertical position but not horizontal.
     */
    public static boolean isVertical(PlacementEnum placement) {
        // Null returns false.
        return placement == UNDEFINED || placement == TOP || placement == BOTTOM;
    }

    /**
     * Returns PlacementEnum object instance that has specified name.
     */
    public static PlacementEnum valueOf(final String name) {
        // Unknown names or null throw IllegalArgumentException.
        PlacementEnum enumElement = elementsByName.get(name);
        if (enumElement == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }

        return enumElement;
    }

    /**
     * Returns list of PlacementEnum objects.
     */
    public static List<PlacementEnum> values() {
        // Callers get a read-only view of the list so ordinal order cannot be disturbed.
        return Collections.unmodifiableList(elements);
    }

    @Override
    public PlacementEnum change() {
        return (PlacementEnum)super.change();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Protocol versions below 46 cannot carry placements, so reading fails before the base
        // class reads.
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Writing is refused below 46, matching readSelf.
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    static {
        // Order matters: each add must follow ordinal order so list index equals ordinal.
        PlacementEnum.elementsByName.put("UNDEFINED", PlacementEnum.UNDEFINED);
        PlacementEnum.elements.add(PlacementEnum.UNDEFINED);
        PlacementEnum.elementsByName.put("LEFT", PlacementEnum.LEFT);
        PlacementEnum.elements.add(PlacementEnum.LEFT);
        PlacementEnum.elementsByName.put("RIGHT", PlacementEnum.RIGHT);
        PlacementEnum.elements.add(PlacementEnum.RIGHT);
        PlacementEnum.elementsByName.put("TOP", PlacementEnum.TOP);
        PlacementEnum.elements.add(PlacementEnum.TOP);
        PlacementEnum.elementsByName.put("BOTTOM", PlacementEnum.BOTTOM);
        PlacementEnum.elements.add(PlacementEnum.BOTTOM);
        PlacementEnum.elementsByName.put("MIDDLE", PlacementEnum.MIDDLE);
        PlacementEnum.elements.add(PlacementEnum.MIDDLE);
    }
}
