/*
 * Read-only summary flags for one symbol's positions.
 */
package com.fenvetro.tdmobile.model.positions;

public interface SymbolPositionsStats {
    boolean hasAlerts();
    boolean hasCCR();
    boolean hasOrders();
    boolean hasSellOut();
    boolean hasStockPosition();
}
