/*
 * Draws one decimal field of a row as formatted text, coloured by ColorUtils and shrunk by
 * UIConstants to fit. The vertical alignment flags decide which part of the cell the text goes in.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.tdmobile.components.changable.SimpleColumnDrawer;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;

public class OneRowDrawer extends SimpleColumnDrawer {
    private final FieldDataSource src;
    private DecimalFieldEnum field;
    private int format;
    /**
     * The default 16 is the 0x10 bit, so unless setValign changes it, the first branch in drawCell
     * is used.
     */
    private int vAlign = 16;

    public OneRowDrawer(FieldDataSource src, DecimalFieldEnum field, int format) {
        this.src = src;
        this.field = field;
        this.format = format;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public OneRowDrawer setValign(int vAlign) {
        this.vAlign = vAlign;
        return this;
    }

    public void drawCell(Graphics g, Rectangle rc, int row) {
        int vGap = HeightMetric.METRIC01.getHeight();
        Rectangle rect;
        if ((vAlign & 0x10) != 0) {
            // With 0x10, the cell loses vGap*2 and vGap at its edges, subRectV(0, 50) of what is
            // left is taken, and the result is moved up by one vGap. With 0x20, subRectV(50, 50)
            // is used without that shift. With neither bit set, only vGap is trimmed from two
            // edges.
            rect = new Rectangle(rc).cut(0, vGap * 2, 0, vGap).subRectV(0, 50);
            rect.y -= vGap;
        } else if ((vAlign & 0x20) != 0)
            rect = new Rectangle(rc).cut(0, vGap * 2, 0, vGap).subRectV(50, 50);
        else
            rect = new Rectangle(rc).cut(0, vGap, 0, vGap);
        g.setFont(font);
        g.setColor(ColorUtils.getFieldColor(src, field, row));
        // The same field and row give both the colour and the formatted value.
        UIConstants.drawTextWithSizeReducingB(g, UIConstants.formatDecimalNumber(src.getValue(field, row), format), rect, getAlign());
    }
}
