/*
 * Connects a legend to the chart element framework. The constructor builds a LegendPixelComputer
 * from the settings and text measurer factory and hands it, with the data source and key, to the
 * base model. The legend has no touch detector, so createChartTouchDetector returns null.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class LegendModel extends ChartElementModel<LegendDataSource, LegendSettings, LegendPixelData, Void> {

    public LegendModel(LegendDataSource dataSource, LegendSettings settings, TextMeasurerFactory measurerFactory, DataKey dataKey) {
        super(new LegendPixelComputer(settings, measurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<LegendPixelData, Void> createChartTouchDetector() {
        return null;
    }

}
