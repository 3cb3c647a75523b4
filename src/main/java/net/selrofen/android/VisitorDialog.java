/*
 * Shows a dialog to confirm or cancel the start of a visitor session. The accept and cancel
 * buttons each hand the matching Visitor call to a background task and dismiss the dialog, and the
 * terms link opens VisitorTermsActivity. newInstance stores the terms URL and a voice flag in the
 * arguments, and onCreate copies them into static fields. setUpView, called from onCreateView,
 * reads those fields to show or hide the terms link and the phone and headphone rows.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The default UI for confirming or cancelling the start of a visitor session.
 */

public class VisitorDialog extends DialogFragment {

    public static String TAG = "Visitor Dialog";

    /**
     * These fields are static, so every instance shares them and the most recent onCreate wins.
     * setUpView runs after onCreate and reads the values set there.
     */
    private static String termsUrl;
    private static boolean defaultUIVoiceEnabled;

    public VisitorDialog() {
        // Required empty public constructor
    }

    public static VisitorDialog newInstance(String termsOfDataUseUrl, boolean voiceEnabled) {
        VisitorDialog fragment = new VisitorDialog();
        Bundle args = new Bundle();
        args.putString("termsUrl", termsOfDataUseUrl);
        args.putBoolean("voiceEnabled", voiceEnabled);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        termsUrl = getArguments().getString("termsUrl");
        defaultUIVoiceEnabled = getArguments().getBoolean("voiceEnabled");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_visitor, container, false);
        setUpView(view);

        // Clears the default dialog window background so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    private void setUpView(View view) {
        Button acceptButton = (Button) view.findViewById(R.id.button_accept);
        Button cancelButton = (Button) view.findViewById(R.id.button_cancel);
        TextView termsLink = (TextView) view.findViewById(R.id.terms);
        LinearLayout phoneLayout = (LinearLayout) view.findViewById(R.id.item_phone);
        LinearLayout headphonesLayout = (LinearLayout) view.findViewById(R.id.item_headphones);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The session start runs off the UI thread on AsyncTask's default serial executor,
                // so accept and cancel tasks run one at a time in submission order. dismiss runs
                // at once without waiting for the task.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.startSessionViaVisitorDialog();
                    }
                });

                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.cancelStartSessionViaVisitorDialog();
                    }
                });

                dismiss();
            }
        });

        termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Activity activity = getActivity();

                Intent intent = new Intent(activity, VisitorTermsActivity.class);
                // With no URL the extra is left out. The link is hidden in that case anyway by the
                // visibility check below.
                if (null != termsUrl) {
                    intent.putExtra("termsUrl", termsUrl);
                }

                // The activity is started only if the intent resolves to some activity, so an
                // unresolvable intent leaves the tap doing nothing instead of throwing.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        });

        // Null and empty URLs both hide the link. GONE also removes the space it would take in the
        // layout.
        if (null == termsUrl || termsUrl.isEmpty()) {
            termsLink.setVisibility(View.GONE);
        } else {
            termsLink.setVisibility(View.VISIBLE);
        }

        // The phone and headphone rows are shown or removed together, following the voice flag.
        if (defaultUIVoiceEnabled) {
            phoneLayout.setVisibility(View.VISIBLE);
            headphonesLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
            headphonesLayout.setVisibility(View.GONE);
        }
    }
}
