/*
 * Sets up the y-axis labels element. It builds a YAxisLabelsPixelComputer from the settings,
 * measurer factory and formatter, and passes it to the base model with the shared empty
 * DummyDataSource; the labels come from the viewport's grid, not from data.
 * createChartTouchDetector returns null. addPixelDataListener forwards listeners to the computer,
 * which calls them after each recalculation.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelDataUpdateListener;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import javax.annotation.Nullable;

public class YAxisLabelsModel extends ChartElementModel<DummyDataSource, YAxisLabelsSettings, YAxisLabelsPixelData, Void> {


    public YAxisLabelsModel(YAxisLabelsSettings settings, TextMeasurerFactory measurerFactory,
                            ValueFormatter formatter, DataKey dataKey) {
        super(new YAxisLabelsPixelComputer(settings, measurerFactory, formatter), DummyDataSource.EMPTY_INSTANCE, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<YAxisLabelsPixelData, Void> createChartTouchDetector() {
        return null;
    }

    /**
     * The cast relies on the computer given to super being the YAxisLabelsPixelComputer built in
     * the constructor; a listener added twice is kept once.
     */
    public void addPixelDataListener(PixelDataUpdateListener listener) {
        ((YAxisLabelsPixelComputer) getComputer()).addListener(listener);
    }
}
