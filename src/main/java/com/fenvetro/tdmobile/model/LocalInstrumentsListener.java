package com.fenvetro.tdmobile.model;

/**
 * Listener for changes of local instrument lists
 */
public interface LocalInstrumentsListener {
    /**
     * Called with no payload, so a listener must re-read the lists it shows.
     */
    void localInstrumentsChanged();
}
