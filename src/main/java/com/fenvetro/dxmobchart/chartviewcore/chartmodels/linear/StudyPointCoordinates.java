/*
 * Pixel data of one study point. On top of the x and y of PointCoordinates, it carries the bar
 * width, optional value text, point size, and y positions for max, min, close and bottom. Every
 * field is public and mutable with plain accessors, so an instance can be refilled in place.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

/**
 * Contains coordinates of pixel points of study series elements.
 */
public class StudyPointCoordinates extends PointCoordinates {

    public float barWidth;

    public String value;

    public float pointSize;

    /**
     * These hold pixel y positions, not series values.
     */
    public float maxValueCoord;

    public float minValueCoord;

    public float closeValueCoord;

    public float bottomCoord;

    /**
     * Sets position and point size in one call; the other fields keep whatever values they held.
     */
    public void setValues(float x, float y, float pointSize) {
        setCoordinates(x, y);
        this.pointSize = pointSize;
    }

    public float getBarWidth(){
        return barWidth;
    }

    public float getPointSize() {
        return pointSize;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    public float getMaxValueCoord() {
        return maxValueCoord;
    }

    public void setMaxValueCoord(float maxValueCoord) {
        this.maxValueCoord = maxValueCoord;
    }

    public float getMinValueCoord() {
        return minValueCoord;
    }

    public void setMinValueCoord(float minValueCoord) {
        this.minValueCoord = minValueCoord;
    }

    public float getCloseValueCoord() {
        return closeValueCoord;
    }

    public void setCloseValueCoord(float closeValueCoord) {
        this.closeValueCoord = closeValueCoord;
    }

    public float getBottomCoord() {
        return bottomCoord;
    }

    public void setBottomCoord(float bottomCoord) {
        this.bottomCoord = bottomCoord;
    }

}
