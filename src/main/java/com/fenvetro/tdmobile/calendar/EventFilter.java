/*
 * Decides whether a calendar event passes a filter for one event type, matching either a single
 * symbol or a watchlist's symbol set through the type's own checks. apply memoizes each result per
 * event object in matchCache, so matches runs at most once per object for a given filter instance.
 */
package com.fenvetro.tdmobile.calendar;

import com.fenvetro.tdmobile.calendar.data.CalendarData;
import com.fenvetro.tdmobile.calendar.data.EventType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class EventFilter {

    /**
     * Keyed by the event object only; data is not part of the key, so a later call with different
     * data returns the first result.
     */
    public Map<Object, Boolean> matchCache = new HashMap<>();

    protected final EventType type;

    public EventFilter(EventType type) {
        this.type = type;
    }

    public abstract boolean matches(Object left, CalendarData data);

    public static EventFilter bySymbol(EventType type, String symbol) {
        return new SymbolFilter(type, symbol);
    }

    public static EventFilter byWatchlistSymbols(EventType type, Set<String> symbols) {
        return new WatchlistFilter(type, symbols);
    }

    public boolean apply(Object left, CalendarData data) {
        Boolean res = matchCache.get(left);
        if (res == null) {
            matchCache.put(left, res = matches(left, data));
        }
        return res;
    }

    public static class SymbolFilter extends EventFilter {

        public final String symbol;

        public SymbolFilter(EventType type, String symbol) {
            super(type);
            this.symbol = symbol;
        }

        @Override
        public boolean matches(Object left, CalendarData data) {
            return type.checkForSymbol(left, symbol);
        }
    }

    public static class WatchlistFilter extends EventFilter {

        /**
         * Held as given, not copied, so later changes to the set affect objects whose results are
         * not yet cached.
         */
        public final Set<String> watchlistSymbols;

        public WatchlistFilter(EventType type, Set<String> symbols) {
            super(type);
            this.watchlistSymbols = symbols;
        }

        @Override
        public boolean matches(Object left, CalendarData data) {
            return type.checkForWatchlistSymbol(left, watchlistSymbols);
        }
    }

}
