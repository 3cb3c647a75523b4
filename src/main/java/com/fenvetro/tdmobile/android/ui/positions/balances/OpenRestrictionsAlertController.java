/*
 * Shows or hides an alert through the supplied AlertVisibility each time the shared AccountsModel
 * reports a change. Each decision reads the AccountsModel singleton afresh. With singleAccountOnly
 * set and not all accounts selected, the alert is shown outright. Otherwise it is shown only when
 * the selected account has a non-empty list of open restrictions.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.AlertVisibility;
import com.fenvetro.tdmobile.margincall.AccountsModelSubscriber;
import com.fenvetro.tdmobile.model.AccountsModel;

public class OpenRestrictionsAlertController extends AccountsModelSubscriber {
    public final AlertVisibility alertVisibility;
    public final boolean singleAccountOnly;

    public OpenRestrictionsAlertController(AlertVisibility alertVisibility) {
        this.alertVisibility = alertVisibility;
        // The one-argument form leaves singleAccountOnly false, so visibility depends only on
        // whether open restrictions exist.
        this.singleAccountOnly = false;
    }

    public OpenRestrictionsAlertController(AlertVisibility alertVisibility, boolean singleAccountOnly) {
        this.alertVisibility = alertVisibility;
        this.singleAccountOnly = singleAccountOnly;
    }

    @Override
    public void onAccountModelChanged() {
        decideAlertVisibility();
    }

    public final boolean hasOpenRestrictions() {
        return !AccountsModel.getInstance().getOpenRestrictionsForSelectedAccount().isEmpty();
    }

    public void decideAlertVisibility() {
        boolean multiAccount = !AccountsModel.getInstance().allAccountsSelected();
        if (singleAccountOnly && multiAccount) {
            // The alert is always shown when requested and not all accounts are selected
            alertVisibility.showAlert();
            return;
        }
        if (hasOpenRestrictions()) {
            alertVisibility.showAlert();
        } else {
            alertVisibility.hideAlert();
        }
    }
}
