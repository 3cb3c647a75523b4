/*
 * Arrow pixel data, holding the base pixel data plus a tail point that the pixel computer
 * overwrites in place and the touch detector reads.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;

public class DrawingArrowPixelData extends DrawingPixelData {

    public final PointCoordinates startPoint = new PointCoordinates();

    public PointCoordinates getStartPoint() {
        return startPoint;
    }
}
