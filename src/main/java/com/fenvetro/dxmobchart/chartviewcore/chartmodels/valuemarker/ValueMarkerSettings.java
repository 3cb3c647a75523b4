/*
 * Holds the marker's paints and sizes. ValueMarkerPixelComputer reads offset, skew, dot radius and
 * the label paint in applySettings. The other paints and horizontalOffset are only stored and
 * exposed here. clone replaces every paint with that paint's own clone, while the double fields
 * are copied by super.clone.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

/**
 * The general settings of Marker.
 * Contains all settings of {@link ValueMarkerModel}.
 */
public class ValueMarkerSettings implements Settings {

    public LinePaint priceLinePaint = new LinePaint();
    public FillPaint upPlatePaint = new FillPaint();
    public FillPaint downPlatePaint = new FillPaint();
    public FillPaint platePaint = new FillPaint();
    public TextPaint labelPaint = new TextPaint();

    /**
     * Pixel gap between the plate and the line end, and also the drawn dot radius.
     */
    public double dotRadius;
    /**
     * Counted twice in the plate width, once on each side of the text, and used as the label inset
     * from the edge.
     */
    public double offset;
    public double horizontalOffset;
    /**
     * Horizontal depth of the plate's pointed end; it widens the plate by this amount.
     */
    public double skew;

    @Override
    public ValueMarkerSettings clone() throws CloneNotSupportedException {
        // super.clone copies the paint references, so each one is swapped for its own clone;
        // editing a paint on the clone then leaves this instance unchanged.
        ValueMarkerSettings clone = (ValueMarkerSettings) super.clone();
        clone.priceLinePaint = priceLinePaint.clone();
        clone.upPlatePaint = upPlatePaint.clone();
        clone.downPlatePaint = downPlatePaint.clone();
        clone.platePaint = platePaint.clone();
        clone.labelPaint = labelPaint.clone();
        return clone;
    }

    public LinePaint getPriceLinePaint() {
        return priceLinePaint;
    }

    public FillPaint getUpPlatePaint() {
        return upPlatePaint;
    }

    public FillPaint getDownPlatePaint() {
        return downPlatePaint;
    }

    public FillPaint getPlatePaint() {
        return platePaint;
    }

    public TextPaint getLabelPaint() {
        return labelPaint;
    }

    public double getSkew() {
        return skew;
    }

    public double getDotRadius() {
        return dotRadius;
    }

    public double getHorizontalOffset() {
        return horizontalOffset;
    }

    public double getOffset() {
        return offset;
    }

    public void setSkew(double skew) {
        this.skew = skew;
    }

    public void setDotRadius(double dotRadius) {
        this.dotRadius = dotRadius;
    }

    public void setHorizontalOffset(double horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }
}
