/*
 * Carries one marker calculation for drawing: the label text and its x, the line span and y, the
 * dot x and radius, the paint alignment, the direction and the plate corners. The constructor
 * fills the corner list with five points. ValueMarkerPixelComputer overwrites those points by
 * index 0 to 4 on each pass, so the list must keep exactly five entries.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;

import java.util.ArrayList;

/**
 * Pixel data of marker model.
 */
public class ValueMarkerPixelData extends PixelData {
    public String label;
    /**
     * Label anchor: offset inside the right edge for RIGHT alignment, offset inside the left edge
     * for LEFT.
     */
    public float labelX;
    /**
     * Start and end x of the horizontal line, one at a content edge and one at the dot.
     */
    public float xStart;
    public float xEnd;
    /**
     * y of the pip, shared by the line, the dot and the plate center.
     */
    public float yCoordinate;
    public ArrayList<ValueMarkerPixelComputer.ValueMarkerDotCoordinates> plateCoordinates = new ArrayList<>();
    public ValueMarkerPixelComputer.PaintAlign paintAlign;
    public VerticalDirection direction;
    public float dotX;
    public float radius;

    public ValueMarkerPixelData() {
        for (int i = 0; i < 5; i++) {
            plateCoordinates.add(new ValueMarkerPixelComputer.ValueMarkerDotCoordinates());
        }
    }

    public String getLabel() {
        return label;
    }

    public float getLabelX() {
        return labelX;
    }

    public float getxStart() {
        return xStart;
    }

    public float getxEnd() {
        return xEnd;
    }

    public float getyCoordinate() {
        return yCoordinate;
    }

    public float getDotX() {
        return dotX;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Returns the live list that the computer mutates, not a copy.
     */
    public ArrayList<ValueMarkerPixelComputer.ValueMarkerDotCoordinates> getPlateCoordinates() {
        return plateCoordinates;
    }

    public ValueMarkerPixelComputer.PaintAlign getPaintAlign() {
        return paintAlign;
    }

    public void setPaintAlign(ValueMarkerPixelComputer.PaintAlign paintAlign) {
        this.paintAlign = paintAlign;
    }

    /**
     * Both values are narrowed from double to float.
     */
    public void setDotCoordinates(double x, double dotRadius) {
        dotX = (float) x;
        radius = (float) dotRadius;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setxStart(float xStart) {
        this.xStart = xStart;
    }

    public void setxEnd(float xEnd) {
        this.xEnd = xEnd;
    }

    public void setyCoordinate(float yCoordinate) {
        this.yCoordinate = yCoordinate;
    }

    public void setLabelX(float labelX) {
        this.labelX = labelX;
    }

    public VerticalDirection getDirection() {
        return direction;
    }

    public void setDirection(VerticalDirection direction) {
        this.direction = direction;
    }

}
