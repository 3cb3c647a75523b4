/*
 * Order event filter that keeps events whose instruments relate to one symbol; a null symbol
 * accepts every event.
 */
package com.fenvetro.tdmobile.quotes.tablet.portfolio;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrderBySymbolFilter implements Filter<OrderEventTO> {
    public final String symbol;

    @Override
    public boolean accept(OrderEventTO orderEvent) {
        if (symbol == null) {
            return true;
        }

        // The first instrument gets the broad check. It matches on its own symbol. An option also
        // matches on its underlying symbol, and a future option additionally on its root symbol. A
        // future matches on its root symbol.
        if (!orderEvent.getInstruments().isEmpty()) {
            InstrumentTO instrument = orderEvent.getInstruments().get(0);

            if (symbol.equals(instrument.getSymbol())) {
                return true;
            } else if (instrument.getInstrumentType() == InstrumentTypeEnum.OPTION) {
                if (symbol.equals(instrument.getUnderlyingSymbol())) {
                    return true;
                } else if (instrument.isFutureOption()) {
                    if (symbol.equals(instrument.getRootSymbol())) {
                        return true;
                    }
                }
            } else if (instrument.getInstrumentType() == InstrumentTypeEnum.FUTURE) {
                if (symbol.equals(instrument.getRootSymbol())) {
                    return true;
                }
            }
        }
        // The remaining legs, from index 1 on, match only on their own symbol, and an event with
        // no instruments is rejected. For example, with symbol "ABC", a first leg that is a future
        // with another root fails, but a second leg whose symbol is "ABC" still accepts the event.
        for (int i = 1; i < orderEvent.getInstruments().size(); i++) {
            InstrumentTO instrument = orderEvent.getInstruments().get(i);
            if (symbol.equals(instrument.getSymbol())) {
                return true;
            }
        }
        return false;
    }

    public OrderBySymbolFilter(String symbol) {
        this.symbol = symbol;
    }
}
