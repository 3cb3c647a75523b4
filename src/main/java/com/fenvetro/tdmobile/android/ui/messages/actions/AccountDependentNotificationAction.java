/*
 * Opens a screen for a notification that names an account: execute reads an account id and a
 * boolean flag from the first two parameters and passes them to openOrderForAccount. That method
 * gets the OrderDetailsModel for the id and flag. If the model already holds details whose first
 * order id equals the given id, it reuses that order right away. Otherwise it shows a progress
 * dialog, adds a one-shot listener and sends a request, and the listener goes on with the loaded
 * event. Either way selectAccountAndRun makes the event's account the selected one in
 * AccountsModel and then calls the subclass hook onAccountSelected.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.orderevents.OrderDetailsModel;
import com.fenvetro.tdmobile.model.orderevents.OrderDetailsModelListener;
import com.fenvetro.tosmobile.api.OrderDetailsResponseTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Abstract base class for all notification actions which depend on account selection.
 */
public abstract class AccountDependentNotificationAction extends NotificationAction {

    public AccountDependentNotificationAction(String name) {
        super(name);
    }

    @Override
    public void execute(final Context ctx, final String[] params) {
        // Long.valueOf throws NumberFormatException for a non-numeric first parameter, because
        // validation checks only the count. For example, {"12345", "true"} gives accountId 12345
        // and ethEnabled true.
        final long accountId = Long.valueOf(params[0]);
        // Boolean.valueOf gives true only for "true" in any letter case; "1", "yes" or an empty
        // string all give false.
        boolean ethEnabled = Boolean.valueOf(params[1]);
        openOrderForAccount(ctx, accountId, ethEnabled);
    }

    @Override
    public void validateParameters(String[] parameters) {
        // The base check rejects a null array first, so the length test below never runs on null.
        super.validateParameters(parameters);
        if (parameters.length < 2)
            throw new NotificationActionException(getName(), "Invalid parameters");
    }

    public final void openOrderForAccount(Context ctx, long accountId, boolean ethEnabled) {
        final OrderDetailsModel ordersModel = OrderDetailsModel.forAccountCode(accountId, ethEnabled);

        // Use the already loaded order if it matches, otherwise request the details first
        OrderDetailsResponseTO detailsResponse = ordersModel.getLiveObject().getOrderDetails();

        // The count test comes first, so getOrder(0) is never called on an empty response.
        if (detailsResponse.getOrderCount() != 0 && detailsResponse.getOrder(0).getOrderId() == accountId) {
            selectAccountAndRun(ctx, detailsResponse.getOrder(0), ethEnabled);
        } else {
            fetchOrderDetailsThenRun(ctx, ordersModel, ethEnabled);
        }
    }

    public final void fetchOrderDetailsThenRun(final Context ctx, final OrderDetailsModel ordersModel, final Boolean ethEnabled) {
        // The dialog stays up until the listener below dismisses it after the load finishes.
        showProgressDialog(ctx);

        ordersModel.addListener(new OrderDetailsModelListener() {
            @Override
            public void onDetailsLoaded(OrderEventTO orderEvent, ListTO orderEvents) {
                // The listener removes itself at once, so a later load on the same model does not
                // run the action a second time.
                ordersModel.removeListener(this);

                // A null event runs no action, but the dialog is still dismissed below.
                if (orderEvent != null) {
                    runOnAccount(AccountDependentNotificationAction.this, ctx, orderEvent, ethEnabled);
                }

                dismissProgressDialog(ctx);
            }

            @Override
            public void onDataAvailabilityChanged(boolean isDataAvailable) {
            }
        });

        // The listener is added before the request is sent, so it is already in place by the time
        // the request can report back.
        ordersModel.sendRequest(true);
    }

    /**
     * The anonymous listener passes the outer action here explicitly and this forwards to its
     * selectAccountAndRun.
     */
    public static void runOnAccount(
            AccountDependentNotificationAction action, final Context ctx, final OrderEventTO orderEvent, Boolean ethEnabled) {
        action.selectAccountAndRun(ctx, orderEvent, ethEnabled);
    }

    public final void selectAccountAndRun(Context ctx, OrderEventTO orderEvent, Boolean ethEnabled) {
        // The selection is made before the hook runs, so the subclass sees the event's account as
        // the selected one.
        AccountsModel.getInstance().setSelectedAccount(orderEvent.getAccountCode());
        onAccountSelected(ctx, orderEvent, ethEnabled);
    }

    /**
     * Subclass hook that runs after the account has been selected. It gets the order event and the
     * flag taken from the parameters.
     */
    public abstract void onAccountSelected(Context ctx, OrderEventTO orderEvent, Boolean ethEnabled);
}
