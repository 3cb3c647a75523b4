/*
 * Wraps one LiveObject and relays its events. A DelegateListener registered on the live object at
 * construction first calls this provider's overridable hooks, then calls each listener added with
 * addListener. For dataChanged, it also emits the object on the Observable from getObservable.
 * sendRequest posts a change request to the live object. If the object is already up to date,
 * sendRequest then posts a dataChanged to the main thread, which fires only when isDataReceived
 * holds. Subclasses can override the four empty hooks.
 */
package com.fenvetro.tdmobile.android.model;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.app.TDApplication;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LiveDataProvider<O extends LiveObject> implements LiveObjectListener {

    protected final TDApplication application;
    protected final O liveObject;
    private final String TAG = getClass().getSimpleName();
    /**
     * Bound to the main looper, so dataChangedNotifier always runs on the main thread, whichever
     * thread called sendRequest.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LiveObjectListener delegateListener;
    /**
     * Copy-on-write, so a listener added or removed during dispatch does not disturb the running
     * loop, which iterates a snapshot.
     */
    private final Set<LiveObjectListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * A PublishSubject, so subscribers get only the objects emitted after they subscribe, with no
     * replay of the last one.
     */
    private final Subject<O> liveObjectNotifier = PublishSubject.create();

    private final Runnable dataChangedNotifier = new Runnable() {
        public void run() {
            // Checked again when the post runs, because the live object's state may have changed
            // after the post was queued.
            if (isDataReceived()) {
                delegateListener.dataChanged(liveObject);
            }
        }
    };

    public LiveDataProvider(O liveObject, TDApplication application) {
        this.liveObject = liveObject;
        this.application = application;
        this.delegateListener = new DelegateListener();
        // The delegate, not this object, is registered, which keeps the overridable hooks separate
        // from the dispatch to listeners.
        liveObject.addLiveObjectListener(delegateListener);
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
    }

    /**
     * True only when the object is current, at least one request has been made, and its current
     * value differs from its empty instance.
     */
    public boolean isDataReceived() {
        return this.liveObject.isUpToDate()
                && !this.liveObject.getLastRequest().isEmpty()
                && !this.liveObject.getCurrent().equals(this.liveObject.getCurrent().getEmptyInstance());
    }

    public void sendRequest(ChangeRequest cr) {
        sendRequest(cr, false);
    }

    /**
     * Posts the change request to the live object and notifies listeners if it is already up to date.
     *
     * @param cr              the change request to be posted
     * @param notifyImmediate flag passed on to {@code LiveObject.requestChange}
     */
    public void sendRequest(ChangeRequest cr, boolean notifyImmediate) {
        this.liveObject.requestChange(cr, notifyImmediate);
        // Checked right after the request. If the object is still marked current, listeners hear
        // dataChanged even though no new data may arrive.
        notifyIfUpToDate();
    }

    /**
     * Builds the change request for this provider's live object and posts it.
     *
     * @param cbr builder of the change request for the live object
     */
    @SuppressWarnings("unchecked")
    public void sendRequest(@NonNull ChangeRequestBuilder cbr, boolean notifyImmediate) {
        sendRequest(cbr.buildRequest(liveObject), notifyImmediate);
    }

    public static class LiveObjectException extends Exception {
        public LiveObjectException(String message) {
            super(message);
        }
    }

    /**
     * Posts a data-changed notification to the main thread if the live object is up to date.
     */
    public void notifyIfUpToDate() {
        // Each call posts separately, so two quick calls deliver two dataChanged callbacks.
        if (liveObject.isUpToDate()) handler.post(dataChangedNotifier);
    }

    public boolean isUpToDate() {
        return liveObject.isUpToDate();
    }

    public void addListener(LiveObjectListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LiveObjectListener listener) {
        listeners.remove(listener);
    }

    public TDApplication getApplication() {
        return application;
    }

    public O getLiveObject() {
        return liveObject;
    }

    public Observable<O> getObservable() {
        return liveObjectNotifier;
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public interface ChangeRequestBuilder<O extends LiveObject> {
        ChangeRequest buildRequest(O forLiveObject);
    }

    public final class DelegateListener implements LiveObjectListener {
        @Override
        public void becomeInactive(LiveObject lo) {
            LiveDataProvider.this.becomeInactive(lo);
            if (!listeners.isEmpty()) {
                for (LiveObjectListener listener : listeners) {
                    listener.becomeInactive(lo);
                }
            }
        }

        @Override
        public void becomeNotUpToDate(LiveObject lo) {
            LiveDataProvider.this.becomeNotUpToDate(lo);
            if (!listeners.isEmpty()) {
                for (LiveObjectListener listener : listeners) {
                    listener.becomeNotUpToDate(lo);
                }
            }
        }

        @Override
        public void becomeUpToDate(LiveObject lo) {
            LiveDataProvider.this.becomeUpToDate(lo);
            if (!listeners.isEmpty()) {
                for (LiveObjectListener listener : listeners) {
                    listener.becomeUpToDate(lo);
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void dataChanged(LiveObject lo) {
            LiveDataProvider.this.dataChanged(lo);
            // Emitted after the provider's own hook and before the added listeners; the cast is
            // unchecked at runtime.
            liveObjectNotifier.onNext((O) lo);
            if (!listeners.isEmpty()) {
                for (LiveObjectListener listener : listeners) {
                    listener.dataChanged(lo);
                }
            }
        }
    }
}
