/*
 * Delivers the result of an accounts-order update: a null or empty error message calls
 * onAccountsOrderChanged, otherwise onAccountsOrderChangeFailed receives the message.
 */
package com.fenvetro.tdmobile.model.accountsorder;

import com.fenvetro.tdmobile.model.ModelEvent;

import javax.annotation.Nullable;

public class AccountsOrderEvent implements ModelEvent<AccountsOrderModelListener> {

    public final String errorMessage;

    public AccountsOrderEvent(@Nullable String errorMessage){
        this.errorMessage = errorMessage;
    }

    @Override
    public void fire(AccountsOrderModelListener listener) {
        if (errorMessage == null || errorMessage.isEmpty()) {
            listener.onAccountsOrderChanged();
        } else {
            listener.onAccountsOrderChangeFailed(errorMessage);
        }
    }
}
