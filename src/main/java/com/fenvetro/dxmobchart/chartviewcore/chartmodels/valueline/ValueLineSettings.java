/*
 * Settings for a value line: separate line and dot paints for the up and down directions, plus the
 * dot size that the pixel computer reads in applySettings.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class ValueLineSettings implements Settings {

    /**
     * The constructor creates all four paints, so none of them is null on a fresh instance.
     */
    public LinePaint upLinePaint;
    public LinePaint downLinePaint;
    public FillPaint upDotPaint;
    public FillPaint downDotPaint;
    /**
     * Defaults to 0, which makes the dot rectangle zero-sized until setDotSize is called.
     */
    public float dotSize;

    public ValueLineSettings() {
        upLinePaint = new LinePaint();
        downLinePaint = new LinePaint();
        upDotPaint = new FillPaint();
        downDotPaint = new FillPaint();
    }

    /**
     * super.clone copies dotSize, and each of the four paints is cloned, so no paint object is
     * shared with the original.
     */
    @Override
    public ValueLineSettings clone() throws CloneNotSupportedException {
        ValueLineSettings clone = (ValueLineSettings) super.clone();
        clone.upLinePaint = upLinePaint.clone();
        clone.downLinePaint = downLinePaint.clone();
        clone.upDotPaint = upDotPaint.clone();
        clone.downDotPaint = downDotPaint.clone();
        return clone;
    }

    public float getDotSize() {
        return dotSize;
    }

    public FillPaint getDownDotPaint() {
        return downDotPaint;
    }

    public LinePaint getDownLinePaint() {
        return downLinePaint;
    }

    public FillPaint getUpDotPaint() {
        return upDotPaint;
    }

    public LinePaint getUpLinePaint() {
        return upLinePaint;
    }

    public void setDotSize(float dotSize) {
        this.dotSize = dotSize;
    }
}
