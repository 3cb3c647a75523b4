/*
 * Holds the text paint for labels.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.label;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class LabelSettings implements Settings {

    public TextPaint labelPaint = new TextPaint();

    public TextPaint getLabelPaint() {
        return labelPaint;
    }

    @Override
    public LabelSettings clone() throws CloneNotSupportedException {
        LabelSettings clone = (LabelSettings) super.clone();
        clone.labelPaint = labelPaint.clone();
        return clone;
    }
}
