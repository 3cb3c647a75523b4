/*
 * Chart element model for a value line. It pairs a ValueLineDataSource and data key with a
 * ValueLinePixelComputer built from the settings and text measurer factory.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

public class ValueLineModel extends ChartElementModel<ValueLineDataSource, ValueLineSettings,
    ValueLinePixelData, Void> {

    public ValueLineModel(ValueLineDataSource dataSource, ValueLineSettings settings,
                          DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new ValueLinePixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    /**
     * Returns null, so the value line has no touch detector.
     */
    @Override
    public ChartTouchDetector<ValueLinePixelData, Void> createChartTouchDetector() {
        return null;
    }
}
