/*
 * Holds the app's Firebase push token and App Set ID, both fetched asynchronously through Google
 * Play services. start checks Play services and then asks Firebase Messaging for a token. On
 * success the callback stores the token, tells every registered Listener, and moves state to
 * SUCCESS, which is what isEnabled reports. Token refreshes from TraderFirebaseMessagingService
 * take the same path through onFirebaseMessagingTokenChanged. retrieveAppSetId runs separately
 * and, whatever its outcome, marks the ID resolved and publishes an APP_SET_ID_RESOLVED event on
 * the UI event bus.
 */
package com.fenvetro.tdmobile.fcm;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.dagger.scopes.AppScope;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@AppScope
public class CloudMessagesController {

    public enum State {
        CREATED,
        IN_PROGRESS,
        SUCCESS,
        ERROR;

        /**
         * Builds a new array on each call, so a caller that changes the result cannot affect other
         * callers.
         */
        public static State[] allStates() {
            return new State[] {CREATED, IN_PROGRESS, SUCCESS, ERROR};
        }
    }

    public interface Listener {
        void onTokenChanged(@NonNull String newToken);

        enum Error {
            NO_PLAY_SERVICES;

            public static Error[] allErrors() {
                return new Error[] {NO_PLAY_SERVICES};
            }

        }

        void onError(@NonNull Error error);

    }

    /**
     * Stays empty until the first successful fetch or refresh. AtomicReference lets the callback
     * that writes the token and any thread that reads it share one value.
     */
    @NonNull
    public final AtomicReference<String> pushToken = new AtomicReference<>("");

    @NonNull
    public final AtomicReference<String> appSetId = new AtomicReference<>("");

    @NonNull
    public final Set<Listener> listeners = new HashSet<>();

    @NonNull
    public final AppSetIdClient appSetIdClient;

    @NonNull
    public State state;

    /**
     * Set true after every outcome of retrieveAppSetId, so it means the lookup has finished, not
     * that appSetId holds a value.
     */
    public boolean appSetIdResolved;

    @Inject
    public CloudMessagesController(@AppScope @NonNull Context context) {
        // force init Firebase library
        FirebaseApp.initializeApp(context);

        this.appSetIdClient = AppSet.getClient(context);
        this.state = State.CREATED;
    }

    @AnyThread
    public boolean isEnabled() {
        return state == State.SUCCESS; // successful state
    }

    public boolean isAppSetIdResolved() {
        return appSetIdResolved;
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    public void start(@NonNull final Context context) {
        if (PlayServicesUtils.isAvailable(context)) {
            this.state = State.IN_PROGRESS;

            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onMessagingTokenRetrieved);
        } else {
            this.state = State.ERROR;
            notifyError(Listener.Error.NO_PLAY_SERVICES);
        }
    }

    public void retrieveAppSetId(@NonNull Context context) {
        if (PlayServicesUtils.isAvailable(context)) {
            // The context is captured so the callback can reach the application's UI event bus
            // once the task completes.
            appSetIdClient.getAppSetIdInfo().addOnCompleteListener(task -> onAppSetIdRetrieved(context, task));
        } else {
            // Without Play services the lookup counts as resolved with appSetId left unchanged,
            // and bus subscribers get the same event type as on success.
            this.appSetIdResolved = true;
            TDApplication.get(context).getUiEventBus().publishEvent(CloudMessagesController::unavailableAppSetIdEventType);
        }
    }

    public String getPushToken() {
        return this.pushToken.get();
    }

    public String getAppSetId() {
        return this.appSetId.get();
    }

    public static UiEventType unavailableAppSetIdEventType() {
        return UiEventType.APP_SET_ID_RESOLVED;
    }

    public static UiEventType appSetIdResolvedEventType() {
        return UiEventType.APP_SET_ID_RESOLVED;
    }

    public final void onAppSetIdRetrieved(@NonNull Context context, @NonNull Task<AppSetIdInfo> task) {
        // A failed task leaves appSetId as it was but still falls through to mark the lookup
        // resolved and publish the event.
        if (task.isSuccessful()) {
            AppSetIdInfo info = task.getResult();
            String idValue = info.getId();
            appSetId.set(idValue);
        }

        this.appSetIdResolved = true;
        TDApplication.get(context).getUiEventBus().publishEvent(CloudMessagesController::appSetIdResolvedEventType);
    }

    public void onFirebaseMessagingTokenChanged(String token) {
        pushToken.set(token);

        // Used both for the initial fetch and for refreshes pushed by the messaging service, so
        // listeners are told about every new token.
        for (Listener listener : listeners) {
            listener.onTokenChanged(token);
        }
    }

    public final void onMessagingTokenRetrieved(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            onFirebaseMessagingTokenChanged(token);
            // SUCCESS is set only after the listeners have run, so on the first fetch isEnabled
            // still returns false inside onTokenChanged.
            state = State.SUCCESS;
        }
    }

    public final void notifyError(Listener.Error error) {
        for (Listener listener : listeners) {
            listener.onError(error);
        }
    }
}
