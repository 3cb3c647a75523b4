/*
 * A Camera that remembers its two derived scale factors, pixels per index and pixels per value
 * unit, until a setter changes an input they depend on. Each overridden setter first stores the
 * new values through the parent and then clears only the caches built from them. Content offsets
 * feed neither factor, so setContentOffset needs no override.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public class CachingCamera extends Camera {

    // NaN marks a value that has to be recomputed
    public double indexSpaceCache = Double.NaN;
    public double pxToValueFactorCache = Double.NaN;

    @Override
    public double getIndexSpace() {
        // If the parent itself computes NaN, the cache stays NaN and the value is recomputed on
        // every call.
        if (Double.isNaN(indexSpaceCache)) {
            indexSpaceCache = super.getIndexSpace();
        }
        return indexSpaceCache;
    }

    @Override
    public double getPxToValueFactor() {
        if (Double.isNaN(pxToValueFactorCache)) {
            pxToValueFactorCache = super.getPxToValueFactor();
        }
        return pxToValueFactorCache;
    }

    @Override
    public void setAutoHeight(
        int topControlValuePadding,
        int bottomControlValuePadding,
        double topControlValue,
        double bottomControlValue,
        double gridLowestValue,
        double gridStepValue
    ) {
        super.setAutoHeight(
            topControlValuePadding, bottomControlValuePadding, topControlValue, bottomControlValue,
            gridLowestValue, gridStepValue
        );
        // Only the vertical factor depends on value paddings and the value range, so the index
        // cache stays valid.
        pxToValueFactorCache = Double.NaN;
    }

    @Override
    public void setIndexRange(int leftControlIndexPadding, int rightControlIndexPadding, float leftControlIndex, float rightControlIndex) {
        super.setIndexRange(leftControlIndexPadding, rightControlIndexPadding, leftControlIndex, rightControlIndex);
        indexSpaceCache = Double.NaN;
    }

    @Override
    public void setPanelCoordinates(int leftX, int topY, int rightX, int bottomY) {
        super.setPanelCoordinates(leftX, topY, rightX, bottomY);
        // A new panel rectangle changes both width and height, so both factors go stale.
        pxToValueFactorCache = Double.NaN;
        indexSpaceCache = Double.NaN;
    }
}
