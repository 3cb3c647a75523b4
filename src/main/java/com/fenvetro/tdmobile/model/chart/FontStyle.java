/*
 * Bit flags for font style: 0x01 marks bold, and the bits in 0x06 hold the size, where 0x04 is
 * small, 0x02 is big and both set is undefined. For example, 0x05 is small and bold.
 */
package com.fenvetro.tdmobile.model.chart;

public class FontStyle {

    public static int FONT_STYLE_DEFAULT = 0x00;

    public static int FONT_STYLE_SMALL = 0x04;

    public static int FONT_STYLE_BIG = 0x02;

    public static int FONT_STYLE_BOLD = 0x01;

    public static int FONT_STYLE_SIZE_MASK = 0x06;

    public static int FONT_STYLE_SIZE_UNDEFINED = 0x06;

    public static boolean isSmall(int fontStyle) {
        return (fontStyle & FONT_STYLE_SIZE_MASK) == FONT_STYLE_SMALL;
    }

    public static boolean isBig(int fontStyle) {
        return (fontStyle & FONT_STYLE_SIZE_MASK) == FONT_STYLE_BIG;
    }

    public static boolean isBold(int fontStyle) {
        return (fontStyle & FONT_STYLE_BOLD) != 0;
    }

}
