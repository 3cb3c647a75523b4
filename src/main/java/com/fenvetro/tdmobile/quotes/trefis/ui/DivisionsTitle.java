/*
 * Implemented by holders that re-bind themselves when their division's data changes.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

public interface DivisionsTitle {

    void notifyDivisionDataChanged();
}
