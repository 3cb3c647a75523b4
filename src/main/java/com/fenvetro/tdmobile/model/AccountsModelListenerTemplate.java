package com.fenvetro.tdmobile.model;

/**
 * No-op base for listeners, so subclasses override only the callbacks they need; all four methods
 * do nothing by default.
 */
public class AccountsModelListenerTemplate implements AccountsModelListener {

    @Override
    public void accountBecomesAvailable() {
        // to be overridden
    }

    @Override
    public void accountListChanged() {
        // to be overridden
    }

    @Override
    public void modelChanged() {
        // to be overridden
    }

    @Override
    public void selectedAccountChanged() {
        // to be overridden
    }
}
