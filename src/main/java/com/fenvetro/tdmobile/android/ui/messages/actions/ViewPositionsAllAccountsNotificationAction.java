/*
 * Shows positions across all accounts. execute first switches AccountsModel to all accounts. It
 * then reports a push-notification tap to the clickstream reporter with the account code from the
 * first parameter, and finally fires ShowPositionsEvent. Validation accepts exactly one parameter,
 * so execute can read params[0] without a bounds check.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.positions.ShowPositionsEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Arrays;

/**
 * Handles "view positions" notification tap action. Used to redirect user to the positions page.
 * Expects accountCode parameter. This action reports tap event to clickstream.
 */
public class ViewPositionsAllAccountsNotificationAction extends NotificationAction {
    public static final String NAME = "VIEW_POSITIONS_ALL_ACCOUNTS";

    public ViewPositionsAllAccountsNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] parameters) {
        // Accounts are switched before the positions event fires, so the page opens with all
        // accounts selected.
        selectAllAccounts();
        reportAndShowPositions(ctx, parameters);
    }

    public final void selectAllAccounts() {
        AccountsModel.getInstance().selectAllAccounts();
    }

    public final void reportAndShowPositions(Context ctx, String[] parameters) {
        // The account code is used only for the clickstream report; it does not choose an account.
        String accountCode = parameters[0];
        DI.getAppComponent().getClickstreamReporter()
                .buttonTapOnPushNotification(AnalyticsTapEvent.VIEW_POSITIONS_ACCT_UPDATE_PN,
                        accountCode, "pushNotification");
        StartupAction.fireUiEvent(ctx, ShowPositionsEvent.getInstance(ctx));
    }

    @Override
    public void validateParameters(String[] parameters) {
        super.validateParameters(parameters);

        // Any count other than one is rejected. For example, {"A1", "x"} fails with a message
        // ending in "[A1, x]".
        if (parameters.length != 1)
            throw new NotificationActionException(getName(), "Invalid parameters: " + Arrays.toString(parameters));
    }
}
