/*
 * Builds a chart element for a text label. The constructor gives ChartElementModel a new label
 * pixel computer, made from the settings and text measurer factory, along with the data source and
 * key.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.label;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class LabelModel extends ChartElementModel<LabelDataSource, LabelSettings, LabelPixelData, Void> {

    public LabelModel(LabelDataSource dataSource,
                      LabelSettings settings,
                      DataKey dataKey,
                      TextMeasurerFactory textMeasurerFactory) {
        super(new LabelPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<LabelPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
