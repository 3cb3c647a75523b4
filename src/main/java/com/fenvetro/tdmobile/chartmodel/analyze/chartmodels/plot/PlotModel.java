/*
 * Builds the chart element for a price-to-value plot from a PlotDataSource and PlotSettings, with
 * a PlotPixelComputer that turns the data into screen points. The element supports no touch
 * interaction, because its detector factory returns null.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class PlotModel extends ChartElementModel<PlotDataSource, PlotSettings, PlotPixelData, Void> {

    public PlotModel(PlotDataSource dataSource, PlotSettings settings, DataKey dataKey,
                     TextMeasurerFactory textMeasurerFactory) {
        super(new PlotPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<PlotPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
