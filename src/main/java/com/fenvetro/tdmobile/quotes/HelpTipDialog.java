/*
 * Non-cancelable confirmation dialog for the quote details help tip. showDialog packs the four
 * strings as arguments and publishes a ShowFragmentEvent on the UI event bus, shown as a dialog.
 * The apply button dismisses it and asks for the settings screen.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.settings.ShowSettingsEvent;

public class HelpTipDialog extends SimpleConfirmationDialog {
    public static void showDialog(Context context) {
        ShowFragmentEvent event = new ShowFragmentEvent(HelpTipDialog.class, packArguments(
                context.getString(R.string.quote_details_help_tip_title),
                context.getString(R.string.quote_details_help_tip_message),
                context.getString(R.string.quote_details_help_negative_button),
                context.getString(R.string.quote_details_help_positive_button)
        ));
        event.setRequestCode(15);
        event.setShowAsDialog(true);
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    @Override
    public void onApplyButtonClick() {
        // Dismisses before publishing, so the settings event is sent after this dialog closes.
        dismiss();
        getApplication().getUiEventBus().publishEvent(ShowSettingsEvent.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps cannot close it, so the user has to choose a button.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after recreation, and marks the tip as shown even if no
        // button is ever tapped.
        getConfiguration().setHelpTipQuoteDetailsWasShown();
    }
}
