/*
 * Builds a chart element for a horizontal line. The constructor wraps the settings and text
 * measurer factory in a new horizontal pixel computer and passes it, with the data source and key,
 * to ChartElementModel.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class InfiniteHorizontalLineModel extends ChartElementModel<InfiniteHorizontalLineDataSource, InfiniteLineSettings, InfiniteLinePixelData, InfiniteLineTouchObject> {

    public InfiniteHorizontalLineModel(InfiniteHorizontalLineDataSource dataSource,
                                       InfiniteLineSettings settings,
                                       DataKey dataKey,
                                       TextMeasurerFactory textMeasurerFactory) {
        super(new InfiniteHorizontalLinePixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<InfiniteLinePixelData, InfiniteLineTouchObject> createChartTouchDetector() {
        return new InfiniteHorizontalLineTouchDetector();
    }
}
