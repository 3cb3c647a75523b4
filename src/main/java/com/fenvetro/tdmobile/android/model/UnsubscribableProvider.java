/*
 * Delays a live object's unsubscribe until it has had no listeners and no Rx subscribers for
 * unsubscribeTimeout milliseconds. Removing a listener or disposing a subscription schedules a
 * check on the handler, while adding a listener or subscribing cancels it. When the check runs, it
 * calls the subclass's unsubscribe only if nothing is attached by then.
 */
package com.fenvetro.tdmobile.android.model;

import android.os.Handler;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.app.TDApplication;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Supports unsubscribe policy for live object.
 */
public abstract class UnsubscribableProvider<O extends LiveObject> extends LiveDataProvider<O> {

    /**
     * Default time for unsubscribe. Equals 5 seconds
     */
    public static final int DEFAULT_UNSUBSCRIBE_TIMEOUT = 5000;

    private final Observable<O> liveObjectObservable;

    private final Handler handler;
    private final Runnable unsubscribeRunnable;
    private final Action onDisposeHandler;
    private final Consumer<Disposable> onSubscribeHandler;

    private final long unsubscribeTimeout;
    /**
     * Number of live subscriptions to getObservable(), kept by the doOnSubscribe and doOnDispose
     * hooks.
     */
    private int observersCounter;

    // Default start unsubscribe policy is: when there are no more observers and timer fires
    public UnsubscribableProvider(O liveObject, TDApplication app, long unsubscribeTimeout) {
        super(liveObject, app);

        // The no-argument Handler binds to the constructing thread's Looper, so this must be built
        // on a thread with a Looper, and the delayed check runs on that thread.
        handler = new Handler();
        unsubscribeRunnable = () -> {
            // Rechecked when it fires because a listener or subscriber may have attached after the
            // check was posted.
            if (!hasListeners()) {
                unsubscribe();
            }
        };

        onSubscribeHandler = disposable -> {
            // While the counter is above zero hasListeners is true and startUnsubscribe posts
            // nothing, so only the first subscriber can find a pending check to cancel.
            if (observersCounter == 0) {
                stopUnsubscribe();
            }
            observersCounter++;
        };

        onDisposeHandler = () -> {
            observersCounter--;
            startUnsubscribe();
        };

        // Wrapped once here so every subscriber passes through the same counting hooks.
        liveObjectObservable = super.getObservable()
                .doOnSubscribe(onSubscribeHandler)
                .doOnDispose(onDisposeHandler);
        this.unsubscribeTimeout = unsubscribeTimeout;
    }

    public abstract void unsubscribe();

    @Override
    public void addListener(LiveObjectListener listener) {
        super.addListener(listener);
        stopUnsubscribe();
    }

    @Override
    public boolean hasListeners() {
        return super.hasListeners() || observersCounter > 0;
    }

    @Override
    public void removeListener(LiveObjectListener listener) {
        super.removeListener(listener);
        startUnsubscribe();
    }

    @Override
    public Observable<O> getObservable() {
        return liveObjectObservable;
    }

    /*
     * Starts checking unsubscribe timer. If there are no active listeners, calls this.unsubscribe()
     */
    public void startUnsubscribe() {
        // Removing first keeps at most one pending check and restarts the full timeout: with 5000
        // ms, removals at t=0 and t=3000 move the check to t=8000.
        stopUnsubscribe();
        if (!hasListeners())
            handler.postDelayed(unsubscribeRunnable, unsubscribeTimeout);
    }

    /*
     * Stops checking unsubscribe timer
     */
    public void stopUnsubscribe() {
        handler.removeCallbacks(unsubscribeRunnable);
    }
}
