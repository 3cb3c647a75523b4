package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Handles "view order" notification tap action. Used to redirect user to the order details page.
 */
public class ViewOrderNotificationAction extends AccountDependentNotificationAction {

    public static final String NAME = "VIEW_ORDER";

    public ViewOrderNotificationAction() {
        super(NAME);
    }

    /**
     * ethEnabled comes from the second notification parameter and is passed on to the details
     * screen.
     */
    @Override
    public void onAccountSelected(Context ctx, OrderEventTO orderEvent, Boolean ethEnabled) {
        StartupAction.fireUiEvent(ctx, ShowOrderDetailsEvent.newDetailsEvent(ctx, orderEvent, ethEnabled));
    }
}
