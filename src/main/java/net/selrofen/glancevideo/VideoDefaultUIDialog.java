/*
 * Dialog that asks the visitor whether to start a video call. The Yes and No buttons run the
 * matching Visitor call on AsyncTask's background executor and dismiss at once, and the terms link
 * opens VisitorTermsActivity with the terms URL. newInstance puts the URL in the fragment
 * arguments; onCreate copies it into a static field, which setupViews and getTermsUrl then read.
 */
package net.selrofen.glancevideo;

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

import net.selrofen.android.R;
import net.selrofen.android.Visitor;
import net.selrofen.android.VisitorTermsActivity;

/**
 Dialog asking the visitor whether to start a video call.
 */
public class VideoDefaultUIDialog extends DialogFragment {
    public static String TAG = "GLANCE_VIDEO";

    /**
     * Static, so it is shared by every instance and holds the value from the most recent onCreate.
     */
    public static String termsUrl;

    public static String getTermsUrl () {
        return termsUrl;
    }

    /**
     * The URL travels in the argument bundle, which the fragment framework keeps when it recreates
     * the fragment.
     */
    public static VideoDefaultUIDialog newInstance(String termsUrl) {
        VideoDefaultUIDialog dialog = new VideoDefaultUIDialog();

        Bundle args = new Bundle();
        args.putString("termsUrl", termsUrl);
        dialog.setArguments(args);
        return dialog;
    }

    public final void setupViews (View view) {
        Button buttonYes = view.findViewById(R.id.button_yes);
        Button buttonNo = view.findViewById(R.id.button_no);
        View terms = view.findViewById(R.id.terms);
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Visitor call runs off the main thread; the dialog is dismissed without
                // waiting for it.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.startVideoCall();
                    }
                });
                dismiss();
            }
        });
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.cancelStartVideoCallViaDialog();
                    }
                });
                dismiss();
            }
        });
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL extra is added only when one is set.
                Activity activity = getActivity();
                Intent termsIntent = new Intent(activity, VisitorTermsActivity.class);
                if (getTermsUrl() != null) {
                    termsIntent.putExtra("termsUrl", getTermsUrl());
                }
                // Verify that the intent will resolve to an activity
                if (termsIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(termsIntent);
                }
            }
        });

        // Hide the terms button if we don't have a URL
        if (termsUrl == null || termsUrl.isEmpty()) {
            terms.setVisibility(View.GONE);
        } else {
            terms.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        termsUrl = arguments.getString("termsUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_video_default_ui, container, false);
        setupViews(view);
        // The dialog window's background is set to plain black behind the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.BLACK));
        return view;
    }
}
