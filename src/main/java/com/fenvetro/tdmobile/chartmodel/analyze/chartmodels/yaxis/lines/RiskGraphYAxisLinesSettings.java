/*
 * Settings for the y-axis grid lines: separate paints for thin lines and for the bold zero line,
 * plus a tip length that extends each line to the right. clone starts from super.clone, which
 * copies the float, then gives the copy its own results of thinLinePaint.clone() and
 * boldLinePaint.clone() instead of sharing either paint field.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class RiskGraphYAxisLinesSettings implements Settings {

    public LinePaint thinLinePaint = new LinePaint();
    public LinePaint boldLinePaint = new LinePaint();
    public float lineTipLength;

    @Override
    public RiskGraphYAxisLinesSettings clone() throws CloneNotSupportedException {
        // Both paint fields are replaced after super.clone; leaving one out would make the copy
        // share that paint reference with the original.
        RiskGraphYAxisLinesSettings clone = (RiskGraphYAxisLinesSettings) super.clone();
        clone.thinLinePaint = thinLinePaint.clone();
        clone.boldLinePaint = boldLinePaint.clone();
        return clone;
    }

    public LinePaint getThinLinePaint() {
        return thinLinePaint;
    }

    public LinePaint getBoldLinePaint() {
        return boldLinePaint;
    }

    public float getLineTipLength() {
        return lineTipLength;
    }

    public void setLineTipLength(float lineTipLength) {
        this.lineTipLength = lineTipLength;
    }
}
