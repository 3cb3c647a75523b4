/*
 * A details panel whose layout is always a vertical flow with METRIC_B vertical gaps, and which
 * draws horizontal separator lines between consecutive visible children after normal painting.
 * setLayout rejects any other layout, so the constructor's own VerticalFlowLayout passes the
 * check.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Layout;
import com.fenvetro.mobui.layout.VerticalFlowLayout;
import com.fenvetro.tdmobile.ui.HeightMetric;

/**
 * Vertical flow details panel is a details panel with vertical flow layout and additional features.
 *
 * Features are:
 *
 * 1. Horizontal separators between lines.
 */
public class VerticalFlowDetailsPanel extends DetailsPanel {
    public static final int FRAME_COLOR = 0x545454;

    public VerticalFlowDetailsPanel() {
        this(false);
    }

    public VerticalFlowDetailsPanel(boolean focusable) {
        super(HeightMetric.METRIC_B.getHeight(), 0);
        setFocusable(focusable);
        VerticalFlowLayout layout = new VerticalFlowLayout();
        layout.setVgap(HeightMetric.METRIC_B.getHeight());
        setLayout(layout);
    }


    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(FRAME_COLOR);
        boolean first = true;
        int lastY = 0;
        int hOff = getHorisontalOffset();
        // The separators span the width minus the same inset, padding plus horizontal offset, on
        // both sides.
        int x0 = padding + hOff;
        int x1 = width - x0 - 1;
        for (int i = 0; i < components.size(); i++) {
            Component component = getComponent(i);
            if (component.isVisible()) {
                // No separator is drawn above the first visible child; hidden children are skipped
                // without updating lastY, so a line falls between the visible neighbours.
                if (first) {
                    first = false;
                } else {
                    // Draw separator.
                    int h = HeightMetric.getSeparatorHeight();
                    // For example, a previous bottom at 40 and a next top at 50 give y 45; with h
                    // 2, y0 is 44, and lines are drawn at 44 and 45.
                    int y = (component.getY() + lastY) / 2;
                    int y0 = y - h / 2;
                    for (int j = 0; j < h; j++) {
                        g.drawLine(x0, y0, x1, y0);
                        y0++;
                    }
                }
                lastY = component.getY() + component.getHeight();
            }
        }
    }

    @Override
    public void setLayout(Layout layout) {
        if (!(layout instanceof VerticalFlowLayout)) {
            throw new IllegalStateException("Layout can't be changed");
        }
        super.setLayout(layout);
    }

}
