/*
 * Base for computed pixel output; its clipping rectangle is created once and updated in place.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.Rectangle;

public abstract class PixelData {
    public final Rectangle clippingArea = new Rectangle();

    public Rectangle getClippingArea() {
        return clippingArea;
    }
}
