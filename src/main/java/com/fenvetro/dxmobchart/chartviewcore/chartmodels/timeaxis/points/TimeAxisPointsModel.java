/*
 * Chart element model for dots on the time axis. It reuses TimeAxisSettings from the labels
 * package and pairs the data source and key with a TimeAxisPointsPixelComputer built from those
 * settings, the calculator and the text measurer factory.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class TimeAxisPointsModel extends ChartElementModel<TimeAxisDataSource,
    TimeAxisSettings, TimeAxisPointsPixelData, Void> {

    /**
     * The computer receives settings, calculator and factory, while the base class receives the
     * data source and data key.
     */
    public TimeAxisPointsModel(TimeAxisDataSource dataSource, TimeAxisSettings settings,
                               DataKey dataKey, TimeAxisCalculator timeAxisCalculator,
                               TextMeasurerFactory textMeasurerFactory) {
        super(new TimeAxisPointsPixelComputer(settings, timeAxisCalculator, textMeasurerFactory),
            dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<TimeAxisPointsPixelData, Void> createChartTouchDetector() {
        return null;
    }

}
