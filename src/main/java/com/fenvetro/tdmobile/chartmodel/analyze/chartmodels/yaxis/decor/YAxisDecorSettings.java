/*
 * Settings for the y-axis decoration: a tip length copied by the pixel computer in applySettings,
 * and a line paint. clone relies on super.clone for the float and then replaces linePaint with
 * linePaint.clone(), so the copy does not share the original's paint field.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class YAxisDecorSettings implements Settings {

    public float lineTipLength;
    public LinePaint linePaint = new LinePaint();

    @Override
    public YAxisDecorSettings clone() throws CloneNotSupportedException {
        YAxisDecorSettings clone = (YAxisDecorSettings) super.clone();
        clone.linePaint = linePaint.clone();
        return clone;
    }

    public LinePaint getLinePaint() {
        return linePaint;
    }

    public float getLineTipLength() {
        return lineTipLength;
    }

    public void setLineTipLength(float lineTipLength) {
        this.lineTipLength = lineTipLength;
    }
}
