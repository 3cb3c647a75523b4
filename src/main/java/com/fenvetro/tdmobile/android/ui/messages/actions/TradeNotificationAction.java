/*
 * Opens a trade ticket for a notification. execute builds a new order editor event from the first
 * parameter and fires it. Validation requires a non-empty first parameter, and any further
 * parameters are ignored.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles notification tap, that leads user to a trade ticket with the desired parameters.
 */
public class TradeNotificationAction extends NotificationAction {

    public static final String NAME = "TRADE";

    public TradeNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        StartupAction.fireUiEvent(ctx, ShowEditorEvent.newOrderEditorEvent(params[0], ctx));
    }

    @Override
    public void validateParameters(String[] parameters) {
        super.validateParameters(parameters);
        // The length test comes before indexing, so an empty array raises
        // NotificationActionException instead of ArrayIndexOutOfBoundsException.
        if (parameters.length == 0 || TextUtils.isEmpty(parameters[0]))
            throw new NotificationActionException(getName(), "Invalid parameters");
    }
}
