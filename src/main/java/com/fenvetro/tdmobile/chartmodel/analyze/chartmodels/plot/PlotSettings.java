/*
 * Settings for the plot line, holding only its LinePaint.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class PlotSettings implements Settings {

    public LinePaint linePaint = new LinePaint();

    @Override
    public Object clone() throws CloneNotSupportedException {
        PlotSettings copy = (PlotSettings) super.clone();
        // Copies the paint so that a cloned settings object can change its line style without
        // touching the original's.
        copy.linePaint = linePaint.clone();
        return copy;
    }

    public LinePaint getLinePaint() {
        return linePaint;
    }
}
