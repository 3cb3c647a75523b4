package com.fenvetro.dxmobchart.chartviewcore.core.settings;

/**
 * Platform independent ARGB color of chart paints; each component is 0..255. Paints copy their
 * color with clone, so a color can be changed without touching other paints.
 */
public class Color implements Cloneable {
    public int alpha;
    public int red;
    public int green;
    public int blue;

    public Color(int alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    /**
     * Packs the components into one ARGB int, e.g. (128, 255, 0, 0) gives 0x80FF0000.
     */
    public int toIntColor() {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
    }

    @Override
    public Color clone() {
        try {
            return (Color) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Color)) {
            return false;
        }
        Color color = (Color) o;
        return alpha == color.alpha && red == color.red && green == color.green && blue == color.blue;
    }

    @Override
    public int hashCode() {
        return toIntColor();
    }

    @Override
    public String toString() {
        return "Color(" + alpha + ", " + red + ", " + green + ", " + blue + ")";
    }
}
