/*
 * Holds the two line paints for the y-axis grid lines, named thin and bold.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class YAxisLinesSettings implements Settings {

    public LinePaint thinLinePaint = new LinePaint();
    public LinePaint boldLinePaint = new LinePaint();

    @Override
    public YAxisLinesSettings clone() throws CloneNotSupportedException {
        // Both paints are cloned as well, so changing a paint on the copy leaves the original
        // settings unchanged. super.clone alone would leave the two settings sharing the same
        // paints.
        YAxisLinesSettings clone = (YAxisLinesSettings) super.clone();
        clone.thinLinePaint = thinLinePaint.clone();
        clone.boldLinePaint = boldLinePaint.clone();
        return clone;
    }

    public LinePaint getBoldLinePaint() {
        return boldLinePaint;
    }

    public LinePaint getThinLinePaint() {
        return thinLinePaint;
    }
}
