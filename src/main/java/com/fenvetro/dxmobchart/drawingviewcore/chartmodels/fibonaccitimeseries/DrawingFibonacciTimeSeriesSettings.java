/*
 * Settings for the Fibonacci time series drawing, adding one line paint, seriesPaint, to the base
 * drawing settings.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

public class DrawingFibonacciTimeSeriesSettings extends BaseDrawingSettings {

    public LinePaint seriesPaint = new LinePaint();

    @Override
    public DrawingFibonacciTimeSeriesSettings clone() throws CloneNotSupportedException {
        // The copy gets its own cloned seriesPaint, so changing the paint on one settings object
        // does not affect the other.
        DrawingFibonacciTimeSeriesSettings that = (DrawingFibonacciTimeSeriesSettings) super.clone();
        that.seriesPaint = this.seriesPaint.clone();
        return that;
    }

    public LinePaint getSeriesPaint() {
        return seriesPaint;
    }

    public void setSeriesPaint(LinePaint seriesPaint) {
        this.seriesPaint = seriesPaint;
    }
}
