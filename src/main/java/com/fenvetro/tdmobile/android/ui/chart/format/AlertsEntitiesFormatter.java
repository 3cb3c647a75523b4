/*
 * Turns the alert entities grouped under one chart marker into a single text label. A lone entity
 * yields the sharing description of its alert event. Any other count, including zero, yields a
 * localized pattern filled with that count. Each list element is cast to AlertChartEntity without
 * a check.
 */
package com.fenvetro.tdmobile.android.ui.chart.format;

import android.content.Context;

import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities.AlertChartEntity;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.List;

public class AlertsEntitiesFormatter implements TradingEntitiesFormatter {

    public final Context context;

    public AlertsEntitiesFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String format(List<? extends TradingEntity> entities) {
        final int size = entities.size();

        if (size == 1) {
            return getAlertEventAt(entities, 0).getDescriptionToShare();
        } else {
            return context.getString(R.string.chart_alert_multi_pattern, size);
        }
    }

    public final OrderEventTO getAlertEventAt(List<? extends TradingEntity> entities, int i) {
        return ((AlertChartEntity) entities.get(i)).getAlertEvent();
    }
}
