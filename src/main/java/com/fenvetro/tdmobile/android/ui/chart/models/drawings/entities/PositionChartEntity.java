/*
 * Wraps a position item as a chart trading entity whose price is derived through PositionsUtils on
 * each call.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities;

import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class PositionChartEntity implements TradingEntity {

    public final PositionItemTO position;

    public PositionChartEntity(PositionItemTO position) {
        this.position = position;
    }

    public PositionItemTO getPosition() {
        return position;
    }

    @Override
    public double getPrice() {
        // The decimal price value that PositionsUtils picks for this position is converted to a
        // double for the chart.
        return LongDecimalWide.toDouble(PositionsUtils.getPositionPriceValue(position));
    }
}
