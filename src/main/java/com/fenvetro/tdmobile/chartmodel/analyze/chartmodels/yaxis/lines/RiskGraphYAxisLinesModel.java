/*
 * Puts the horizontal y-axis grid lines of the risk graph into the chart element framework. The
 * model owns a YAxisLinesPixelComputer built from the given settings and uses the shared empty
 * data source, since the grid comes only from the viewport. It has no touch detector.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class RiskGraphYAxisLinesModel extends ChartElementModel<DummyDataSource, RiskGraphYAxisLinesSettings, YAxisLinesPixelData, Void> {

    public RiskGraphYAxisLinesModel(RiskGraphYAxisLinesSettings dataSettings,
                                    DataKey dataKey,
                                    TextMeasurerFactory textMeasurerFactory) {
        // The same settings object given here is what the computer reads its tip length from in
        // applySettings.
        super(new YAxisLinesPixelComputer(dataSettings, textMeasurerFactory), DummyDataSource.EMPTY_INSTANCE, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<YAxisLinesPixelData, Void> createChartTouchDetector() {
        return null;
    }

}
