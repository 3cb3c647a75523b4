/*
 * Labels position markers on the chart. For a single position it reads quantity and open price
 * from that position's instrument field values, and formats the price with the fractional type the
 * provider sets. Any other count, including zero, gives a localized pattern with the count.
 */
package com.fenvetro.tdmobile.android.ui.chart.format;

import android.content.Context;

import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities.PositionChartEntity;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.List;

public class PositionsEntitiesFormatter implements TradingEntitiesFormatter {

    public final Context context;
    /**
     * Stays X10 until ChartFormatterProvider.setFractionalType passes down its resolved value.
     * Only the single-position price uses it.
     */
    public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

    public PositionsEntitiesFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String format(List<? extends TradingEntity> entities) {
        final int size = entities.size();

        if (size == 1) {
            final PositionItemTO position = getPositionAt(entities, 0);
            final EnumToDecimalMapTO<TOSDecimalFieldEnum> map = position.getInstrumentFieldValues();
            // Quantity goes through formatLongDecimalNumber with 64 and does not depend on the
            // fractional type.
            final String quantity = FormatHelper.formatLongDecimalNumber(
                    map.getLongDecimal(TOSDecimalFieldEnum.QUANTITY),
                    64);
            final String price = FormatHelper.formatLongDecimalPrice(
                    map.getLongDecimal(TOSDecimalFieldEnum.OPEN_PRICE), fractionalType);
            return context.getString(R.string.chart_position_pattern, quantity, price);
        } else {
            return context.getString(R.string.chart_position_multi_pattern, size);
        }
    }

    public final PositionItemTO getPositionAt(List<? extends TradingEntity> entities, int i) {
        return ((PositionChartEntity) entities.get(i)).getPosition();
    }

    public void setFractionalType(FractionalTypeEnum fractionalType) {
        this.fractionalType = fractionalType;
    }
}
