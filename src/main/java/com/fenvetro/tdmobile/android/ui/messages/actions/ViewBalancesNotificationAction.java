/*
 * Shows the balances page for an account notification. The base class selects the account, and
 * then this hook fires ShowBalancesEvent.INSTANCE. The order event and flag it receives are not
 * used.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Handles notification action, used to show balances page on push notification tap.
 */
public class ViewBalancesNotificationAction extends AccountDependentNotificationAction {

    public static final String NAME = "VIEW_BALANCES";

    public ViewBalancesNotificationAction() {
        super(NAME);
    }

    @Override
    public void onAccountSelected(Context ctx, OrderEventTO orderEvent, Boolean ethEnabled) {
        StartupAction.fireUiEvent(ctx, ShowBalancesEvent.INSTANCE);
    }
}
