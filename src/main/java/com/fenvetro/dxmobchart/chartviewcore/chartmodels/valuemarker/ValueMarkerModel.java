/*
 * Puts a value marker into the chart. The constructor builds a ValueMarkerPixelComputer from the
 * settings, measurer factory, formatter and side. It hands that computer, the data source and the
 * key to the base model. createChartTouchDetector returns null.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import javax.annotation.Nullable;

public class ValueMarkerModel extends ChartElementModel<ValueMarkerDataSource, ValueMarkerSettings, ValueMarkerPixelData, Void> {
    /**
     * END makes the computer place the plate at the content area's right edge, with right-aligned
     * text.
     */
    public static final Side DEFAULT_SIDE = Side.END;

    public ValueMarkerModel(ValueMarkerDataSource dataSource, Side side, ValueMarkerSettings settings, TextMeasurerFactory measurerFactory, ValueFormatter formatter, DataKey dataKey) {
        super(new ValueMarkerPixelComputer(settings, measurerFactory, formatter, side), dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<ValueMarkerPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
