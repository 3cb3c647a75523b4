/*
 * Indexes a list of order events by symbol, once, in the constructor. For each event and
 * instrument it records the account and symbol pair, codes for order and leg direction per symbol,
 * and leg directions per underlying keyed by expiration and settlement. It also files the event
 * under every related symbol. Direction codes are 1 for positive quantity, 2 for zero or negative
 * and 3 once both signs are seen. Lookups return 0 for a symbol with no orders.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.OrderEventHelper;
import com.fenvetro.tdmobile.model.optionchain.ExpirationKey;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class OrderEventSymbolMap {
    public static final int ORDER_DATA_NO_ORDERS = 0;
    public static final int ORDER_DATA_BUY = 1;
    public static final int ORDER_DATA_SELL = 2;
    public static final int ORDER_DATA_BUY_AND_SELL = 3;
    /**
     * Symbol to direction code taken from each leg's own quantity.
     */
    public final Map legDirectionBySymbol = new HashMap();
    /**
     * Symbol to direction code taken from the whole event's quantity.
     */
    public final Map orderDirectionBySymbol = new HashMap();
    public final Map eventsBySymbol = new HashMap();
    public final Set accountSymbolKeys = new HashSet();
    /**
     * Underlying symbol to a map from ExpirationKey to direction code, filled only for options
     * with an underlying and a positive expiration.
     */
    public final Map optionDirectionsByUnderlying = new HashMap();

    public OrderEventSymbolMap(ListTO events) {
        int count = events.size();

        int step;
        for (step = 0; step < count; ++step) {
            OrderEventTO event = (OrderEventTO) events.get(step);
            Set symbolSet = new HashSet();
            ListTO legs = event.getLegs();
            // The loop runs over instruments, and the legs list may be shorter, which the check
            // further down handles.
            int legsSize = event.getInstruments().size();

            for (int i = 0; i < legsSize; ++i) {
                InstrumentTO instrument = (InstrumentTO) event.getInstruments().get(i);
                String symbol = instrument.getSymbol();
                String underlyingSymbol = instrument.getUnderlyingSymbol();
                long expiration = instrument.getExpirationTime();
                SettlementTypeEnum settlementType = instrument.getSettlementType();
                InstrumentTypeEnum type = instrument.getInstrumentType();
                boolean isOption = type == InstrumentTypeEnum.OPTION;
                // Only these option instruments feed optionDirectionsByUnderlying; this test is
                // separate from instrument.isFutureOption used below.
                boolean hasDetails = !underlyingSymbol.isEmpty() && expiration > 0L;
                boolean isFutureOption = isOption && hasDetails;
                this.accountSymbolKeys.add(new AccountSymbolKey(event.getAccountCode(), symbol));
                Integer prevLegValue = (Integer) this.legDirectionBySymbol.get(symbol);
                Integer ordersValue = (Integer) this.orderDirectionBySymbol.get(symbol);
                double eventQuantity = this.getOrderQuantity(event);
                double legQuantity;
                // Instruments with no matching leg take the event's quantity as their leg
                // quantity.
                if (i < legs.size()) {
                    legQuantity = OrderEventHelper.getDoubleQuantity(event, ((OrderEventLegTO) legs.get(i)).getQuantity());
                } else {
                    legQuantity = eventQuantity;
                }

                // For example, a first event of quantity 10 stores 1 for its symbol, and a later
                // event of -5 on the same symbol turns it into 3.
                this.updateDirection(symbol, ordersValue, eventQuantity, this.orderDirectionBySymbol);
                this.updateDirection(symbol, prevLegValue, legQuantity, this.legDirectionBySymbol);
                if (isFutureOption) {
                    Map directions = (Map) this.optionDirectionsByUnderlying.computeIfAbsent(underlyingSymbol, (Function<String, Map>) k -> createExpirationMap(k));
                    Integer currentValue = (Integer) directions.get(new ExpirationKey(expiration, settlementType));
                    this.updateExpirationDirection(expiration, settlementType, currentValue, legQuantity, directions);
                }

                // The set keeps each symbol once, so an event is listed only once under a symbol
                // even when several legs share it or its underlying.
                symbolSet.add(symbol);
                if (instrument.getInstrumentType() == InstrumentTypeEnum.OPTION) {
                    symbolSet.add(instrument.getUnderlyingSymbol());
                    if (instrument.isFutureOption()) {
                        symbolSet.add(instrument.getRootSymbol());
                    }
                } else if (instrument.getInstrumentType() == InstrumentTypeEnum.FUTURE) {
                    symbolSet.add(instrument.getRootSymbol());
                }
            }

            Iterator itr = symbolSet.iterator();

            while (itr.hasNext()) {
                String symbol = (String) itr.next();
                List symbolEvents = (List) this.eventsBySymbol.get(symbol);
                if (symbolEvents == null) {
                    symbolEvents = new ArrayList();
                    this.eventsBySymbol.put(symbol, symbolEvents);
                }

                symbolEvents.add(event);
            }
        }

    }

    public static Map createExpirationMap(String k) {
        return new HashMap();
    }

    public final double getOrderQuantity(OrderEventTO event) {
        return OrderEventHelper.isDecimalQuantity(event) ? LongDecimalWide.toDouble(event.getDecimalQuantity()) : event.getQuantity();
    }

    public final void updateExpirationDirection(Long expirationDate, SettlementTypeEnum settlementType, Integer currentValue, double newQuantity, Map directionsMap) {
        if (currentValue == null) {
            // Zero quantity counts as a sell (2) here, the same as in updateDirection.
            directionsMap.put(new ExpirationKey(expirationDate, settlementType), newQuantity > 0.0D ? 1 : 2);
        } else if (currentValue == 1 && newQuantity < 0.0D || currentValue == 2 && newQuantity > 0.0D) {
            directionsMap.put(new ExpirationKey(expirationDate, settlementType), 3);
        }

    }

    /**
     * Code 3 is never changed again. A current 1 with new quantity 0 stays 1, because only a
     * strictly opposite sign switches the code to 3.
     */
    public final void updateDirection(String symbol, Integer currentDirection, double newQuantity, Map directionsBySymbolMap) {
        if (currentDirection == null) {
            directionsBySymbolMap.put(symbol, newQuantity > 0.0D ? 1 : 2);
        } else if (currentDirection == 1 && newQuantity < 0.0D || currentDirection == 2 && newQuantity > 0.0D) {
            directionsBySymbolMap.put(symbol, 3);
        }

    }

    /**
     * Returns null for a symbol with no events.
     */
    public List<OrderEventTO> eventsBySymbol(String symbol) {
        return (List) this.eventsBySymbol.get(symbol);
    }

    public boolean hasEventBySymbol(String symbol) {
        return this.eventsBySymbol.containsKey(symbol);
    }

    public boolean hasEventsForAccountSymbol(AccountSymbolKey key) {
        return this.accountSymbolKeys.contains(key);
    }

    /**
     * Returns 0 when either the underlying or its expiration and settlement pair is unknown.
     */
    public int legDirectionForOptionWithExpiration(String underlying, Long expirationDate, SettlementTypeEnum settlementType) {
        Map map = (Map) this.optionDirectionsByUnderlying.get(underlying);
        return map == null ? 0 : (Integer) map.getOrDefault(new ExpirationKey(expirationDate, settlementType), 0);
    }

    public int legDirectionForSymbol(String symbol) {
        Integer value = (Integer) this.legDirectionBySymbol.get(symbol);
        return value == null ? 0 : value;
    }

    public int orderDirectionForSymbol(String symbol) {
        Integer value = (Integer) this.orderDirectionBySymbol.get(symbol);
        return value == null ? 0 : value;
    }
}
