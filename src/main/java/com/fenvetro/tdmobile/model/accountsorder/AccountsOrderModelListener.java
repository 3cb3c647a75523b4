/*
 * Callbacks that receive the outcome of an accounts-order update.
 */
package com.fenvetro.tdmobile.model.accountsorder;

public interface AccountsOrderModelListener {

    void onAccountsOrderChanged();

    void onAccountsOrderChangeFailed(String errorMessage);
}
