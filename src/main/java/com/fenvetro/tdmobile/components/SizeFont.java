package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Size;

/**
 * This component holds preferred size and preferred font
 */
public class SizeFont extends Size {

    protected Font font;

    public SizeFont(int w, int h, Font font) {
        super(w, h);
        this.font = font;
    }

    public Font getFont() {
        return font;
    }
}
