/*
 * Segment pixel data that also holds the list of spiral points, given at construction; the pixel
 * computer passes in its point pool's list.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;

import java.util.List;

public class DrawingFibonacciSpiralPixelData extends SegmentDrawingPixelData {

    public final List spiralPoints;

    public DrawingFibonacciSpiralPixelData(List<PointCoordinates> spiralPoints) {
        this.spiralPoints = spiralPoints;
    }

    public List<PointCoordinates> getSpiralPoints() {
        return spiralPoints;
    }

}
