/*
 * Receives the two callbacks that OrderDefaultsEvent dispatches to listeners.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults;

public interface OrderDefaultsModelListener {
    void onDefaultSettingsChanged();

    void onDefaultSettingsUpdated();
}
