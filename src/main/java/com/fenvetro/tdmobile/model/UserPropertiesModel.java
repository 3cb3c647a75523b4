/*
 * Lazily created single instance holding three user flags: delayed quotes, CNBC permission and
 * order confirmation. setUserProperties copies them from a UserPropertiesTO, and reset restores
 * the defaults. Both build a mask of FLAG_DELAYED_QUOTES and FLAG_CNBC_ALLOWED for the flags that
 * actually changed, and they notify listeners only when that mask is nonzero.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.UserPropertiesTO;

public class UserPropertiesModel extends DataModel {
    public static final int FLAG_DELAYED_QUOTES = 1;
    public static final int FLAG_CNBC_ALLOWED = 2;
    private static final String PERSISTENTID = "UserPropertiesModel";
    private static UserPropertiesModel INSTANCE = null;
    private boolean delayedQuotes;
    private boolean cnbcAllowed;
    private boolean orderConfirmation;

    public static UserPropertiesModel getInstance() {
        if (INSTANCE == null)
            INSTANCE = new UserPropertiesModel();
        return INSTANCE;
    }

    private UserPropertiesModel() {
        super(PERSISTENTID);
        setDefaultValues();
    }

    private void setDefaultValues() {
        delayedQuotes = false;
        cnbcAllowed = false;
        orderConfirmation = true;
    }

    /**
     * Only the two flagged values are compared, so orderConfirmation returns to true silently.
     * Example: delayedQuotes true and cnbcAllowed false before the call give changes = 1, so
     * listeners fire once.
     */
    public void reset() {
        boolean oldCnbcAllowed = cnbcAllowed;
        boolean oldDelayedQuotes = delayedQuotes;
        setDefaultValues();

        int changes = 0;
        changes |= delayedQuotes != oldDelayedQuotes ? FLAG_DELAYED_QUOTES : 0;
        changes |= cnbcAllowed != oldCnbcAllowed ? FLAG_CNBC_ALLOWED : 0;
        if (changes != 0)
            fireChanges(changes);
    }

    public void setUserProperties(UserPropertiesTO to) {
        int changes = 0;
        // Copied unconditionally and never counted in the mask, so a change to orderConfirmation
        // alone notifies no one.
        orderConfirmation = to.isOrderConfirmation();
        if (delayedQuotes != to.isDelayedQuotes()) {
            delayedQuotes = to.isDelayedQuotes();
            changes |= FLAG_DELAYED_QUOTES;
        }
        if (cnbcAllowed != to.isAllowedWatchCNBC()) {
            cnbcAllowed = to.isAllowedWatchCNBC();
            changes |= FLAG_CNBC_ALLOWED;
        }
        if (changes != 0)
            fireChanges(changes);
    }

    /**
     * Each listener is told that the flags changed, not which ones (the change mask is not passed).
     */
    private void fireChanges(int changes) {
        // The cast assumes each listener it receives is a UserPropertiesListenerAdapter, which
        // addUserPropertiesListener ensures for listeners added through it.
        fireEvent(listener -> ((UserPropertiesListenerAdapter) listener).fireEvent(this));
    }

    public boolean isOrderConfirmation() {
        return orderConfirmation;
    }

    public boolean isDelayedQuotes() {
        return delayedQuotes;
    }

    public boolean isCnbcAllowed() {
        return cnbcAllowed;
    }

    public void addUserPropertiesListener(UserPropertiesListener listener) {
        addListener(new UserPropertiesListenerAdapter(listener));
    }

    public void removeUserPropertiesListener(UserPropertiesListener listener) {
        removeListener(new UserPropertiesListenerAdapter(listener));
    }
}
