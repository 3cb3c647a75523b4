/*
 * Builds and starts HTTP GET executors for the release-notes service, covering the list of
 * releases, one release chosen by version, and a release's content page. Each request creates a
 * fresh executor and points it at a URL. It adds a Basic Authorization header when the server data
 * asks for one, registers exactly one listener and calls start. Results reach the caller only
 * through that listener. Configuration failures surface synchronously as the unchecked
 * ReleaseNotesNotAvailableException, before the listener is attached.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.http.HttpConnectionFactoryImpl;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;

import java.io.IOException;

import javax.inject.Inject;

import unnamed.ReleaseNotesContentExecutor;
import unnamed.ReleaseNotesListExecutor;

/**
 * Executes specific requests against ReleaseNotes server
 */
public class ReleaseNotesRequestManager {
    /**
     * A single connection factory, tagged with LOG_TAG, is shared by every executor this manager
     * creates.
     */
    private final HttpConnectionFactory connectionFactory = new HttpConnectionFactoryImpl(LOG_TAG);
    public static final String LOG_TAG = "ReleaseNotesRequestManager";

    @Inject
    public ExternalServicesManager externalServicesManager;

    public ReleaseNotesRequestManager() {
        // Injection has to happen here because getServerData reads externalServicesManager on
        // every request.
        DI.getAppComponent().inject(this);
    }

    public void requestReleasesList(@NonNull RequestExecutorListener listener) {

        ReleaseNotesListExecutor listExecutor = new ReleaseNotesListExecutor(connectionFactory);
        ServerData data = getServerData();
        // getServerData is read here for the URL and again inside configureExecutor for the
        // header, so both reflect the service settings at call time.
        configureExecutor(listExecutor, data.getReleasesListUrl());

        listExecutor.addListener(listener);
        listExecutor.start();
    }

    public void requestRelease(@NonNull RequestExecutorListener listener, @NonNull String version) {
        String str = "Requesting information for release " + version;

        ReleaseNotesListExecutor executor = new ReleaseNotesListExecutor(connectionFactory);
        ServerData data = getServerData();
        // The version is appended as is, without encoding; for example "5.10" adds "&version=5.10"
        // after the list URL.
        configureExecutor(executor, data.getReleasesListUrl() + "&version=" + version);

        executor.addListener(listener);
        executor.start();
    }

    public void requestReleaseNotesContent(@NonNull RequestExecutorListener listener,
                                           @NonNull String releaseNoteVersion, @NonNull String appVersion, @NonNull String url) {
        String str = "Requesting release notes content for version " + releaseNoteVersion;

        ReleaseNotesContentExecutor contentExecutor = new ReleaseNotesContentExecutor(connectionFactory);
        // The content URL comes from the entry's url argument, not from the server data; only the
        // auth header does.
        String releaseNoteUrl = buildReleaseNotesUrl(releaseNoteVersion, appVersion, url);
        configureExecutor(contentExecutor, releaseNoteUrl);

        contentExecutor.addListener(listener);
        contentExecutor.start();
    }

    /**
     * An IOException from configureRequest or addHeader is rethrown as the unchecked exception
     * carrying the url. The public request method then never adds its listener or calls start.
     */
    private void configureExecutor(GetRequestExecutor executor, String url) {
        try {
            executor.configureRequest(url);

            ServerData data = getServerData();
            if (data.needAuthHeader()) {
                executor.addHeader("Authorization", "Basic " + data.getCredentials());
            }
        } catch (IOException e) {
            ReleaseNotesNotAvailableException exception = new ReleaseNotesNotAvailableException(url, e);
            String errorMessage = e.getMessage();
            throw exception;
        }
    }

    private ServerData getServerData() {
        ExternalServicesManager externalServicesManager = this.externalServicesManager;
        ExternalServiceTypeEnum serviceType = ExternalServiceTypeEnum.RELEASE_NOTES;
        String url = externalServicesManager.getUrl(serviceType);
        String username = externalServicesManager.getLogin(serviceType);
        String password = externalServicesManager.getPassword(serviceType);
        String creds = "";
        // A token is built only when both login and password are non-empty; otherwise creds stays
        // empty. For example, login "u" and password "p" encode the bytes of "u:p".
        if (!username.isEmpty() && !password.isEmpty()) {
            String loginPassword = username + ":" + password;
            // Base64.NO_WRAP keeps the token on one line, without the line breaks Base64.DEFAULT
            // puts into a long one. The bytes use the platform default charset.
            creds = Base64.encodeToString(loginPassword.getBytes(), Base64.NO_WRAP).trim();
        }

        String str = String.format("getServerData: received url='%s' with credentials='%s'", url, creds);
        return new ServerData(url, creds);
    }

    private String buildReleaseNotesUrl(String releaseNoteVersion, String appVersion, String url) {
        String str = "getReleaseNotesUrl: " + url;

        final String currentTheme = ThemeManager.getSelectedThemeValue();
        // the server expects "light"/"dark", not the app's theme ids
        final String theme = currentTheme != null && currentTheme.matches("theme.white") ? "light" : "dark";
        boolean showUpdateButton = false;

        try {
            // Versions are compared part by part as integers. For example, "5.10" is greater
            // than "5.9", so the update button is shown.
            String[] currentParts = releaseNoteVersion.trim().split("\\.");
            String[] appParts = appVersion.trim().split("\\.");

            // Runs over the longer part list, and missing parts count as 0. For example, "5.2"
            // against "5.2.0" ends equal and gives false, while "6" against "5.9" gives true at
            // the first part.
            for (int i = 0; i < Math.max(currentParts.length, appParts.length); i++) {
                int current = i < currentParts.length ? Integer.parseInt(currentParts[i].trim()) : 0;
                int app = i < appParts.length ? Integer.parseInt(appParts[i].trim()) : 0;
                if (current != app) {
                    showUpdateButton = current > app;
                    break;
                }
            }
        } catch (NumberFormatException e) {
        }

        // The query is attached with "?", giving for instance
        // "<url>?theme=dark&showUpdateButton=true".
        return url + "?theme=" + theme + "&showUpdateButton=" + showUpdateButton;
    }

    /**
     * Unchecked, so it passes through the public request methods without throws clauses. It keeps
     * the url in its message and the IOException as its cause.
     */
    public static class ReleaseNotesNotAvailableException extends RuntimeException {
        public ReleaseNotesNotAvailableException(@NonNull String url, @NonNull IOException e) {
            super(String.format("Release Notes not available. Failed to configure Release Notes request: %s", url), e);
        }
    }
}
