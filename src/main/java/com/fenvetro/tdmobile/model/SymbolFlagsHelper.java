/*
 * Answers whether an instrument or symbol has open positions, active alerts or working orders. The
 * instrument methods first map the instrument to the symbol used for these checks and then
 * delegate to the symbol methods. The symbol methods query the shared positions model, or the
 * alert and working-order maps held by OrderEventModelHolder. Directions are ints in which 0 means
 * nothing is present, and the boolean methods test for a non-zero value.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class SymbolFlagsHelper {
    public static boolean hasPositionsForInstrument(InstrumentTO instrument) {
        String symbol = flagsAnalysedSymbolForInstrument(instrument);
        return hasPositionsForSymbol(symbol);
    }

    /**
     * Any non-zero direction from PositionsModel counts as having positions.
     */
    public static boolean hasPositionsForSymbol(String symbol) {
        return PositionsModel.getInstance().positionsDirectionForSymbol(symbol) != 0;
    }

    public static boolean hasAlertsForInstrument(InstrumentTO instrument) {
        String symbol = flagsAnalysedSymbolForInstrument(instrument);
        return hasAlertsForSymbol(symbol);
    }

    /**
     * A null symbol, which a null instrument produces, reports no alerts; alerts come from the
     * active alerts model, not from the working orders model.
     */
    public static boolean hasAlertsForSymbol(String symbol) {
        if (symbol == null)
            return false;

        return (OrderEventModelHolder.getInstance().getActiveAlertsModel().getOrderEventSymbolMap()
                .orderDirectionForSymbol(symbol) != 0);
    }

    public static boolean hasOrdersForInstrument(InstrumentTO instrument) {
        String symbol = flagsAnalysedSymbolForInstrument(instrument);
        return hasOrdersForSymbol(symbol);
    }

    public static boolean hasOrdersForSymbol(String symbol) {
        return ordersDirectionForSymbol(symbol) != 0;
    }

    public static int ordersDirectionForInstrument(InstrumentTO instrument) {
        String symbol = flagsAnalysedSymbolForInstrument(instrument);
        return ordersDirectionForSymbol(symbol);
    }

    /**
     * Returns 0 for a null symbol; otherwise it returns the direction from the working orders map.
     */
    public static int ordersDirectionForSymbol(String symbol) {
        if (symbol == null)
            return 0;

        return OrderEventModelHolder.getInstance().getWorkingOrdersModel().getOrderEventSymbolMap()
                .orderDirectionForSymbol(symbol);
    }

    /**
     * Reads the leg direction, rather than the order direction, from the same working orders map.
     */
    public static int legsDirectionForSymbol(String symbol) {
        if (symbol == null)
            return 0;

        return OrderEventModelHolder.getInstance().getWorkingOrdersModel().getOrderEventSymbolMap()
                .legDirectionForSymbol(symbol);
    }

    /**
     * Looks up the account and the symbol together instead of the symbol alone.
     */
    public static boolean hasOrdersForAccountSymbol(AccountSymbolKey accountSymbol) {
        return OrderEventModelHolder.getInstance().getWorkingOrdersModel().getOrderEventSymbolMap()
                .hasEventsForAccountSymbol(accountSymbol);
    }

    public static String flagsAnalysedSymbolForInstrument(InstrumentTO instrument) {
        if (instrument == null)
            return null;
        // Future products are checked under their active symbol, and all other instruments under
        // their plain symbol.
        if (instrument.isFutureProduct())
            return instrument.getActiveSymbol();
        return instrument.getSymbol();
    }
    
    public static int positionsDirectionForInstrument(InstrumentTO instrument) {
        String symbol = flagsAnalysedSymbolForInstrument(instrument);
        return PositionsModel.getInstance().positionsDirectionForSymbol(symbol);
    }
}
