/*
 * Opens a confirmation dialog welcoming the user to position notifications by publishing a
 * ShowFragmentEvent on the UI event bus. One button dismisses the dialog and the other publishes
 * an event that shows the settings.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.settings.ShowSettingsEvent;

/**
 * Welcome dialog for position notifications with a shortcut to the settings
 */
public class NotificationsWelcomeDialog extends SimpleConfirmationDialog {

    public static void showDialog(Context context) {
        ShowFragmentEvent event = new ShowFragmentEvent(
                NotificationsWelcomeDialog.class,
                SimpleConfirmationDialog.packArguments(
                        "",
                        context.getString(R.string.pref_notifications_welcome),
                        context.getString(R.string.settings),
                        context.getString(R.string.ok)
                ));

        // Request code and dialog mode are set before the event is published.
        event.setRequestCode(15);
        event.setShowAsDialog(true);
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    @Override
    public void onApplyButtonClick() {
        dismiss();
    }

    @Override
    public void onCloseButtonClick() {
        // Publishes the shared settings event; this handler does not dismiss the dialog itself.
        getApplication().getUiEventBus().publishEvent(ShowSettingsEvent.INSTANCE);
    }
}
