/*
 * Text settings on top of the base paint: alignment, size and style. Alignment and style choices
 * come from the enums declared inside.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

public class TextPaint extends BasePaint {
    // Register all text align types here
    public enum TextAlign
    {
        LEFT,
        CENTER,
        RIGHT;

        public static TextAlign[] allValues() {
            // Returns a new array on each call, so callers can change it without affecting later
            // calls.
            return new TextAlign[] {LEFT, CENTER, RIGHT};
        }
    }

    // Register all text style types here
    public enum TextStyle
    {
        NORMAL,
        ITALIC,
        BOLD,
        BOLD_ITALIC;

        public static TextStyle[] allValues() {
            return new TextStyle[] {NORMAL, ITALIC, BOLD, BOLD_ITALIC};
        }
    }
    /**
     * textAlign and textStyle stay null, and textSize stays 0, until set.
     */
    public TextAlign textAlign;
    public float textSize;
    public TextStyle textStyle;


    @Override
    public TextPaint clone() throws CloneNotSupportedException {
        // BasePaint already copies the color; the remaining fields are enum constants and a float,
        // so the shallow copy covers them.
        return (TextPaint)super.clone();
    }

    public TextAlign getTextAlign() {
        return textAlign;
    }

    public float getTextSize() {
        return textSize;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextAlign(TextAlign textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
