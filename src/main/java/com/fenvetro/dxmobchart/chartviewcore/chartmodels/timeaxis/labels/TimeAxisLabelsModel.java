/*
 * Chart element model for the time axis labels. The constructor builds its own
 * TimeAxisLabelsPixelComputer from the settings, calculator and measurer factory, then passes it
 * with the data source and key to ChartElementModel, so callers supply raw settings rather than a
 * computer.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class TimeAxisLabelsModel
        extends ChartElementModel<TimeAxisDataSource, TimeAxisSettings, TimeAxisLabelsPixelData, Void> {

    public TimeAxisLabelsModel(TimeAxisDataSource dataSource, TimeAxisSettings settings, DataKey dataKey,
                               TimeAxisCalculator timeAxisCalculator, TextMeasurerFactory measurerFactory) {
        super(new TimeAxisLabelsPixelComputer(settings, timeAxisCalculator, measurerFactory), dataSource, dataKey);
    }

    /**
     * The labels do not react to touch; no detector is created.
     */
    @Nullable
    @Override
    public ChartTouchDetector<TimeAxisLabelsPixelData, Void> createChartTouchDetector() {
        return null;
    }

}
