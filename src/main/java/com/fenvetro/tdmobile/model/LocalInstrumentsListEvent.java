/*
 * Carries a change notice for local instrument lists; fire calls the listener's
 * localInstrumentsChanged for the one defined type and throws IllegalArgumentException for any
 * other type value.
 */
package com.fenvetro.tdmobile.model;

/**
 * Model event related to local watch lists.
 */
public class LocalInstrumentsListEvent implements ModelEvent<LocalInstrumentsListener> {

    public static final int LOCAL_INSTRUMENTS_CHANGED = 0;

    public final int type;

    public LocalInstrumentsListEvent(int type) {
        this.type = type;
    }

    @Override
    public void fire(LocalInstrumentsListener listener) {
        switch (type) {
            case LOCAL_INSTRUMENTS_CHANGED:
                listener.localInstrumentsChanged();
                break;
            default:
                throw new IllegalArgumentException("Unexpected event type: " + type);
        }
    }
}
