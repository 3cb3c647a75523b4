/*
 * Shows a terms page in a WebView with JavaScript enabled. The page address comes from the
 * launching intent's "termsUrl" extra, and links clicked on the page open inside the same view.
 */
package net.selrofen.android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class VisitorTermsActivity extends AppCompatActivity {

    private WebView web_view_;

    /**
     * Each link is loaded into the same WebView, and returning true marks the navigation as
     * handled here, so it does not go to another app.
     */
    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_terms);
        web_view_ = (WebView) findViewById(R.id.web_view);
        web_view_.setWebViewClient(new MyWebViewClient());
        web_view_.getSettings().setJavaScriptEnabled(true);
        // Precondition: the intent carries extras with a String under "termsUrl"; getExtras
        // returns null when there are no extras.
        Bundle bundle = getIntent().getExtras();
        String termsUrl = (String) bundle.get("termsUrl");
        web_view_.loadUrl(termsUrl);
    }
}
