/*
 * Callbacks that PriceSlicesModelEvent.fire invokes when the slice values or the slice list
 * change.
 */
package com.fenvetro.tdmobile.model.analysis;

public interface PriceSlicesModelListener {
    void onPriceSlicesModelChanged(PriceSlicesModel source);

    void onPriceSlicesListChanged(PriceSlicesModel source);
}
