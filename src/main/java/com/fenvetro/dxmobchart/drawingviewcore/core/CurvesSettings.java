/*
 * Per-curve settings kept in parallel arrays: a paint, a multiplier, a hidden flag, and an
 * optional numerator and denominator for each curve. Copies are made through clone.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class CurvesSettings implements Cloneable {

    public LinePaint[] linePaints;
    public float[] multipliers;
    public boolean[] hidden;
    public double[] numerators;
    public double[] denominators;

    @Override
    public CurvesSettings clone() throws CloneNotSupportedException {
        CurvesSettings curvesSettings = (CurvesSettings) super.clone();
        // Copies the paint array and then each paint in it, so the clone can change its paints
        // without affecting the original. linePaints, multipliers and hidden must be non-null
        // before cloning.
        curvesSettings.linePaints = this.linePaints.clone();
        for (int i = 0; i < this.linePaints.length; i++) {
            curvesSettings.linePaints[i] = this.linePaints[i].clone();
        }
        curvesSettings.multipliers = this.multipliers.clone();
        curvesSettings.hidden = this.hidden.clone();
        // After super.clone the clone's fields still point at the original arrays, so this checks
        // the original's arrays. Both arrays are copied only when both are non-null; otherwise the
        // existing references are kept as they are.
        if (curvesSettings.numerators != null && curvesSettings.denominators != null) {
            curvesSettings.numerators = this.numerators.clone();
            curvesSettings.denominators = this.denominators.clone();
        }
        return curvesSettings;
    }

    public LinePaint[] getLinePaints() {
        return linePaints;
    }

    public float[] getMultipliers() {
        return multipliers;
    }

    public boolean[] getHidden() {
        return hidden;
    }

    public double[] getNumerators() {
        return numerators;
    }

    public double[] getDenominators() {
        return denominators;
    }

    public void setLinePaints(LinePaint[] linePaints) {
        this.linePaints = linePaints;
    }

    public void setMultipliers(float[] multipliers) {
        this.multipliers = multipliers;
    }

    public void setHidden(boolean[] hidden) {
        this.hidden = hidden;
    }

    public void setNumerators(double[] numerators) {
        this.numerators = numerators;
    }

    public void setDenominators(double[] denominators) {
        this.denominators = denominators;
    }
}
