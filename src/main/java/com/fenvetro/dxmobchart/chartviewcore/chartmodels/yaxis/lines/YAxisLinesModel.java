/*
 * Chart element for the horizontal y-axis grid lines. It takes no data of its own and hands its
 * pixel computer an empty dummy source.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class YAxisLinesModel extends ChartElementModel<DummyDataSource, YAxisLinesSettings, YAxisLinesPixelData, Void> {

    public YAxisLinesModel(YAxisLinesSettings settings, DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new YAxisLinesPixelComputer(settings, textMeasurerFactory), DummyDataSource.EMPTY_INSTANCE, dataKey);
    }

    /**
     * Returning null means the element has no touch detector, so getChartTouchDetector on this
     * model also yields null.
     */
    @Override
    @Nullable
    public ChartTouchDetector<YAxisLinesPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
