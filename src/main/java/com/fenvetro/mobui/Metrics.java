/*
 * Reports screen and display sizes, creates fonts by style and size, and holds a default font.
 */
package com.fenvetro.mobui;

import java.util.Vector;

public interface Metrics {
    int getScreenWidth();

    int getScreenHeight();

    int getDisplayWidth();

    int getDisplayHeight();

    Font createFont(int style, int size);

    Vector createFonts(int style, int size, int firstSize);

    Font getDefaultFont();

    void setDefaultFont(Font f);
}
