/*
 * Keeps the list of known releases and passes release-note content to registered listeners.
 * updateReleasesList asks the request manager for the list. The result, or an empty list on
 * failure, replaces the held list through setReleaseNotes, and list listeners then get a change
 * notice. fetchSpecificReleaseInfo looks up one release, stores the url of the first entry, and
 * then chains into fetchReleaseNotesContent with that entry's version and the installed app
 * version. Content strings and failures from either step go only to content listeners. The three
 * callbacks are built with the main Looper, and the plain ArrayLists have no locking.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;
import com.fenvetro.tdmobile.share.RequestExecutorHandlerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseNotesDataController {
    /**
     * Content listeners receive content strings and failures, while list listeners only receive
     * change notices.
     */
    private final List<RequestExecutorListener> contentRequestListeners = new ArrayList<>();
    private final List<RequestExecutorListener> releaseNotesListRequestListeners = new ArrayList<>();
    private final ReleaseNotesRequestManager requestManager; // init-ed in constructor

    private final List<ReleaseNotesEntry> releaseNotes = new ArrayList<>();
    /**
     * Stays null until a specific-release lookup succeeds. It is set before the content fetch
     * starts and keeps its value even if that fetch fails.
     */
    private String specificReleaseNoteVersionUrl = null;

    @Inject
    public Installation installation;

    public ReleaseNotesDataController() {

        // Fills installation, which specificReleaseListener reads when it chains into the content
        // fetch.
        DI.getAppComponent().inject(this);

        requestManager = new ReleaseNotesRequestManager();
    }

    public void addReleaseNoteContentRequestListener(RequestExecutorListener listener) {
        // Duplicates are allowed, so a listener added twice is notified twice, and each remove
        // call takes out one occurrence.
        contentRequestListeners.add(listener);
    }

    public void addReleaseNotesListRequestListener(RequestExecutorListener listener) {
        releaseNotesListRequestListeners.add(listener);
    }

    private void notifyContentRequestFailed(int errcode, String errMsg) {
        for (RequestExecutorListener l : contentRequestListeners) {
            // Null is passed as the executor argument, so listeners cannot tell which request
            // failed.
            l.connectionFailed(null, errcode, errMsg);
        }
    }

    private void notifyContentRequestFinished(int type, Object o) {
        for (RequestExecutorListener l : contentRequestListeners) {
            l.connectionFinishLoading(null, type, o);
        }
    }

    private void notifyReleaseNotesListChanged() {
        for (RequestExecutorListener l : releaseNotesListRequestListeners) {
            // The -1 type and null object carry no data, so listeners must read getReleaseNotes
            // themselves.
            l.connectionFinishLoading(null, -1, null);
        }
    }

    public void fetchReleaseNotesContent(@NonNull String releaseNoteVersion, @NonNull String version, @NonNull String url) {
        // Release notes version and application version
        String str = "fetchReleaseNotes releaseNoteVersion: " + releaseNoteVersion + ", appVersion: " + version;
        // The request manager compares releaseNoteVersion with version to decide whether the page
        // shows an update button.
        requestManager.requestReleaseNotesContent(releaseNotesContentListener, releaseNoteVersion, version, url);
    }

    public void fetchSpecificReleaseInfo(@NonNull String releaseVersion) {
        requestManager.requestRelease(specificReleaseListener, releaseVersion);
    }

    public List<ReleaseNotesEntry> getReleaseNotes() {
        // Returns the live list rather than a copy, and it is cleared and refilled on every
        // setReleaseNotes.
        return releaseNotes;
    }

    public String getSpecificReleaseNoteVersionUrl() {
        return specificReleaseNoteVersionUrl;
    }

    public void removeReleaseNoteContentRequestListener(RequestExecutorListener listener) {
        contentRequestListeners.remove(listener);
    }

    public void removeReleaseNotesListRequestListener(RequestExecutorListener listener) {
        releaseNotesListRequestListeners.remove(listener);
    }

    public void setReleaseNotes(List<ReleaseNotesEntry> releaseNotes) {
        this.releaseNotes.clear();
        this.releaseNotes.addAll(releaseNotes);

        notifyReleaseNotesListChanged();
    }

    public void updateReleasesList() {
        requestManager.requestReleasesList(releasesListListener);
    }

    private final RequestExecutorHandlerListener releasesListListener = new RequestExecutorHandlerListener(Looper.getMainLooper()) {
        @Override
        public void onSuccess(int type, Object obj) {
            // Null or any non-ArrayList result is treated as a failure, which clears the held
            // list.
            if (!(obj instanceof ArrayList)) {
                onFail(0, "Failed to load releases");
                return;
            }

            @SuppressWarnings("unchecked")
            ArrayList<ReleaseNotesEntry> releases = (ArrayList<ReleaseNotesEntry>) obj;
            ReleaseNotesDataController.this.setReleaseNotes(releases);

            if (releases.size() > 0) {
                String str = "Releases have been loaded successfully. Returned release count: " + releases.size();
            }
        }

        @Override
        public void onFail(int errcode, String errmsg) {
            // Failure still notifies list listeners, who then see an empty list; errcode and
            // errmsg are dropped.
            ReleaseNotesDataController.this.setReleaseNotes(new ArrayList<ReleaseNotesEntry>());
        }
    };

    private final RequestExecutorListener specificReleaseListener = new RequestExecutorHandlerListener(Looper.getMainLooper()) {
        @Override
        public void onSuccess(int type, Object obj) {
            // Any exception here becomes onFail with code 0, for example a wrong type, a null list
            // or an empty list at get(0). This also covers an exception thrown while configuring
            // the chained content request.
            try {
                ArrayList<ReleaseNotesEntry> releases = (ArrayList<ReleaseNotesEntry>) obj;

                final ReleaseNotesEntry first = releases.get(0);

                specificReleaseNoteVersionUrl = first.getUrl();
                fetchReleaseNotesContent(first.getVersion().toString(), installation.getGoogleVersionName(), first.getUrl());
            } catch (Exception e) {
                onFail(0, e.getMessage());
            }
        }

        @Override
        public void onFail(int errcode, String errmsg) {
            notifyContentRequestFailed(errcode, errmsg);
        }
    };

    private final RequestExecutorHandlerListener releaseNotesContentListener = new RequestExecutorHandlerListener(Looper.getMainLooper()) {
        @Override
        public void onSuccess(int type, Object obj) {
            // A null or non-String result becomes a failure with code 0.
            if (!(obj instanceof String)) {
                onFail(0, "Failed to load release notes");
                return;
            }
            ReleaseNotesDataController.this.notifyContentRequestFinished(type, obj);
        }

        @Override
        public void onFail(int errcode, String errmsg) {
            ReleaseNotesDataController.this.notifyContentRequestFailed(errcode, errmsg);
        }
    };
}
