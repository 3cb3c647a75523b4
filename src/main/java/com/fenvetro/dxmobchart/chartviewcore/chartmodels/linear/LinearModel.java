package com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import javax.annotation.Nullable;

/**
 * Model of one-dimensional series.
 */
public class LinearModel extends ChartElementModel <LinearDataSource, LinearSettings, LinearPixelData, Void> {

    /**
     * @param dataSource Instance of {@link com.fenvetro.dxmobchart.chartviewcore.core.DataSource} that retrieves source data.
     * @param settings, that can not be <code>null</code>.
     * @param formatter, can not be <code>null</code>.
     */
    public LinearModel(LinearDataSource dataSource, LinearSettings settings, ValueFormatter formatter, DataKey dataKey, TextMeasurerFactory measurerFactory) {
        // The computer is created per model and receives the formatter used for value labels.
        super(new LinearPixelComputer(settings, formatter, measurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector <LinearPixelData, Void> createChartTouchDetector() {
        // Linear series do not handle touches.
        return null;
    }
}
