/*
 * Tracks whether the whole app process is in the foreground and passes that state on to registered
 * listeners. The constructor registers the object with the process lifecycle, whose onStart and
 * onStop drive appInForeground and appInBackground. Each of those first notifies the request
 * processor's auth prioritization, then updates the flag, then tells the clickstream reporter and
 * every listener. Main activity create and destroy events go to the same listeners but do not
 * touch the flag.
 */
package com.fenvetro.tdmobile.android.app;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenvetro.tdmobile.android.net.RequestProcessorImpl;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApplicationState implements DefaultLifecycleObserver {

    /**
     * False until the first process onStart, so isBackground reports true before the app has ever
     * been shown.
     */
    public boolean foreground;

    public long lastResumeTime;

    /**
     * Copy-on-write, so a listener may add or remove listeners while a dispatch loop runs; the
     * loop keeps iterating the snapshot taken when it began.
     */
    public final List<ApplicationStateListener> listeners = new CopyOnWriteArrayList<>();

    public final void dispatchAppBackground() {
        DI.getAppComponent().getClickstreamReporter().goBackground();
        for (ApplicationStateListener listener : listeners) {
            listener.onAppBackground();
        }
    }

    public final void dispatchAppForeground() {
        DI.getAppComponent().getClickstreamReporter().goForeground();
        for (ApplicationStateListener listener : listeners) {
            listener.onAppForeground();
        }
    }

    public final void dispatchMainActivityCreate(Activity activity) {
        for (ApplicationStateListener listener : listeners) {
            listener.onMainActivityCreate(activity);
        }
    }

    public final void dispatchMainActivityDestroy() {
        for (ApplicationStateListener listener : listeners) {
            listener.onMainActivityDestroy();
        }
    }


    /**
     * Requires the injected request processor to be a RequestProcessorImpl, since the cast throws
     * otherwise.
     */
    public void appInBackground() {
        ((RequestProcessorImpl) DI.getAppComponent().getRequestProcessor()).getAuthPrioritizationOrchestrator().onAppBackground();
        foreground = false;
        dispatchAppBackground();
    }

    public void appInForeground() {
        // The value passed on is whether the authentication manager reports the user as
        // authenticated.
        boolean biometricEnabled = DI.getAppComponent().getAuthenticationManager().isAuthenticated();
        ((RequestProcessorImpl) DI.getAppComponent().getRequestProcessor()).getAuthPrioritizationOrchestrator().onAppForeground(biometricEnabled);

        foreground = true;
        dispatchAppForeground();
    }

    public void onMainActivityCreate(Activity activity) {
        dispatchMainActivityCreate(activity);
    }

    public void onMainActivityDestroy() {
        dispatchMainActivityDestroy();
    }

    public void addApplicationStateListener(ApplicationStateListener listener) {
        listeners.add(listener);
    }

    public void removeApplicationStateListener(ApplicationStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only stored here; nothing in this class updates it from lifecycle callbacks.
     */
    public void setLastResumeTime(long time) {
        this.lastResumeTime = time;
    }

    public long getLastResumeTime() {
        return lastResumeTime;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        appInForeground();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        appInBackground();
    }

    public interface ApplicationStateListener {
        void onAppBackground();
        void onAppForeground();

        default void onMainActivityCreate(Activity activity){
            // can be ignored
        }

        default void onMainActivityDestroy(){
            // can be ignored
        }

    }

    public ApplicationState() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
