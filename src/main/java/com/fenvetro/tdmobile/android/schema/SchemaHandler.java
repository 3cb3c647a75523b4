/*
 * Routes a deep-link URI to the schema action registered under its host and reports failures as an
 * alert dialog published on the application's UI event bus. A static flag records whether an error
 * dialog is up, so each new URI can first dismiss the previous error before its action runs. Both
 * the show and dismiss events carry the same resource title.
 */
package com.fenvetro.tdmobile.android.schema;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.schema.actions.SchemaAction;
import com.fenvetro.tdmobile.android.schema.actions.SchemaActionException;
import com.fenvetro.tdmobile.android.schema.actions.SchemaActionFactory;
import com.fenvetro.tdmobile.android.ui.events.DismissAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Handles schema events and shows error popup if schema was not handled properly.
 */
public class SchemaHandler {

    /**
     * Set after a show event is published and cleared after a dismiss event, so dismissErrorDialog
     * publishes nothing when no error dialog was shown.
     */
    public static boolean errorDialogShown;

    public static final String SCHEMA_LOG_TAG = "SCHEMA";

    public static void handleSchema(Context context, Uri uri) {
        // Runs before the new action so an error left from an earlier URI does not stay over its
        // result.
        dismissErrorDialog(context);

        String schemaKey = uri.getHost();

        try {
            SchemaAction schemaAction = SchemaActionFactory.INSTANCE.getAction(schemaKey);
            schemaAction.execute(context, uri);
        } catch (SchemaActionException e) {
            showSchemaErrorDialog(context, uri, e);
        }
    }

    public static String getErrorTitle(Context context) {
        return context.getResources().getString(R.string.schema_error_title);
    }

    public static void dismissErrorDialog(Context context) {
        if (errorDialogShown) {
            DismissAlertDialogEvent event = new DismissAlertDialogEvent(getErrorTitle(context));
            TDApplication.get(context).getUiEventBus().publishEvent(event);
            errorDialogShown = false;
        }
    }

    public static void showSchemaErrorDialog(Context context, Uri uri, Exception e) {
        // Closes any progress dialog first, such as one shown while calendar data loads, so the
        // error is not left behind it.
        StartupAction.dismissProgressDialog(context);
        String errorMessage = context.getResources().getString(R.string.schema_error_message_pattern, uri.toString() + "\n" + e.getMessage());

        ShowAlertDialogEvent event = new ShowAlertDialogEvent(getErrorTitle(context), errorMessage);
        TDApplication.get(context).getUiEventBus().publishEvent(event);
        errorDialogShown = true;
    }
}
