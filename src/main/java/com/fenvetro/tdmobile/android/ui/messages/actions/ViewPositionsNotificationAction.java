/*
 * Shows the positions page for an account notification. The base class selects the order's account
 * first, and then this hook fires ShowPositionsEvent. The order event and flag are not used.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.positions.ShowPositionsEvent;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Handles "view positions" notification tap action. Used to redirect user to the positions page.
 */
public class ViewPositionsNotificationAction extends AccountDependentNotificationAction {

    public static final String NAME = "VIEW_POSITIONS";

    public ViewPositionsNotificationAction() {
        super(NAME);
    }

    @Override
    public void onAccountSelected(Context ctx, OrderEventTO orderEvent, Boolean ethEnabled) {
        StartupAction.fireUiEvent(ctx, ShowPositionsEvent.getInstance(ctx));
    }
}
