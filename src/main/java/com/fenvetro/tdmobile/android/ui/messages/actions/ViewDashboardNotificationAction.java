package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.home.ShowLandingPage;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles notification action, used to show dash page with specific module on a tap.
 */
public class ViewDashboardNotificationAction extends NotificationAction {

    public static final String NAME = "VIEW_DASHBOARD";

    public ViewDashboardNotificationAction() {
        super(NAME);
    }

    /**
     * Parameters are ignored at execution time.
     */
    @Override
    public void execute(Context ctx, String[] params) {
        // regardless of selected module redirects user to the dashboard
        StartupAction.fireUiEvent(ctx, ShowLandingPage.INSTANCE);
    }

    /**
     * At least three parameters are required even though execute uses none of them. The null check
     * repeats the base check.
     */
    @Override
    public void validateParameters(String[] parameters) {
        super.validateParameters(parameters);
        if (parameters == null || parameters.length < 3)
            throw new NotificationActionException(getName(), "Invalid parameters");
    }
}
