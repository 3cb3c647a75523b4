/*
 * Shows a list preference dialog whose header is a custom view holding a title and an
 * HTML-formatted subtitle. newInstance packs the preference key, title and subtitle into the
 * fragment arguments. onCreateDialog copies the title and subtitle into fields, then hands off to
 * the superclass, which builds the dialog and calls onPrepareDialogBuilder; that method inflates
 * the header and fills it in.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreferenceDialogFragmentCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Extended class of {@link ListPreferenceDialogFragmentCompat} for add custom title, message in dialog box.
 */

public class PreferenceDialogFragment extends ListPreferenceDialogFragmentCompat {

    /**
     * Both stay null until onCreateDialog reads the arguments. A null value leaves its text view
     * exactly as inflated.
     */
    public String title = null;
    public String subtitle = null;


    public static PreferenceDialogFragment newInstance(@NonNull String key, @NonNull String title, @NonNull String subtitle) {
        final PreferenceDialogFragment fragment = new PreferenceDialogFragment();
        // The capacity of one is only an initial size; the Bundle grows to hold all three entries.
        final Bundle b = new Bundle(1);
        b.putString(ARG_KEY, key);
        b.putString("title", title);
        b.putString("subtitle", subtitle);
        fragment.setArguments(b);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            // This must run before super.onCreateDialog, because the superclass calls
            // onPrepareDialogBuilder while building and that method needs these fields set.
            title = extras.getString("title");
            subtitle = extras.getString("subtitle");
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);

        LayoutInflater inflater = LayoutInflater.from(builder.getContext());
        View view = inflater.inflate(R.layout.title_with_sub_title, null);
        view.setBackgroundResource(R.drawable.background_dialog_border_no_bottom);

        if(title != null) {
            TextView titleTextView = view.findViewById(R.id.title);
            titleTextView.setText(title);
            titleTextView.setBackgroundColor(UiUtils.getColor(getContext(), R.attr.backgroundPrimary));
        }

        if (subtitle != null) {
            TextView subtitleTextView = view.findViewById(R.id.sub_title);
            // The subtitle is parsed as HTML, so tags in it render as formatting, and a literal <
            // must be escaped by the caller.
            subtitleTextView.setText(Html.fromHtml(subtitle));
            subtitleTextView.setBackgroundColor(UiUtils.getColor(getContext(), R.attr.backgroundPrimary));
        }

        // Replaces the builder's standard title with this view for the whole header.
        builder.setCustomTitle(view);

    }

}
