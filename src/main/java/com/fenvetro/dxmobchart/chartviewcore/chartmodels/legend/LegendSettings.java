/*
 * Legend appearance: the text paint used to measure legend text, and a top margin.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class LegendSettings implements Settings {

    public TextPaint textPaint = new TextPaint();
    public int topMargin;

    public TextPaint getTextPaint(){
        return textPaint;
    }

    /**
     * Object copying shares the paint reference, so the text paint is cloned separately to keep
     * changes to a clone's paint off the original; the int margin is copied by value.
     */
    @Override
    public LegendSettings clone() throws CloneNotSupportedException {
        LegendSettings clone = (LegendSettings) super.clone();
        clone.textPaint = textPaint.clone();
        return clone;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
