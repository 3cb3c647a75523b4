/*
 * Wraps an alert's order event as a chart trading entity. Each price request reads the held event,
 * so nothing is cached here.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities;

import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AlertChartEntity implements TradingEntity {

    public final OrderEventTO alertEvent;

    public AlertChartEntity(OrderEventTO alertEvent) {
        this.alertEvent = alertEvent;
    }

    public OrderEventTO getAlertEvent() {
        return alertEvent;
    }

    @Override
    public double getPrice() {
        return alertEvent.getPrice();
    }
}
