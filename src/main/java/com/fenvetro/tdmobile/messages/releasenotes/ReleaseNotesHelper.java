/*
 * Caches the list of release notes and tracks which release the user last read, keeping both in a
 * named preference store and fetching through a ReleaseNotesFetcher that is handed this helper.
 * Construction loads the cached releases and update info and registers for login changes. On login
 * it reads the release-notes server URL and credentials once; on logout it clears them so the next
 * login reads them again. fetchNewReleases asks the fetcher for a new list only after login and
 * only when needsRefresh finds the cache stale; results come back through setReleases and
 * setLastUpdatedToNow, which persist them. Changes to read state and update info bump a static
 * LiveData counter that observers watch.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.ReleaseNotesFetcher;

@AppScope
public class ReleaseNotesHelper {

    public final Context context;
    public final ReleaseNotesFetcher fetcher;
    public final ExternalServicesManager externalServices;
    /**
     * Set by setFetchReleaseNotesFailure and cleared whenever a content-unavailable dialog is
     * shown or built.
     */
    public boolean fetchFailed;
    /**
     * Time of the last list update, treated as milliseconds by needsRefresh; it is 0 when nothing
     * is stored, which makes needsRefresh true.
     */
    public long lastUpdated;
    /**
     * App version saved with the last update; defaults to "0.0" when nothing is stored.
     */
    public String storedAppVersion;
    public String appVersion;
    public TimeUtils timeUtils;
    /**
     * True from a login-driven syncServerUrl until the next resetServerData. It gates
     * fetchNewReleases and makes syncServerUrl act once per login.
     */
    public boolean serverDataReady = false;
    /**
     * Static, so every instance shares one counter; its value only signals that something may have
     * changed, not what changed.
     */
    public static final MutableLiveData<Integer> possiblyChangedCounter = new MutableLiveData<>();
    @NonNull
    public ServerData serverData = new ServerData("", "");
    public String specificReleaseNoteVersionUrl;
    /**
     * setReleases and syncServerUrl change this list's contents in place rather than replacing the
     * list.
     */
    public ArrayList<ReleaseNotesEntry> releases;

    @Inject
    public ReleaseNotesHelper(@NonNull Context context,
			@NonNull TimeUtils timeUtils,
			@NonNull Installation installation,
			@NonNull AuthenticationManager authenticationManager,
			@NonNull ExternalServicesManager externalServices) {
        "Created ".concat(Integer.toString(hashCode()));
        this.context = context;
        this.timeUtils = timeUtils;
        this.externalServices = externalServices;
        this.appVersion = installation.getGoogleVersionName();
        fetcher = new ReleaseNotesFetcher(this);
        fetchFailed = false;
        // Releases must be loaded before syncServerUrl, which may clear this list and would fail
        // on a null one.
        loadReleases();
        // authListener is set by a field initializer, so it is already assigned here even though
        // it is declared below the constructor.
        authenticationManager.addListener(authListener);
        // When a session is already active, the server data is read now instead of on a login
        // callback.
        if (authenticationManager.isLoggedIn()) syncServerUrl();
        loadUpdateInfo();
        // Seeds the counter with 1; the increments also treat a not yet applied seed as 0.
        possiblyChangedCounter.postValue(1);
    }

    public static Version getLatestReadVersion () {
        // Stored as a two-element list [main, sub]; when nothing is stored the result is 0.0,
        // which is older than any real release.
        List<Integer> f = getPreferences().getIntegerListHelper().getList("release.notes.latest.read.version");
        int m = f == null? 0 : f.get(0),
                s = f != null? f.get(1) : 0;
        return new Version(m, s);
    }

    public static TosSharedPreferences getPreferences() {
        return DI.getAppComponent().getDataStorageFactory().getStorage("Release Notes");
    }

    /**
     * Splits on dots and keeps the first two parts, so "4.12.3" gives [4, 12]. A part that is not
     * a number ends parsing with the remaining values at 0: "5.x" gives [5, 0] because main was
     * already set, and "x.1" gives [0, 0].
     */
    public List<Integer> convertVersion(String releaseVersion) {
        String[] vals = releaseVersion.split("\\.");
        int main = 0, sub = 0;
        try {
            main = Integer.parseInt(vals[0]);
            sub = Integer.parseInt(vals[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            String.format("Unable to parse \"%s\" to version and subversion", releaseVersion);
        }
        ArrayList<Integer> vers = new ArrayList<>();
        vers.add(main);
        vers.add(sub);
        return vers;
    }

    /**
     * Reads the RELEASE_NOTES service settings. Credentials stay empty unless both login and
     * password are non-empty; otherwise they hold the Base64 form of "login:password".
     */
    public final ServerData createServerData() {
        String url = externalServices.getUrl(ExternalServiceTypeEnum.RELEASE_NOTES);
        String username = externalServices.getLogin(ExternalServiceTypeEnum.RELEASE_NOTES);
        String password = externalServices.getPassword(ExternalServiceTypeEnum.RELEASE_NOTES);
        String credentials = "";
        if (!(username.isEmpty() || password.isEmpty())) {
            // Base64.NO_WRAP keeps the output on one line without line breaks, giving a single
            // token, e.g. "u:p" becomes "dTpw".
            credentials = Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP).trim();
        }
        String.format("getServerData: received url='%s' with credentials='%s'", url, credentials);
        return new ServerData(url, credentials);
    }

    public void displayContentUnavailableDialog() {
        clearFetchFailure();
        SimpleAlertDialog.showDialog(context,
                context.getString(R.string.release_notes_content_unavailable_title),
                context.getString(R.string.release_notes_content_unavailable_message),
                context.getString(R.string.release_notes_content_unavailable_button),
                false);
    }

    /**
     * Does nothing before login (serverDataReady false) or while the cache is still fresh.
     */
    public void fetchNewReleases() {
        if (serverDataReady) if (needsRefresh()) {
            fetcher.fetchReleaseList();
        }
    }

    /**
     * Uses the cached entry's URL when the version is in the list; otherwise the fetcher gets only
     * the version string.
     */
    public void fetchReleaseContent(String versionString) {
        ReleaseNotesEntry releaseMetaData = getRelease(versionString);
        if (releaseMetaData == null) {
            fetcher.fetchReleaseWithoutUrl(versionString);
        } else {
            fetcher.fetchReleaseContent(versionString, appVersion, releaseMetaData.getUrl());
        }
    }

    public void addRequestListener(RequestExecutorListener listener) {
        fetcher.addRequestListener(listener);
    }

    public String getAppVersion () {
        return appVersion;
    }

    public LiveData<Integer> getChangesObserver() {
        return possiblyChangedCounter;
    }

    public boolean getFetchReleaseNotesFailureStatus() {
        return fetchFailed;
    }

    public String getLastUrl () {
        return getPreferences().getString("release.notes.latest.url", "");
    }

    public ArrayList<ReleaseNotesEntry> getReleases() {
        return releases;
    }

    /**
     * Each stored string is parsed by the ReleaseNotesEntry string constructor, the counterpart of
     * the toString form written by storeReleases.
     */
    public final void loadReleases() {
        releases = new ArrayList<>();
        for (String info: getPreferences().getStringListHelper().getList("release.notes.releases", new ArrayList<>())) {
            releases.add(new ReleaseNotesEntry(info));
        }
    }

    public final void loadUpdateInfo() {
        TosSharedPreferences prefs = getPreferences();
        lastUpdated = prefs.getLong("release.notes.last.updated", 0);
        storedAppVersion = prefs.getString("release.notes.app.version", "0.0");
    }

    /**
     * Linear search by exact version string; returns null when nothing matches, which
     * fetchReleaseContent treats as having no URL.
     */
    public ReleaseNotesEntry getRelease(String currentVersionSelected) {
        for (ReleaseNotesEntry entry: releases) {
            if (entry.getVersionString().equals(currentVersionSelected)) return entry;
        }
        return null;
    }

    public String getSpecificReleaseNoteVersionUrl()
    {
        return this.specificReleaseNoteVersionUrl;
    }

    public final void clearFetchFailure() {
        fetchFailed = false;
    }

    /**
     * Acts only once per login, since later calls are ignored until resetServerData clears the
     * flag. When the URL differs from the last stored one, the loaded releases are cleared and the
     * new URL is stored, so entries from the old server are not reused; the empty list also makes
     * needsRefresh true.
     */
    public final void syncServerUrl() {
        if (!serverDataReady) {
            serverDataReady = true;
            serverData = createServerData();
            if (!serverData.getUrl().equals(getLastUrl())) {
                String.format("clearing cached release data because server url has changed from '%s'", getLastUrl());
                releases.clear();
                storeUrl(serverData.getUrl());
            }
        }
    }

    /**
     * Reports the tap, then queues a show-messages event under the RELEASE_NOTES_PAGE key;
     * publishMessagesScreenEvent releases the events queued under that same key.
     */
    public void postponeMessagesScreenEvent() {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.RELEASE_NOTES_ARCHIVE);
        final TDApplication tdApplication = TDApplication.get(context);
        tdApplication.getUiEventBus().postponeEvent(UiEventType.RELEASE_NOTES_PAGE.ordinal(), ShowMessagesEvent.instance("MESSAGES_RELEASE_NOTES_PAGE"));
    }

    public void publishMessagesScreenEvent() {
        final TDApplication tdApplication = TDApplication.get(context);
        tdApplication.getUiEventBus().publishPostponedEvents(UiEventType.RELEASE_NOTES_PAGE.ordinal());
    }

    public void removeRequestListener(RequestExecutorListener listener) {
        fetcher.removeRequestListener(listener);
    }

    /**
     * True only when compareTo ranks the given version above the last read one, so an equal
     * version is not new.
     */
    public boolean releaseIsNew(int main, int sub) {
        Version version = new Version(main, sub);
        return version.compareTo(getLatestReadVersion()) > 0;
    }

    /**
     * Acts only after a sync, and clearing the flag lets the next login read a fresh URL and
     * credentials.
     */
    public final void resetServerData() {
        if (serverDataReady) {
            serverDataReady = false;
            serverData = new ServerData("", "");
        }
    }

    public SimpleAlertDialog returnContentUnavailableDialog() {
        clearFetchFailure();
        return SimpleAlertDialog.create(
                context.getString(R.string.release_notes_content_unavailable_title),
                context.getString(R.string.release_notes_content_unavailable_message),
                context.getString(R.string.release_notes_content_unavailable_button),
                false);
    }

    public void setFetchReleaseNotesFailure() {
        this.fetchFailed = true;
    }

    /**
     * Resets both the age condition and the version condition in needsRefresh, then persists them
     * and bumps the change counter.
     */
    public void setLastUpdatedToNow() {
        lastUpdated = timeUtils.getCurrentTime();
        storedAppVersion = appVersion;
        storeUpdateInfo();
    }

    /**
     * Stores the version only when it is newer than the last read one, so opening an older release
     * never moves the read marker back.
     */
    public void setReleaseRead(@NonNull String versionString) {
        List<Integer> v = this.convertVersion(versionString);
        int main = v.get(0), sub = v.get(1);
        if (this.releaseIsNew(main, sub)) {
            this.storeLatestReadVersion(main, sub);
        }
    }

    /**
     * Replaces the contents of the existing list and persists them as strings.
     */
    public void setReleases(@NonNull ArrayList<ReleaseNotesEntry> releases) {
        this.releases.clear();
        this.releases.addAll(releases);
        storeReleases();
    }

    public void setSpecificReleaseNoteVersionUrl(String url)
    {
        this.specificReleaseNoteVersionUrl = url;
    }

    public void storeUrl(String url) {
        getPreferences().setString("release.notes.latest.url", url);
    }

    public final void storeLatestReadVersion(int main, int sub) {
        List<Integer> releaseEntry = new ArrayList<>();
        releaseEntry.add(main);
        releaseEntry.add(sub);
        getPreferences().getIntegerListHelper().setList("release.notes.latest.read.version", releaseEntry);
        String.format("stored LATEST_READ_VERSION: %d.%d", main, sub);
        // Tells observers that the read state changed. A null value counts as 0, so the first bump
        // posts 1.
        possiblyChangedCounter.postValue(possiblyChangedCounter.getValue() == null ? 1 : possiblyChangedCounter.getValue() + 1);
    }

    public final void storeReleases() {
        ArrayList<String> result = new ArrayList<>();
        for (ReleaseNotesEntry entry: releases) {
            result.add(entry.toString());
        }
        getPreferences().getStringListHelper().setList("release.notes.releases", result);
    }

    // Refresh when the cache is at least a day old, empty, or stored for another app version
    public final boolean needsRefresh() {
        long currentTime = timeUtils.getCurrentTime();
        // toDays truncates, so 23 hours elapsed gives 0 and no refresh by age, while 25 hours
        // gives 1. A lastUpdated of 0 gives a very large count and forces a refresh.
        long days = TimeUnit.MILLISECONDS.toDays(currentTime - this.lastUpdated);
        boolean found = false;
        if (days > 0) {
            found = true;
        } else if (releases.size() == 0) {
            found = true;
        } else if (!storedAppVersion.equals(appVersion)) {
            found = true;
        }
        return found;
    }

    public final void storeUpdateInfo() {
        TosSharedPreferences prefs = getPreferences();
        prefs.setLong("release.notes.last.updated", this.lastUpdated);
        prefs.setString("release.notes.app.version", this.storedAppVersion);
        possiblyChangedCounter.postValue(possiblyChangedCounter.getValue() == null ? 1 : possiblyChangedCounter.getValue() + 1);
    }

    /**
     * Treats the first cached entry as the newest. The result is true only when the last read
     * version compares lower than that entry; with no releases, or when the read version is equal
     * or higher, it is false.
     */
    public boolean hasUnreadReleaseNotes() {
        boolean unread = false;
        if (!releases.isEmpty()) {
            Version newestVersion = new Version(releases.get(0).getMainVersion(), releases.get(0).getSubVersion());
            int result = getLatestReadVersion().compareTo(newestVersion);
            if (result != 0) {
                unread = result < 0;
            }
        }
        return unread;
    }

    /**
     * Hooks login to syncServerUrl and logout to resetServerData through the static handlers
     * below.
     */
    public AuthStateChangedListener authListener = new AuthStateChangedListener.Template() {
        @Override
        public void onLogin() {
            ReleaseNotesHelper.handleLogin(ReleaseNotesHelper.this);
        }

        @Override
        public void onPostLogout(LogoutEvent.LogoutType type) {
            ReleaseNotesHelper.handleLogout(ReleaseNotesHelper.this);
        }
    };

    public static void handleLogin(ReleaseNotesHelper helper) {
        helper.syncServerUrl();
    }

    public static void handleLogout(ReleaseNotesHelper helper) {
        helper.resetServerData();
    }

}
