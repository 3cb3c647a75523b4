/*
 * A plain alert with a title, a message and a single cancel button, built on GenericAlertDialog,
 * that can show the theme's alert icon beside the title. showDialog does not create the fragment
 * itself: it publishes a ShowFragmentEvent, flagged as a dialog, with the packed arguments on the
 * application's UI event bus. create builds an instance directly. Both routes use packArguments,
 * so the getters read the same keys.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class SimpleAlertDialog extends GenericAlertDialog {

    private static final String TITLE_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.title";

    private static final String MESSAGE_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.message";

    private static final String CANCEL_BUTTON_KEY =
        "com.fenvetro.tdmobile.tablet.alert_dialog.cancel_button";

    static final String ICON_KEY =
            "com.fenvetro.tdmobile.tablet.alert_dialog.icon";

    public static void showDialog(Context context, String title,
                                  String message, boolean showIcon) {
        // Uses the localized OK string as the default cancel button text.
        showDialog(context, title, message, context.getString(R.string.ok), showIcon);
    }

    /**
     * @param showIcon     if dialog title should contain icon determined by system theme.
     */
    public static void showDialog(Context context, String title,
                                  String message, String cancelButton, boolean showIcon) {
        ShowFragmentEvent showEvent = new ShowFragmentEvent(SimpleAlertDialog.class,
            packArguments(title, message, cancelButton, showIcon));
        // Asks whoever receives the event to show the fragment as a dialog.
        showEvent.setShowAsDialog(true);

        UiEventBus uiEventBus = TDApplication.get(context).getUiEventBus();
        uiEventBus.publishEvent(showEvent);
    }

    public static SimpleAlertDialog create(String title, String message,
                                           String cancelButton, boolean showIcon) {
        SimpleAlertDialog dialog = new SimpleAlertDialog();
        dialog.setArguments(packArguments(title, message, cancelButton, showIcon));
        // Sets showsDialog directly, which matches the event flag used by showDialog.
        dialog.setShowsDialog(true);
        return dialog;
    }

    public static Bundle packArguments(String title, String message,
                                       String cancelButton, boolean showIcon) {
        // A capacity of 4 matches the four keys written below.
        Bundle args = new Bundle(4); // Title, message, cancel button and icon.
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        args.putString(CANCEL_BUTTON_KEY, cancelButton);
        args.putBoolean(ICON_KEY, showIcon);
        return args;
    }

    // ----- Generic Alert Dialog Methods -----

    @Override
    public String getAlertDialogSubTitle() {
        return getArgsString(MESSAGE_KEY);
    }

    @Override
    public String getAlertDialogTitle() {
        return getArgsString(TITLE_KEY);
    }

    @Override
    public String getCancelButtonName() {
        return getArgsString(CANCEL_BUTTON_KEY);
    }

    @Override
    public String getScreenName() {
        return "Alert Dialog";
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title and icon go to the toolbar holder. With no holder or no arguments the call
        // does nothing, and the base title handling is not called.
        ToolbarHolder toolbarHolder = getToolbarHolder();
        Bundle args = getArguments();
        if (toolbarHolder != null && args != null) {
            toolbarHolder.setTitle(title);
            if (args.getBoolean(ICON_KEY)) {
                // The icon comes from the current theme's alertDialogIcon attribute, so it follows
                // the active theme.
                toolbarHolder.setTitleIcon(ThemeManager.getRes(getActivity(), android.R.attr.alertDialogIcon));
            }
        }
    }

}
