/*
 * Builds the chart element for the horizontal price axis. The axis has no series of its own, so it
 * uses the shared empty DummyDataSource. All positions come from the viewport, the
 * PriceIndexConverter and the PriceStepRounder handed to its PriceAxisPixelComputer, together with
 * the formatter that produces the label text. No touch detector is created.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.tools.PriceStepRounder;

import javax.annotation.Nullable;

public class PriceAxisModel extends ChartElementModel<DummyDataSource, PriceAxisSettings, PriceAxisPixelData, Void> {
    public PriceAxisModel(PriceAxisSettings settings, DataKey dataKey,
                          TextMeasurerFactory measurerFactory, ValueFormatter formatter,
                          PriceIndexConverter converter, PriceStepRounder stepRounder) {
        super(new PriceAxisPixelComputer(settings, measurerFactory, formatter, converter, stepRounder),
            DummyDataSource.EMPTY_INSTANCE, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<PriceAxisPixelData, Void> createChartTouchDetector() {
        return null;
    }
}
