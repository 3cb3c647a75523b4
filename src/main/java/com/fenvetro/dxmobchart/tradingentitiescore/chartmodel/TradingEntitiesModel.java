/*
 * Connects the trading-entities layer to the chart framework. The constructor builds a
 * TradingEntitiesPixelComputer from the settings, the text measurer factory and the order, alert
 * and position label formatters. It then passes that computer, the data source and the data key to
 * ChartElementModel. The touch detector is built around the computer that the base class returns.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;

import javax.annotation.Nullable;

import unnamed.TradingEntitiesComputer;

public class TradingEntitiesModel extends ChartElementModel<
        TradingEntitiesDataSource,
        TradingEntitiesSettings,
        TradingEntitiesPixelData,
        TradingEntitiesTouchObject> {

    public TradingEntitiesModel(
            TradingEntitiesDataSource dataSource,
            TradingEntitiesSettings settings,
            DataKey dataKey,
            TextMeasurerFactory measurerFactory,
            final TradingEntitiesFormatter ordersLabelFormatter,
            final TradingEntitiesFormatter alertsLabelFormatter,
            final TradingEntitiesFormatter positionsLabelFormatter
    ) {
        super(new TradingEntitiesPixelComputer(
                        settings,
                        measurerFactory,
                        ordersLabelFormatter,
                        alertsLabelFormatter,
                        positionsLabelFormatter),
                dataSource, dataKey);
    }

    @Nullable
    @Override
    public ChartTouchDetector<TradingEntitiesPixelData, TradingEntitiesTouchObject> createChartTouchDetector() {
        // The cast requires getComputer to return a TradingEntitiesComputer, otherwise it throws
        // ClassCastException. A new detector is made on every call.
        return new TradingEntitiesTouchDetector(((TradingEntitiesComputer)getComputer()));
    }
}
