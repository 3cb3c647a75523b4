/*
 * Puts a y-axis decoration line into the chart element framework. The model builds a
 * YAxisDecorPixelComputer from the given settings and passes it the shared empty data source,
 * because the line depends only on the viewport. It creates no touch detector, so the element has
 * no touch handling of its own.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class YAxisDecorModel extends ChartElementModel<DummyDataSource, YAxisDecorSettings, YAxisDecorPixelData, Void> {

    public YAxisDecorModel(YAxisDecorSettings dataSettings,
                           DataKey dataKey,
                           TextMeasurerFactory textMeasurerFactory) {
        // The computer gets the settings and text measurer factory passed to this constructor;
        // nothing else is held here.
        super(new YAxisDecorPixelComputer(dataSettings, textMeasurerFactory), DummyDataSource.EMPTY_INSTANCE, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<YAxisDecorPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
