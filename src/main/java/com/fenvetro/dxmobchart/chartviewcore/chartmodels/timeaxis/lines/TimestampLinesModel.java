/*
 * Chart element model for timestamp grid lines. It passes the data source and data key to
 * ChartElementModel and pairs them with a TimestampLinesPixelComputer built from the settings,
 * time axis calculator and text measurer factory.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class TimestampLinesModel extends ChartElementModel<TimeAxisDataSource,
    TimestampLinesSettings, TimestampLinesPixelData, Void> {

    /**
     * The pixel computer is built here from settings, calculator and factory, so the model itself
     * keeps no reference to those three.
     */
    public TimestampLinesModel(TimeAxisDataSource dataSource, TimestampLinesSettings settings,
                               DataKey dataKey, TimeAxisCalculator timeAxisCalculator,
                               TextMeasurerFactory textMeasurerFactory) {
        super(new TimestampLinesPixelComputer(settings, timeAxisCalculator, textMeasurerFactory),
            dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<TimestampLinesPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
