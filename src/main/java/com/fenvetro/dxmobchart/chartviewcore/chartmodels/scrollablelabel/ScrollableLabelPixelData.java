/*
 * Holds one label's computed output: a reusable rectangle whose horizontal edges the pixel
 * computer fills, and the text to draw.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class ScrollableLabelPixelData extends PixelData {

    /**
     * Final, so the same rectangle is changed in place on each computation.
     */
    public final RectangleF labelRect = new RectangleF();
    public String text;

    public RectangleF getLabelRect() {
        return labelRect;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
