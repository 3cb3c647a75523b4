/*
 * Three handler listeners carry the results: the list listener stores releases in the helper, the
 * specific-release listener turns a version into its entry and chains a content request, and the
 * content listener hands the HTML string to the request listeners. Every failure on the
 * single-release path goes through notifyFailed, which marks the helper and then tells each
 * listener, while list failures only mark the helper.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesEntry;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesRequestManager;
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;
import com.fenvetro.tdmobile.share.RequestExecutorHandlerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the release notes requests for ReleaseNotesHelper: the list goes into the helper's cache,
 * the content of a single release goes to the registered request listeners. Callbacks arrive on
 * the main thread, where the listener list is also changed.
 */
public class ReleaseNotesFetcher {

    public final ReleaseNotesHelper helper;

    /**
     * Kept free of duplicates by addRequestListener, so a listener gets one callback per result.
     */
    public final List<RequestExecutorListener> requestListeners = new ArrayList<>();

    /** Built on first request, since its constructor runs the Dagger injection. */
    public ReleaseNotesRequestManager requestManager;

    public ReleaseNotesFetcher(ReleaseNotesHelper helper) {
        this.helper = helper;
    }

    /**
     * Every fetch goes through here, so the manager is built once and then reused.
     */
    public final ReleaseNotesRequestManager getRequestManager() {
        if (requestManager == null) {
            requestManager = new ReleaseNotesRequestManager();
        }
        return requestManager;
    }

    public void addRequestListener(RequestExecutorListener listener) {
        if (!requestListeners.contains(listener)) {
            requestListeners.add(listener);
        }
    }

    public void removeRequestListener(RequestExecutorListener listener) {
        requestListeners.remove(listener);
    }

    /** Reloads the release list; a failure is recorded in the helper and the cache is kept. */
    public void fetchReleaseList() {
        try {
            getRequestManager().requestReleasesList(releasesListListener);
        } catch (ReleaseNotesRequestManager.ReleaseNotesNotAvailableException e) {
            helper.setFetchReleaseNotesFailure();
        }
    }

    /** Asks the server for the entry of one version first, then loads its content. */
    public void fetchReleaseWithoutUrl(@NonNull String version) {
        try {
            getRequestManager().requestRelease(specificReleaseListener, version);
        } catch (ReleaseNotesRequestManager.ReleaseNotesNotAvailableException e) {
            // Code 0 stands for "no server code": the manager was unavailable before any request
            // was sent.
            notifyFailed(0, e.getMessage());
        }
    }

    public void fetchReleaseContent(@NonNull String version, @NonNull String appVersion, @NonNull String url) {
        try {
            getRequestManager().requestReleaseNotesContent(contentListener, version, appVersion, url);
        } catch (ReleaseNotesRequestManager.ReleaseNotesNotAvailableException e) {
            notifyFailed(0, e.getMessage());
        }
    }

    public final void notifyFinished(int code, Object content) {
        // Iterating over a copy lets a listener remove itself inside its callback without a
        // ConcurrentModificationException.
        for (RequestExecutorListener l : new ArrayList<>(requestListeners)) {
            l.connectionFinishLoading(this, code, content);
        }
    }

    public final void notifyFailed(int code, String message) {
        // The helper is flagged before the listeners run, so any state they read already shows the
        // failure.
        helper.setFetchReleaseNotesFailure();
        for (RequestExecutorListener l : new ArrayList<>(requestListeners)) {
            l.connectionFailed(this, code, message);
        }
    }

    public final RequestExecutorHandlerListener releasesListListener = new RequestExecutorHandlerListener(Looper.getMainLooper()) {
        @Override
        public void onSuccess(int type, Object obj) {
            // A null or non-list result goes to onFail, which only flags the helper; the cached
            // releases stay as they were.
            if (!(obj instanceof ArrayList)) {
                onFail(0, "Failed to load releases");
                return;
            }
            @SuppressWarnings("unchecked")
            ArrayList<ReleaseNotesEntry> releases = (ArrayList<ReleaseNotesEntry>) obj;
            // The failure flag is cleared first, then the list is stored and stamped, so the
            // helper never holds a fresh list together with an old failure.
            helper.clearFetchFailure();
            helper.setReleases(releases);
            helper.setLastUpdatedToNow();
        }

        @Override
        public void onFail(int errcode, String errmsg) {
            helper.setFetchReleaseNotesFailure();
        }
    };

    public final RequestExecutorHandlerListener specificReleaseListener = new RequestExecutorHandlerListener(Looper.getMainLooper()) {
        @Override
        public void onSuccess(int type, Object obj) {
            // An empty list means the server knows no entry for that version; only the first entry
            // is used when there are several.
            if (!(obj instanceof ArrayList) || ((ArrayList<?>) obj).isEmpty()) {
                onFail(0, "Release not found");
                return;
            }
            ReleaseNotesEntry first = (ReleaseNotesEntry) ((ArrayList<?>) obj).get(0);
            // Kept so the screen can offer the page url even if the content request fails.
            helper.setSpecificReleaseNoteVersionUrl(first.getUrl());
            // The content request uses the version of the returned entry, not the string the
            // caller passed, together with the helper's app version.
            fetchReleaseContent(first.getVersion().toString(), helper.getAppVersion(), first.getUrl());
        }

        @Override
        public void onFail(int errcode, String errmsg) {
            notifyFailed(errcode, errmsg);
        }
    };

    public final RequestExecutorHandlerListener contentListener = new RequestExecutorHandlerListener(Looper.getMainLooper()) {
        @Override
        public void onSuccess(int type, Object obj) {
            // A null body, which the content executor returns for an empty page, fails here, and
            // the onSuccess type is passed on as the code.
            if (!(obj instanceof String)) {
                onFail(0, "Failed to load release notes");
                return;
            }
            notifyFinished(type, obj);
        }

        @Override
        public void onFail(int errcode, String errmsg) {
            notifyFailed(errcode, errmsg);
        }
    };
}
