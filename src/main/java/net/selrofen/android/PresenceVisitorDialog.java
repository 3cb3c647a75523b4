/*
 * Shows the presence consent prompt as a fragment dialog. newInstance packs the terms URL into
 * arguments, plus the session key and camera when the event is a start-video event. onCreate
 * copies them into static fields, and onCreateView inflates the layout and wires the buttons
 * through setUpView. Yes and no report the choice to the agent and to PresenceVisitor's optional
 * listener off the main thread, and yes also starts a video call or a presence session. Tapping
 * the terms text hands the same values to PresenceVisitorTermsActivity and closes the dialog.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Recommended view to be used to show terms of use page to visitors.
 */
public class PresenceVisitorDialog extends DialogFragment {
    /**
     * Default id for me
     */
    public static String TAG = "Presence Visitor Dialog";
    /**
     * These are static, so every instance shares one copy. Each onCreate overwrites them, and the
     * click handlers read whatever the most recent onCreate stored.
     */
    private static String termsUrl;
    private static boolean startVideo;
    private static String sessionKey;
    private static String camera;

    /**
     * @param termsUrl  - the terms of use page.
     * @param event     - the instance of event that caused the visitor to to be presented with terms of use page.
     * @return a new instance of PresenceVisitorDialog
     */
    public static PresenceVisitorDialog newInstance(String termsUrl, Event event) {
        PresenceVisitorDialog presenceVisitorDialog = new PresenceVisitorDialog();

        // The defaults cover every event other than EventPresenceStartVideo, such as the
        // show-terms event: startVideo stays false, and sessionKey and camera are stored as null.
        boolean startVideo = false;
        String camera = null;
        String sessionKey = null;
        
        if (event.getCode() == EventCode.EventPresenceStartVideo) {
            startVideo = true;
            sessionKey = event.GetValue("sessionkey");
            camera = event.GetValue("camera");
        }

        // The values travel in the arguments Bundle, and onCreate reads them back from there into
        // the static fields.
        Bundle arguments = new Bundle();
        arguments.putString("termsUrl", termsUrl);
        arguments.putString("sessionKey", sessionKey);
        arguments.putString("camera", camera);
        arguments.putBoolean("startVideo", startVideo);
        presenceVisitorDialog.setArguments(arguments);
        return presenceVisitorDialog;
    }

    private void setUpView(final View view) {
        /* Retrieve buttons and set listener */
        final Button yesButton = (Button) view.findViewById(R.id.button_yes);
        final Button noButton = (Button) view.findViewById(R.id.button_no);
        final TextView termsText = (TextView) view.findViewById(R.id.terms);
        final TextView agentText = (GlanceTextView)view.findViewById(R.id.presenceDialogText);

        // The video prompt text is used only when the dialog was built from a start-video event;
        // otherwise the plain presence text is shown.
        if (startVideo) {
            agentText.setText(R.string.glance_default_ui_presence_dialog_text_video);
        } else {
            agentText.setText(R.string.glance_default_ui_presence_dialog_text);
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The work runs on the shared AsyncTask executor, not the main thread, so the
                // listener callback arrives off the main thread. signalAgent does nothing unless
                // PresenceVisitor reports a connection.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> attributes = new HashMap<>();
                        attributes.put("status", "accepted");
                        PresenceVisitor.signalAgent("terms", attributes);

                        PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                        if (listener != null) {
                            listener.glancePresenceDialogDidTapYes();
                        }

                        // A video call gets the session key, camera and terms URL taken from the
                        // event; otherwise a plain presence session starts.
                        if (startVideo) {
                            Visitor.startVideoCall(sessionKey, camera, termsUrl, false);
                        } else {
                            Visitor.startPresenceSession();
                        }
                    }
                });

                // dismiss runs right away on the click, without waiting for the background work to
                // finish.
                dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> attributes = new HashMap<>();
                        attributes.put("status", "declined");
                        PresenceVisitor.signalAgent("terms", attributes);

                        PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                        if (listener != null) {
                            listener.glancePresenceDialogDidTapNo();
                        }
                    }
                });

                dismiss();
            }
        });

        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity context = getActivity();
                PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();

                if (listener != null) {
                    listener.glancePresenceDialogDidTapTerms();
                }

                // If the user asks to see the terms of use page, show that to her.
                Intent termsIntent = new Intent(context, PresenceVisitorTermsActivity.class);
                termsIntent.putExtra("termsUrl", termsUrl);
                termsIntent.putExtra("startVideo", startVideo);
                termsIntent.putExtra("sessionKey", sessionKey);
                termsIntent.putExtra("camera", camera);
                // The terms activity starts only if the intent resolves to an activity; the dialog
                // is dismissed either way.
                if (termsIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(termsIntent);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so setUpView sees these values. getString returns null
        // for sessionKey and camera on non-video events.
        termsUrl = getArguments().getString("termsUrl");
        startVideo = getArguments().getBoolean("startVideo");

        sessionKey = getArguments().getString("sessionKey");
        camera = getArguments().getString("camera");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_presence_visitor, container, false);
        setUpView(view);
        // Clears the dialog window background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return view;
    }
}
