/*
 * Opens the quote details page for a symbol. The first parameter is the symbol and must be
 * non-empty. The optional second parameter turns clickstream reporting on, and the optional third
 * is the account code sent with that report. The quote details event fires whether or not the
 * report is sent.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ui.StartupAction;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Handles notification action, used to show symbol details page on push notification tap.
 */
public class ViewSymbolNotificationAction extends NotificationAction {

    public static final String NAME = "VIEW_SYMBOL";

    public ViewSymbolNotificationAction() {
        super(NAME);
    }

    @Override
    public void execute(Context ctx, String[] params) {
        String symbol = params[0];

        // params[1] - isAnalyticsIncluded flag
        // params[2] - account code
        boolean isAnalyticsIncluded = false;
        if (params.length >= 2) {
            // Only "true" in any letter case turns reporting on; a missing second parameter leaves
            // it false.
            isAnalyticsIncluded = Boolean.valueOf(params[1]);
        }

        // With fewer than three parameters, the account code is an empty string. For example,
        // {"XYZ", "true"} reports with "" and shows XYZ.
        String accountCode = params.length >= 3 ? params[2] : "";
        if (isAnalyticsIncluded) {
            DI.getAppComponent().getClickstreamReporter()
                    .buttonTapOnPushNotification(AnalyticsTapEvent.VIEW_SYMBOL_ACCT_UPDATE_PN,
                            accountCode, "pushNotification");
        }

        StartupAction.fireUiEvent(ctx, new ShowQuoteDetailsEvent(ctx, symbol));
    }

    @Override
    public void validateParameters(String[] parameters) {
        super.validateParameters(parameters);
        // Only the symbol is checked; the optional flag and account code are never validated.
        if (parameters.length == 0 || TextUtils.isEmpty(parameters[0]))
            throw new NotificationActionException(getName(), "Invalid parameters");
    }
}
