/*
 * Holds an instrument's symbol, display symbol, description and options flag, plus the
 * InstrumentTO it came from when there is one. Wrappers restored from storage are built with the
 * four-value constructor and have no InstrumentTO, which hasInstrumentTO reports. Equality and
 * hashing use only symbol, so two wrappers for the same symbol with different descriptions are
 * equal. RecentSymbolsModel relies on this to move a symbol to the front instead of listing it
 * twice.
 */
package com.fenvetro.tdmobile.quotes.model;

import androidx.annotation.NonNull;

import com.fenvetro.tosmobile.api.InstrumentTO;

public class InstrumentWrapper {
    public final String symbol;
    public final String displaySymbol;
    public final String description;
    public final InstrumentTO instrumentTO;
    /**
     * Boxed flag that hasOptions unboxes to a primitive.
     */
    public final Boolean options;

    public InstrumentWrapper(InstrumentTO instrumentTO) {
        this(instrumentTO.getSymbol(),
                instrumentTO.getDisplaySymbol(),
                instrumentTO.getDescription(),
                instrumentTO.hasOptions(),
                instrumentTO);
    }

    /**
     * Used when rebuilding wrappers from saved text. symbol is required because equals and
     * hashCode call methods on it.
     */
    public InstrumentWrapper(@NonNull String symbol, String displaySymbol, String description, Boolean options) {
        this(symbol, displaySymbol, description, options, null);
    }

    public InstrumentWrapper(String symbol, String displaySymbol, String description, Boolean options, InstrumentTO instrumentTO) {
        this.symbol = symbol;
        this.displaySymbol = displaySymbol;
        this.description = description;
        this.options = options;
        this.instrumentTO = instrumentTO;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getDisplaySymbol() {
        return displaySymbol;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasOptions() {
        return options;
    }

    public boolean hasInstrumentTO() {
        return instrumentTO != null;
    }

    public InstrumentTO getInstrumentTO() {
        return instrumentTO;
    }

    /**
     * Only symbol is compared; displaySymbol, description, options and instrumentTO do not affect
     * equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InstrumentWrapper)) return false;

        InstrumentWrapper other = (InstrumentWrapper) obj;
        return symbol.equals(other.symbol);
    }

    @Override
    public int hashCode() {
        return symbol.hashCode();
    }
}
