package com.fenratia.thinkorswim.guestpass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Plays the device's web engine for the guest-pass screen's WebView (which loads nothing under
 * Robolectric): it fetches the page the app loaded, or posts the page's form, and tells the app's
 * WebViewClient what a web engine tells it (a page load, a redirect to a URL, a load error).
 */
final class GuestPage {

    final Activity activity;
    final WebView web;

    GuestPage(Activity activity, WebView web) {
        this.activity = activity;
        this.web = web;
    }

    /** The URL the app loaded into its WebView. */
    String url() {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The registration form's fields, encoded as the page posts them. */
    static String form(String email, String firstName, String lastName, String password) {
        return "email=" + enc(email) + "&firstName=" + enc(firstName) + "&lastName=" + enc(lastName)
                + "&password=" + enc(password);
    }

    /**
     * Loads the page (a GET, or the form's POST when {@code form} is given) and tells the app's
     * client: a redirect goes through shouldOverrideUrlLoading, a page through started/finished, a
     * failed connection through onReceivedError. Returns the page, or null if there is none.
     */
    String load(String form) throws IOException {
        WebViewClient client = shadowOf(web).getWebViewClient();
        String url = url();
        HttpURLConnection c;
        try {
            c = post(url, form);
        } catch (IOException e) {
            client.onReceivedError(web, request(url), new WebResourceError() {
                @Override
                public int getErrorCode() {
                    return WebViewClient.ERROR_HOST_LOOKUP;
                }

                @Override
                public CharSequence getDescription() {
                    return String.valueOf(e);
                }
            });
            return null;
        }
        String location = c.getHeaderField("Location");
        if (c.getResponseCode() / 100 == 3 && location != null) {
            if (!client.shouldOverrideUrlLoading(web, request(location)))
                throw new AssertionError("the app let the WebView load " + location);
            return null;
        }
        client.onPageStarted(web, url, null);
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        client.onPageFinished(web, url);
        return page;
    }

    /** Sends a GET (form null) or a form POST to the URL, not following redirects. */
    static HttpURLConnection post(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        c.getResponseCode();
        return c;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return true;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Taps the Compose node that is clickable and shows the label (any case); false if none is shown. */
    static boolean tap(Activity activity, String label) {
        return tap(activity.getWindow().getDecorView(), label.toLowerCase(Locale.ROOT));
    }

    private static boolean tap(View view, String label) {
        if (view instanceof RootForTest)
            return tap(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), label);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (tap(((ViewGroup) view).getChildAt(i), label))
                    return true;
        return false;
    }

    private static boolean tap(SemanticsNode node, String label) {
        SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && String.valueOf(
                c.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).toLowerCase(Locale.ROOT)
                .contains(label)) {
            c.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren())
            if (tap(child, label))
                return true;
        return false;
    }
}
