package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * One line of text and the pixel origin it is drawn at.
 */
public class TextLine {
    public float x;
    public float y;
    public String text;

    public TextLine() {
    }

    /**
     * A line whose origin is set later, once the layout is known.
     */
    public TextLine(String text) {
        this.text = text;
    }

    public void setOrigin(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "TextLine(" + x + ", " + y + ", " + text + ")";
    }
}
