/*
 * Shows the release notes for one version in a WebView, with an optional menu item that jumps to
 * the messages archive. onCreate reads the version, title and archive flag from the intent extras,
 * shows a loader and configures the WebView. Each onResume registers releaseNotesListener and asks
 * the model to fetch content, and onPause unregisters it. On success the listener marks the
 * version read and loads the returned HTML with a base URL; on failure it records the failure in
 * the model and leaves through onBackPressed. The loader is hidden, and the WebView shown, only
 * after the page finishes and a visual state callback reports it drawn.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesEntry;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesUtils;
import com.fenvetro.tdmobile.messages.releasenotes.Version;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.share.RequestExecutorHandlerListener;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.utils.ViewExtentionsKtKt;

import javax.inject.Inject;

public class ReleaseNotesActivity extends SimpleDialogWhenLargeActivity {

    /**
     * Intent extra keys read in onCreate: the version string, the title shown in the action bar,
     * and whether the archive menu item is shown.
     */
    public static final String VERSION_NUMBER = "version_number";
    public static final String SENDING_ACTIVITY = "sending_activity";
    public static final String SHOW_ARCHIVE_BUTTON = "show_archive_button";
    public boolean showArchiveButton = false;
    public View loaderView;
    public WebView webView;
    @Inject
    public ReleaseNotesModel releaseNotesModel;
    /**
     * Stays Version(0, 0) when the intent has no VERSION_NUMBER extra.
     */
    public Version version = new Version(0, 0);
    /**
     * Stays empty unless SENDING_ACTIVITY is present; getActionBarTitle returns it as the title.
     */
    public String sendingActivity = "";

    /**
     * Listener for release note content.
     */
    public final RequestExecutorHandlerListener releaseNotesListener =
            new RequestExecutorHandlerListener(Looper.getMainLooper()) {
                @Override
                public void onSuccess(int requestId, Object result) {
                    ReleaseNotesEntry release = releaseNotesModel.getRelease(version);
                    boolean isReleaseNotesBehindThePlace = DynamicPropertiesModel.getInstance().isReleaseNotesEnabled();
                    // Fails when the result is not a String, or when the model has no entry for
                    // this version while the dynamic property is enabled. With the property
                    // disabled, a missing entry is accepted and the model's generic URL is used
                    // below. The 0 and the message passed here are ignored by onFail.
                    if (!(result instanceof String) || (release == null && isReleaseNotesBehindThePlace)) {
                        onFail(0, "Failed to load release notes");
                        return;
                    }

                    // The version is marked read only after the content has passed the checks
                    // above.
                    releaseNotesModel.setReleaseRead(version);

                    // Base URL passed to loadHtml: the entry's own URL when an entry exists,
                    // otherwise the model's version-specific release note URL.
                    String baseUrl = release == null ?
                            releaseNotesModel.getSpecificReleaseNoteVersionUrl() : release.getUrl();
                    ViewExtentionsKtKt.loadHtml(webView, (String) result, baseUrl);
                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    releaseNotesModel.setFetchReleaseNotesFailureStatus(true);
                    // Leaves the screen after recording the failure in the model.
                    onBackPressed();
                }
            };

    @Override
    public CharSequence getActionBarTitle() {
        return sendingActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_notes;
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        getSupportActionBar().setDisplayOptions(
                ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Override
    public boolean isWatchAuthentication() {
        // Authentication is watched only while the user is authenticated.
        return getAuthenticationManager().isAuthenticated();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        // Injection and intent parsing run before super.onCreate, so releaseNotesModel, version,
        // sendingActivity and showArchiveButton are already set when the base class's onCreate
        // runs.
        DI.getAppComponent().inject(this);
        final Intent intent = getIntent();

        if (intent.hasExtra(VERSION_NUMBER)){
            version = ReleaseNotesUtils.convertStringToVersion(intent.getStringExtra(VERSION_NUMBER));
        }
        if (intent.hasExtra(SENDING_ACTIVITY)){
            sendingActivity = intent.getStringExtra(SENDING_ACTIVITY);
        }
        showArchiveButton = intent.getBooleanExtra(SHOW_ARCHIVE_BUTTON, false);

        super.onCreate(savedInstanceState);

        loaderView = findViewById(R.id.generic_fragment_progress);
        // The loader stays visible until ReleaseNotesWebViewClient reports the page drawn.
        showLoader();

        webView = (WebView) findViewById(R.id.releaseNote);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ReleaseNotesWebViewClient());

        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.release_note, menu);
        // The item is hidden but still retitled below, because findItem returns it whether or not
        // it is visible.
        if (!showArchiveButton) {
            MenuItem archiveItem = menu.findItem(R.id.archive);
            archiveItem.setVisible(false);
        }
        SpannableString menuText = new SpannableString(getString(R.string.archive));
        // themedTextColor is resolved through the theme to a color resource and then to a color
        // int; the span colors the whole title from 0 to its length.
        int textColor = getColor(ThemeManager.getRes(this, R.attr.themedTextColor));
        menuText.setSpan(new ForegroundColorSpan(textColor), 0, menuText.length(), 0);
        menu.findItem(R.id.archive).setTitle(menuText);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.archive) {
            // Replaces this screen with the main activity for the device type, passing an event
            // that opens the release notes page of messages.
            ActivityNavigation.replace(this, UiUtils.isTablet(getBaseContext()) ? TabletMainActivity.class : PhoneMainActivity.class, ShowMessagesEvent.instance("MESSAGES_RELEASE_NOTES_PAGE"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remove the listener.
        releaseNotesModel.removeReleaseNoteContentRequestListener(releaseNotesListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers before fetching so the listener is in place when the result arrives; the fetch
        // runs again on every resume.
        releaseNotesModel.addReleaseNoteContentRequestListener(releaseNotesListener);
        releaseNotesModel.fetchReleaseContent(version);
    }

    public void showLoader() {
        UiUtils.showAnimated(loaderView);
    }

    public void hideLoader() {
        UiUtils.hideAnimated(loaderView);
    }

    public class ReleaseNotesWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // 1817 is the request id handed to postVisualStateCallback and echoed back to
            // onComplete, which checks it before revealing the page.
            webView.postVisualStateCallback(1817, new WebView.VisualStateCallback(){
                @Override
                public void onComplete(long requestId) {
                    if (requestId == 1817) {
                        hideLoader();
                        webView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every link navigation inside the WebView is sent to an external ACTION_VIEW
            // activity, and returning true stops the WebView from loading it itself.
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, request.getUrl()));
            return true;
        }
    }
}
