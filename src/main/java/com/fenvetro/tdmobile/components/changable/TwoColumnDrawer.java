/*
 * Column that splits its area into a left and a right half at LEFT_PERCENT and hands header
 * drawing, cell drawing and action-command lookup to two child drawers. Its own title is returned
 * as the layout title, while getHeaderText returns an empty string. Row backgrounds are left to
 * the children, but the header background still uses this column's separator mode.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.ui.HeightMetric;

public class TwoColumnDrawer extends SimpleColumnDrawer {
    private final ColumnDrawer left;
    private final ColumnDrawer right;

    private static final int LEFT_PERCENT = 50;


    /**
     * reactive is set true, but drawHeader below checks only the touch configuration.
     */
    public TwoColumnDrawer(ColumnDrawer left, ColumnDrawer right, String title) {
        this.left = left;
        this.right = right;
        this.headerText = title;
        this.reactive = true;
    }

    @Override
    public String getHeaderText() {
        return "";
    }

    @Override
    public String getLayoutTitle() {
        return headerText;
    }

    @Override
    public void drawHeader(Graphics g, Rectangle rc, boolean _pressed, boolean over) {
        int offDelta = HeightMetric.METRIC_B.getHeight();
        Rectangle rect = new Rectangle(rc);
        if (UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch()) {
            GraphicsUtil.drawHScaledImage(g, IMAGE_TABLE_BUTTON, over, _pressed, rect.x, rc.y, rect.w, rc.h);
        }
        // offDelta is removed from the right before splitting, and the right half is then shifted
        // right by offDelta. This leaves an offDelta gap between the halves while staying within
        // rc. drawCell splits the same way.
        rect.cutRight(offDelta);
        Rectangle leftRc = rect.subRectH(0, LEFT_PERCENT);
        Rectangle rightRc = rect.subRectH(LEFT_PERCENT, LEFT_PERCENT);
        rightRc.x += offDelta;
        // Children draw with pressed and over false, so only the parent's button image shows the
        // press state.
        left.drawHeader(g, leftRc, false, false);
        right.drawHeader(g, rightRc, false, false);
    }

    @Override
    public void drawBackground(Graphics g, Rectangle rc, int row) {
        // nothing here
    }

    @Override
    public void drawHeaderBackground(Graphics g, Rectangle rc) {
        // The header gets this column's separator per backgroundMode, while body rows get none
        // because drawBackground here is empty.
        super.drawBackground(g, rc, 0);
    }

    @Override
    public void drawCell(Graphics g, Rectangle rc, int row) {
        int offDelta = HeightMetric.METRIC_B.getHeight();
        Rectangle rect = new Rectangle(rc).cutRight(offDelta);
        Rectangle leftRc = rect.subRectH(0, LEFT_PERCENT);
        Rectangle rightRc = rect.subRectH(LEFT_PERCENT, LEFT_PERCENT);
        rightRc.x += offDelta;

        // Both backgrounds are painted before either text, so neither child's background covers
        // the other's text.
        left.drawBackground(g, leftRc, row);
        right.drawBackground(g, rightRc, row);

        left.drawCell(g, leftRc, row);
        right.drawCell(g, rightRc, row);
    }

    @Override
    public String getActionCommand(Rectangle rc, int row, int x, int y) {
        String actionCommand;
        // The split ignores the offDelta gap. If percent(200, 50) gives 100 with rc.x 0, then x 99
        // goes to the left drawer and x 100 goes to the right one.
        int wMid = Rectangle.percent(rc.w, LEFT_PERCENT);
        if (x < (rc.x + wMid)) {
            Rectangle leftRc = rc.subRectH(0, LEFT_PERCENT);
            actionCommand = left.getActionCommand(leftRc, row, x, y);
        } else {
            Rectangle rightRc = rc.subRectH(LEFT_PERCENT, LEFT_PERCENT);
            actionCommand = right.getActionCommand(rightRc, row, x, y);
        }
        return actionCommand;
    }

}
