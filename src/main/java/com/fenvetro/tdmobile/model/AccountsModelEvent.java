/*
 * Carries one of four integer event kinds and, when fired at a listener, calls the matching
 * AccountsModelListener callback.
 */
package com.fenvetro.tdmobile.model;

public class AccountsModelEvent implements ModelEvent<AccountsModelListener> {
    public static final int ACCOUNT_MODEL_CHANGED = 0;
    public static final int SELECTED_ACCOUNT_CHANGED = 1;
    public static final int ACCOUNT_LIST_CHANGED = 2;
    public static final int ACCOUNT_BECOMES_AVAILABLE = 3;

    public final int eventType;

    public AccountsModelEvent(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void fire(AccountsModelListener listener) {
        // Each event type maps to exactly one callback, and the breaks keep one event from
        // reaching several callbacks.
        switch(eventType) {
            case ACCOUNT_MODEL_CHANGED:
                listener.modelChanged();
                break;
            case SELECTED_ACCOUNT_CHANGED:
                listener.selectedAccountChanged();
                break;
            case ACCOUNT_LIST_CHANGED:
                listener.accountListChanged();
                break;
            case ACCOUNT_BECOMES_AVAILABLE:
                listener.accountBecomesAvailable();
                break;
            default:
                // The constructor accepts any int, so an unknown type fails only here, when the
                // event is fired.
                throw new IllegalArgumentException("Unexpected event type: " + eventType);
        }
    }

}
