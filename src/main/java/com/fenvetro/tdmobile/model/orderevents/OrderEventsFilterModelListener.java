/*
 * Callbacks a listener receives before and after each filter model change.
 */
package com.fenvetro.tdmobile.model.orderevents;

public interface OrderEventsFilterModelListener {
    public void onOrderEventsFilterModelWillChange(Object source);
    public void onOrderEventsFilterModelDidChange(Object source);
}
