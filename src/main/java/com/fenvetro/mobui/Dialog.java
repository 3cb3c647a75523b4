/*
 * Container that paints its own background color over its whole area, and fills requested areas
 * directly instead of asking its parent containers.
 */
package com.fenvetro.mobui;

public class Dialog extends Container {
    public Dialog(int fillColor) {
        setBgcolor(fillColor);
    }

    protected void fillBackground(Graphics g) {
        g.setColor(getBgcolor());
        g.fillRectWH(0, 0, width, height);
    }

    public void clearContainerArea(Graphics g, int destX, int destY, int srcX, int srcY, int rectWidth, int rectHeight) {
        g.setColor(getBgcolor());
        g.fillRectWH(destX, destY, rectWidth, rectHeight);
    }
}
