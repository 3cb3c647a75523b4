/*
 * Holds the fixed list of colors offered for linking, in display order, each with a localized
 * name.
 */
package com.fenvetro.tdmobile.model.colorlinking;

import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkedColorsCatalog {
    /**
     * Filled once by the static block; keys are ColorEnum values.
     */
    public static final Map nameByColor = new HashMap(); // Map<ColorEnum, LocalizedString>

    public static final List colorList = new ArrayList(); // List<ColorEnum>

    static {
        // The order of these calls is the order allColors returns, with NONE first.
        register(ColorEnum.NONE, LocalizedString.localizedString("linked_colors_none", "None"));
        register(ColorEnum.RED, LocalizedString.localizedString("linked_colors_red", "Red"));
        register(ColorEnum.YELLOW, LocalizedString.localizedString("linked_colors_yellow", "Yellow"));
        register(ColorEnum.BLUE, LocalizedString.localizedString("linked_colors_blue", "Blue"));
        register(ColorEnum.GREEN, LocalizedString.localizedString("linked_colors_green", "Green"));
        register(ColorEnum.PURPLE, LocalizedString.localizedString("linked_colors_purple", "Purple"));
        register(ColorEnum.MAROON, LocalizedString.localizedString("linked_colors_maroon", "Maroon"));
        register(ColorEnum.ORANGE, LocalizedString.localizedString("linked_colors_orange", "Orange"));
        register(ColorEnum.BROWN, LocalizedString.localizedString("linked_colors_brown", "Brown"));
        register(ColorEnum.LILAC, LocalizedString.localizedString("linked_colors_lilac", "Lilac"));
    }

    public static void register(ColorEnum color, LocalizedString name) {
        // Registering a color twice adds it to the list twice but keeps only the later name in the
        // map.
        colorList.add(color);
        nameByColor.put(color, name);
    }

    /**
     * Returns localized name of the color.
     */
    public static String nameForColor(ColorEnum color) {
        LocalizedString localizedString = (LocalizedString) nameByColor.get(color);
        // Colors without a registered name fall back to the constant's name; a null color throws
        // NullPointerException here.
        return localizedString == null ? color.name() : localizedString.toString();
    }

    /**
     * Returns all known colors in the order they should be used in displays, menus and so on.
     */
    public static List<ColorEnum> allColors() {
        // This is the shared static list itself, not a copy, so any change a caller makes is
        // visible to every later caller.
        return colorList;
    }
}
