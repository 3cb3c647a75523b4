/*
 * Base for UI parts that follow the shared accounts model: the listener field forwards each model
 * change to the abstract onAccountModelChanged. Callers pair onResume with onPause, which register
 * and remove that listener.
 */
package com.fenvetro.tdmobile.margincall;

import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;

public abstract class AccountsModelSubscriber {

    public final AccountsModelListener modelListener = new AccountsModelListenerTemplate() {
        @Override public void modelChanged() {
            onAccountModelChanged();
        }
    };

    public AccountsModel getAccountsModel() {
        return AccountsModel.getInstance();
    }

    public abstract void onAccountModelChanged();

    public void onPause() {
        getAccountsModel().removeAccountsModelListener(modelListener);
    }

    public void onResume() {
        AccountsModel model = getAccountsModel();
        model.addAccountsModelListener(modelListener);
        // Runs the callback at once so a subclass sees already-loaded data without waiting for a
        // change notification.
        if (model.isDataAvailable()) {
            onAccountModelChanged();
        }
    }
}
