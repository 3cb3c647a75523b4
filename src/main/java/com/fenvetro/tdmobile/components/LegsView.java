/*
 * Multi-line label whose first line is prefixed by headText in its own color; setHeadText reserves
 * the prefix width as the first-line indent, and paint draws the head text over that space.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Size;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

/**
 * This class represents a multiline leg view.
 */
public class LegsView extends MultiLabel {

    private String headText;
    private int headColor;

    public LegsView() {
        // The font must be set before setHeadText, which measures with it.
        font = FontHelper.FONT_NORMAL_PLAIN;
        int hGap = HeightMetric.METRIC01.getHeight();
        insets.top = hGap;
        insets.bottom = hGap;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
        // The trailing space keeps a gap between the head and the first word.
        setIndent(new Size(font.stringWidth(headText + " "), font.getHeight()));
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(headColor);
        g.drawString(insets.left, insets.top, headText);
    }

    public void setHeadColor(int headColor) {
        this.headColor = headColor;
    }
}
