/*
 * Scroll container that draws a thin vertical scroll bar at the right edge instead of arrow
 * strips. Because getScrollerHeight and getTopOffsetForIG return 0, no rows are reserved at the
 * top or bottom.
 */
package com.fenvetro.mobui;

public class ScrollBarContainer extends ScrollContainer {
    private int barWidth = 5;
    private int outerGradColor1  = 0x111118;
    private int outerGradColor2  = 0x1A1A21;
    private int innerGradColor3  = 0x4D4D4D;
    private int innerGradColor4  = 0x303030;

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setOuterGradColor1(int outerGradColor1) {
        this.outerGradColor1 = outerGradColor1;
    }

    public void setOuterGradColor2(int outerGradColor2) {
        this.outerGradColor2 = outerGradColor2;
    }

    public void setInnerGradColor3(int innerGradColor3) {
        this.innerGradColor3 = innerGradColor3;
    }

    public void setInnerGradColor4(int innerGradColor4) {
        this.innerGradColor4 = innerGradColor4;
    }

    protected int getTopOffsetForIG() {
        return 0;
    }
    public int getScrollerHeight() {
        return 0;
    }

    protected void drawScrollArrows(Graphics g) {
        if (isScrollDownPossible() || isScrollUpPossible()) {

            int lastY = layout.getLastYCoord();
            if(lastY == 0)
                return;
            // Thumb height is proportional to the visible fraction: with height 100 and lastY 400,
            // tickHeight is 25, and positionY 300 gives startY 300*(100-25)/(400-100) = 75.
            int tickHeight = height*height/lastY;
            if(tickHeight < 1)
                tickHeight = 1;
            int startY = positionY * (height - tickHeight)/(lastY - height);
            int endY = startY + tickHeight - 1;


            // The track above and below the thumb uses the outer gradient and the thumb uses the
            // inner one, each inset one pixel from the outlines drawn afterward.
            GraphicsUtil.drawHorizontalGradient(g, width - barWidth + 1, 1, width - 2, startY - 1, outerGradColor1, outerGradColor2);
            GraphicsUtil.drawHorizontalGradient(g, width - barWidth + 1, startY + 1, width - 2, endY - 1, innerGradColor3, innerGradColor4);
            GraphicsUtil.drawHorizontalGradient(g, width - barWidth + 1, endY + 1, width - 2, height, outerGradColor1, outerGradColor2);

            g.setColor(getFgColor());
            g.drawRectWH(width - barWidth, 0, barWidth, height);
            g.drawRectWH(width - barWidth, startY, barWidth, tickHeight);
        }
    }
}
