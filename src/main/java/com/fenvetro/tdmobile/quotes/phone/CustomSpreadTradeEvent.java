/*
 * Immutable UI event of type CUSTOM_SPREAD_TRADE that carries whether custom spread trading is
 * enabled and the order template to use for it.
 */
package com.fenvetro.tdmobile.quotes.phone;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;

public class CustomSpreadTradeEvent implements UiEvent {

    /**
     * Shared event for the disabled case; its template is null, so callers reading the template
     * must handle null.
     */
    public static final CustomSpreadTradeEvent DISABLED_INSTANCE = new CustomSpreadTradeEvent(false, null);

    public final boolean customSpreadTradeEnabled;
    public final OrderTemplate customSpreadOrderTemplate;

    public CustomSpreadTradeEvent(boolean traderSpreadTradeEnabled, OrderTemplate customSpreadOrderTemplate) {
        this.customSpreadTradeEnabled = traderSpreadTradeEnabled;
        this.customSpreadOrderTemplate = customSpreadOrderTemplate;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.CUSTOM_SPREAD_TRADE;
    }

    public boolean isCustomSpreadTradeEnabled() {
        return customSpreadTradeEnabled;
    }

    /**
     * Returns null for DISABLED_INSTANCE, or whatever template the constructor was given, which
     * may also be null.
     */
    public OrderTemplate getCustomSpreadOrderTemplate() {
        return customSpreadOrderTemplate;
    }
}
