/*
 * Packs cell styling into bit fields of an int, and offers static tests on the low four bits and
 * on bits 12 to 15.
 */
package com.fenvetro.mobui.component.table;

/**
 * Style for table cell
 */
public class CellStyle {
    public static final int NO_DECORATION = 0;
    public static final int MARK_LAST_DIGITS = 15;
    public static final int MOVE_DOWN = 3855;
    public static final int MOVE_UP = 255;
    public static final int ALIGN_RIGHT = 61440;
    public static final int COLOR_RED = 983040;

    public static boolean isLastDigitsDecorationNeeded(int style) {
        // MOVE_UP (255) and MOVE_DOWN (3855) also pass this test, because both have the low four
        // bits set.
        return (style & 0xF) == MARK_LAST_DIGITS;
    }

    public static boolean doNeedAlignRight(int style) {
        return (style & 0xF000) == ALIGN_RIGHT;
    }
}
