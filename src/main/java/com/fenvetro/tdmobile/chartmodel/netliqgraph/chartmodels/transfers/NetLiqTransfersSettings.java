/*
 * Holds the radius and fill paint for the transfer circle markers, and clone gives each copy its
 * own paint.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;

/**
 * Settings for net cash flow model.
 */

public class NetLiqTransfersSettings implements Settings {
    /**
     * Stays 0 until setCircleRadius is called, because the constructor leaves it unset; the pixel
     * computer reads it for both marker size and edge culling.
     */
    public float circleRadius;
    public FillPaint circlePaint;

    /**
     * Constructs the class.
     */
    public NetLiqTransfersSettings() {
        this.circlePaint = new FillPaint();
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public FillPaint getCirclePaint() {
        return circlePaint;
    }

    /**
     * Clones this settings object.
     *
     * @return clone of this object.
     */
    @Override
    public NetLiqTransfersSettings clone() throws CloneNotSupportedException {
        NetLiqTransfersSettings clone = (NetLiqTransfersSettings) super.clone();
        // super.clone copies fields shallowly, so without this both objects would share one
        // FillPaint.
        clone.circlePaint = this.circlePaint.clone();
        return clone;
    }
}
