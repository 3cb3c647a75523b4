/*
 * Mutable pair of text and an optional color value. The one-argument constructor leaves the color
 * null. toString returns the bare text, so the object prints exactly like its string.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

public class ColoredString {
    public String string;
    public Integer color;

    public ColoredString() {

    }

    public ColoredString(String string) {
        this(string, null);
    }

    /**
     * Both values are stored as given, including null for either.
     */
    public ColoredString(String string, Integer color) {
        this.string = string;
        this.color = color;
    }

    public Integer getColor() {
        return color;
    }

    public String getString() {
        return string;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setString(String string) {
        this.string = string;
    }

    @Override
    public String toString() {
        // Returns null when no string was set, rather than the text "null".
        return string;
    }
}
