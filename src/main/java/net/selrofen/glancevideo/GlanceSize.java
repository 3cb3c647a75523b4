/*
 * An immutable width and height pair whose getters return the public final fields.
 */
package net.selrofen.glancevideo;

public class GlanceSize {
    public final int width;
    public final int height;

    public GlanceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
