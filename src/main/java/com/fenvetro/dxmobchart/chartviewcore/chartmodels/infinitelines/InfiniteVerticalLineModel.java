/*
 * Builds a chart element for a vertical line. The constructor gives ChartElementModel a new
 * vertical pixel computer, made from the settings and text measurer factory, together with the
 * data source and key.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class InfiniteVerticalLineModel extends ChartElementModel<InfiniteVerticalLineDataSource, InfiniteLineSettings, InfiniteLinePixelData, InfiniteLineTouchObject> {

    public InfiniteVerticalLineModel(InfiniteVerticalLineDataSource dataSource,
                                     InfiniteLineSettings settings,
                                     DataKey dataKey,
                                     TextMeasurerFactory textMeasurerFactory) {
        super(new InfiniteVerticalLinePixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<InfiniteLinePixelData, InfiniteLineTouchObject> createChartTouchDetector() {
        return new InfiniteVerticalLineTouchDetector();
    }
}
