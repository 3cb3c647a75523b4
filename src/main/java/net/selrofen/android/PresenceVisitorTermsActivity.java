/*
 * Shows the terms of use page in a WebView with yes and no buttons, taking the terms URL, session
 * key, camera and video flag from the launching intent's extras. Yes reports acceptance to the
 * agent and the optional listener, then starts a video call or a presence session; no reports a
 * decline and closes. When the start params ask for media projection or whole-screen capture, the
 * activity stays open after yes and closes in onActivityResult, which forwards the screen capture
 * permission result to Visitor.
 */
package net.selrofen.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Recommended view to be used to show terms of use page to visitors.
 */
public class PresenceVisitorTermsActivity extends AppCompatActivity {

    private WebView webView;
    private Button noButton;
    private Button yesButton;

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL keeps the WebView from navigating on its own. Only http
            // and https links are loaded; anything else is dropped.
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        // The scheme check ignores case, so "HTTPS" passes. A string with no scheme gives a null
        // scheme and fails.
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presence_visitor_terms);

        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        final Bundle bundle = getIntent().getExtras();
        // Missing extras come back as null, and startVideo defaults to false when absent.
        final String sessionKey = (String) bundle.get("sessionKey");
        final String camera = (String) bundle.get("camera");
        final boolean startVideo = getIntent().getBooleanExtra("startVideo", false);

        if (startVideo) {
            TextView text = (TextView) findViewById(R.id.text_view);
            text.setText(R.string.glance_default_ui_presence_dialog_text_video);
        }

        // A terms URL that is null or not http/https leaves the WebView empty.
        String termsUrl = (String) bundle.get("termsUrl");
        if (isWebUrl(termsUrl)) {
            webView.loadUrl(termsUrl);
        }

        yesButton = (Button) findViewById(R.id.terms_yes_button);
        noButton = (Button) findViewById(R.id.terms_no_button);

        yesButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                Map<String, String> attributes = new HashMap<>();
                attributes.put("status", "accepted");
                PresenceVisitor.signalAgent("terms", attributes);

                PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();

                if (listener != null) {
                    listener.glancePresenceDialogDidTapYes();
                }

                if (startVideo) {
                    // The session key and camera come from the extras, and the terms URL argument
                    // is an empty string here.
                    Visitor.startVideoCall(sessionKey, camera, "", false);
                } else {
                    Visitor.startPresenceSession();
                }

                StartParams params = PresenceVisitor.getStartParams();
                // For example, params with media projection enabled give showPermission true, so
                // finish is skipped and the activity waits for the permission result. Null params,
                // or params with neither option, finish at once.
                boolean showPermission = params == null ? false : (params.isMediaProjectionEnabled() || params.isCaptureEntireScreen());

                if (params == null || !showPermission) {
                    finish();
                }
            }
        });

        noButton.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                Map<String, String> attributes = new HashMap<>();
                attributes.put("status", "declined");
                PresenceVisitor.signalAgent("terms", attributes);

                PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();

                if (listener != null) {
                    listener.glancePresenceDialogDidTapNo();
                }

                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request code 1 is the screen capture permission request
        if (Visitor.isInSession()) {
            // Results are handled only while a session is active and are ignored otherwise.
            // Request code 1 with a result other than OK or CANCELED reaches neither branch.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                Visitor.onPermissionSuccess(data);
            } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
                Visitor.onPermissionFailure();
            }
        }

        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the activity becomes visible again, so returning from another screen
        // reports "displayed" once more.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("status", "displayed");
        PresenceVisitor.signalAgent("terms", attributes);
    }
}
