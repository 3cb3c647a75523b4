/*
 * A WebViewClient that pauses recording on every navigation and page event, then, after each page
 * loads, injects JavaScript that finds the elements to mask. The selector and label lists line up
 * by index. The constructors fill them from comma-separated strings or from lists, then prepend
 * three default entries. onPageFinished builds a toMask array from both lists, appends the script
 * read from assets, runs it through loadUrl and clears the manager's loading flag. onScaleChanged
 * pushes the page scale to the page as a global.
 */
package net.selrofen.android;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlanceWebViewClient extends WebViewClient {

  private static final String TAG = "GlanceWebViewMasking";

  /**
   * Uses the foreground activity held by GlanceManager. It returns null when there is no manager,
   * no reference, or the activity has already been collected.
   */
  private static Activity getContext() {
    GlanceManager manager = GlanceManager.getInstance();
    if (manager != null) {
      Reference<Activity> activityWeakReference = manager.getForegroundActivity();
      if (activityWeakReference != null) {
        return activityWeakReference.get();
      }
    }
    return null;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Returning false lets the WebView load the URL itself; the only added effect is pausing
    // recording first.
    pause();
    return false;
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    pause();
    return false;
  }

  /**
   * Selectors and labels pair by index: label i describes selector i.
   */
  private final List<String> querySelectors;
  private final List<String> labels;

  public GlanceWebViewClient(String querySelectors) {
    if (querySelectors != null && !querySelectors.isEmpty()) {
      // Splits on commas only. Selectors are trimmed later in onPageFinished, but labels are used
      // as split. For example, "#a, .b" gives ["#a", " .b"], which is injected as "#a" and ".b".
      this.querySelectors = new ArrayList<>(Arrays.asList(querySelectors.split(",")));
    } else {
      this.querySelectors = new ArrayList<>();
    }
    this.labels = new ArrayList<>();
    addDefaults();
    // Recording is paused and the web view is marked as loading as soon as the client is created.
    pause();
  }

  public GlanceWebViewClient(String querySelectors, String labels) {
    if (querySelectors != null && !querySelectors.isEmpty()) {
      this.querySelectors = new ArrayList<>(Arrays.asList(querySelectors.split(",")));
    } else {
      this.querySelectors = new ArrayList<>();
    }
    if (labels != null && !labels.isEmpty()) {
      this.labels = new ArrayList<>(Arrays.asList(labels.split(",")));
    } else {
      this.labels = new ArrayList<>();
    }
    addDefaults();
    pause();
  }
  public GlanceWebViewClient(List<String> querySelectors) {
    if (querySelectors == null) {
      this.querySelectors = new ArrayList<>();
    } else {
      this.querySelectors = new ArrayList<>(querySelectors);
    }
    this.labels = new ArrayList<>();
    addDefaults();
    pause();
  }

  public GlanceWebViewClient(List<String> querySelectors, List<String> labels) {
    if (querySelectors == null) {
      this.querySelectors = new ArrayList<>();
    } else {
      this.querySelectors = new ArrayList<>(querySelectors);
    }
    if (labels == null) {
      this.labels = new ArrayList<>();
    } else {
      this.labels = new ArrayList<>(labels);
    }
    addDefaults();
    pause();
  }
  /**
   * Inserting at index 0 three times reverses the order. The lists therefore start with
   * [type=password], [glance_masked=true], .glance_masked, paired with Password field, Masked,
   * Masked, and these come ahead of the caller's entries. When the caller supplies fewer labels
   * than selectors, the extra caller selectors get an empty label in onPageFinished.
   */
  private void addDefaults() {
    querySelectors.add(0, ".glance_masked");
    querySelectors.add(0, "[glance_masked=true]");
    querySelectors.add(0, "[type=password]");
    labels.add(0, "Masked");
    labels.add(0, "Masked");
    labels.add(0, "Password field");
  }
  private String webmaskingJS = null;
  /**
   * Loads webviewMasking.js from assets once and caches it. Lines are joined without newlines, so
   * a // comment in the script would swallow the code after it. With no foreground activity it
   * returns an empty string without caching. If reading fails, the error is printed and null is
   * returned, and the load is retried on the next call.
   */
  private String getWebmaskingJS() {
    Activity context = getContext();
    if (context == null) {
      return "";
    }
    if (webmaskingJS == null) {
      AssetManager am = context.getAssets();
      try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open("webviewMasking.js"), "UTF-8"))) {
        StringBuffer buffer = new StringBuffer();
        String str;
        while ((str = br.readLine()) != null) {
          buffer.append(str);
        }
        webmaskingJS = buffer.toString();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return webmaskingJS;
  }

  /**
   * Shared by every callback: pauses recording and sets the manager's loading flag, and does
   * nothing when GlanceManager has no instance.
   */
  private void pause() {
    GlanceManager glanceManager = GlanceManager.getInstance();
    if (glanceManager != null) {
      glanceManager.pauseRecordingViaWebView();
      glanceManager.setWebViewLoading(true);
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    pause();
    super.onPageFinished(view, url);
    StringBuilder injectedJS = new StringBuilder();
    StringBuilder toMask = new StringBuilder();
    toMask.append("var toMask = [");
    // Builds entries such as {qs:"[type=password]", label:"Password field"}, each followed by a
    // comma, which a JavaScript array literal accepts. Null selectors are skipped, but their index
    // still consumes a label.
    for (int index = 0; index < querySelectors.size(); index++) {
      String querySelector = querySelectors.get(index);
      if (querySelector != null) {
        String label = "";
        try {
          label = labels.get(index);
        } catch (Exception e) {
          // fewer labels than selectors: use an empty label
        }
        toMask.append("{qs:").append("\"").append(querySelector.trim()).
            append("\"").append(", label:").append("\"").
            append(label).append("\"").append("},");
      }
    }
    toMask.append("];");
    injectedJS.append(toMask);
    String webViewMaskingJS = getWebmaskingJS();
    // Without an activity the script is empty, so only the toMask array is injected. After a read
    // failure the value is null and nothing is injected.
    if (webViewMaskingJS != null) {
      injectedJS.append(webViewMaskingJS);
      view.loadUrl("javascript:" + injectedJS);
    }
    // Only the loading flag is cleared here; recording stays paused from the call at the top.
    GlanceManager glanceManager = GlanceManager.getInstance();
    if (glanceManager != null) {
      glanceManager.setWebViewLoading(false);
    }
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    pause();
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void onScaleChanged(WebView view, float oldS, float newS) {
    WebView webview = view;
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity) (webview.getContext())).getWindowManager()
        .getDefaultDisplay()
        .getMetrics(displayMetrics);
    // Converts physical pixels to density-independent units: density 2.0 gives 0.5, so a new scale
    // of 3.0 is sent as 1.5. Densities below 1 use a factor of 1.
    float scale = displayMetrics.density >= 1 ? 1.0F / displayMetrics.density : 1;
    webview.loadUrl("javascript:window.glanceSdkMasking_webViewScale=" + scale * newS);
  }
}
