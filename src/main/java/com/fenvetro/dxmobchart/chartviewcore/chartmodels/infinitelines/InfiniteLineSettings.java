/*
 * Holds the line paint in the settings type that both the horizontal and the vertical line models
 * take.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class InfiniteLineSettings implements Settings {
    public LinePaint linePaint = new LinePaint();

    public LinePaint getLinePaint() {
        return linePaint;
    }

    @Override
    public InfiniteLineSettings clone() throws CloneNotSupportedException {
        // Object.clone copies only the paint reference, so the copy gets linePaint.clone() instead
        // and does not share the original's paint.
        InfiniteLineSettings clone = (InfiniteLineSettings) super.clone();
        clone.linePaint = linePaint.clone();
        return clone;
    }
}
