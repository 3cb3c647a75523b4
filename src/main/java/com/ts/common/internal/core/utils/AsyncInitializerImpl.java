/*
 * Starts each registered AsyncInitializationTarget and reports one combined outcome to listeners
 * on the main thread. wasInitialized launches an AsyncTask whose onPreExecute calls each target's
 * initialize with a shared callback. That callback records a result per class and counts down a
 * latch, and doInBackground waits up to eight seconds on it. onPostExecute sets initialized,
 * notifies every waiting listener and then drops them. The only target is the one injected under
 * "FACE_SERVER".
 */
package com.ts.common.internal.core.utils;

import androidx.annotation.MainThread;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class AsyncInitializerImpl implements AsyncInitializer {

    public static final String logTag = Log.getLogTag(AsyncInitializerImpl.class);

    /**
     * Never cleared, so a false recorded in an earlier run still makes a later run fail.
     */
    public Map<Class<? extends AsyncInitializationTarget>, Boolean> initializationResults;
    public List<AsyncInitializationTarget> targets;
    public List<InitializationListener> listeners;
    public boolean initialized;
    public boolean initializing;
    /**
     * True only while onPostExecute walks the listener list; removeListener throws in that window
     * because removing during the for-each would break the iteration.
     */
    public boolean iterating;//to avoid remove() and iteration issue

    @Inject
    public AsyncInitializerImpl(@Named("FACE_SERVER") AsyncAuthenticatorInitializer initializerTarget) {
        initializationResults = new HashMap<>(1);
        initialized = false;
        initializing = false;
        iterating = false;
        listeners = new ArrayList<>();
        targets = new ArrayList<>(3);

        targets.add(initializerTarget);
    }

    @MainThread
    @Override
    public boolean wasInitialized(boolean initializeIfNeeded) {
        // Starts a run only when not yet initialized, when asked to, and when no run is in
        // progress, so repeated calls during a run launch no second task. After a failed run, a
        // call with true retries.
        if( !initialized  && initializeIfNeeded  && !initializing) {
            startInitialization();
        }
        return initialized;
    }

    @MainThread
    @Override
    public void addListener(InitializationListener listener) {
        // Once initialized, a new listener is called at once and not stored. Otherwise it waits
        // for the next onPostExecute, which needs a run to be started through
        // wasInitialized(true).
        if( initialized ) {
            listener.initialized();
        } else {
            listeners.add(listener);
        }
    }

    @MainThread
    @Override
    public void removeListener(InitializationListener listener) {
        if(iterating) throw new IllegalStateException("Can't remove while iterating! Don't call removeListener() from initialized() -> " + listener);
        listeners.remove(listener);
    }

    public final void startInitialization() {
        initializing = true;
        new InitializationTask().execute();
    }



    public class InitializationTask extends AsyncTask<Void,Void,Boolean> {

        public CountDownLatch latch;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created before any target is called, because a target may report from inside
            // initialize. Each report counts down once, and a target that never reports makes the
            // wait time out.
            latch = new CountDownLatch(targets.size());
            for(AsyncInitializationTarget target: targets) {
                Log.d(logTag, "invoking initialization for: " + target.getClass().getSimpleName());
                target.initialize(listener);
            }
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            //make initialized TRUE only if all succeeded. otherwise, FALSE

            initializing = false;
            // Success needs every target to finish in time and none to report a failure.
            initialized = aBoolean && !initializationResults.containsValue(false);

            iterating = true;
            for(InitializationListener listener : listeners) {
                if( initialized )
                    listener.initialized();
                else
                    listener.failedToInitialize(InitializationListener.GENERIC_ERROR);
            }
            // Cleared after every run, success or failure, so each stored listener is told only
            // once.
            listeners.clear();
            iterating = false;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                // Runs off the main thread. Example: one target reporting after 3 seconds gives
                // true; one still silent at 8 seconds gives false, so initialized becomes false.
                if (latch.await(8, TimeUnit.SECONDS)) {
                    Log.d(logTag, "All initialization targets completed");
                    return true;
                } else {
                    Log.e(logTag, String.format(Locale.US, "initialization timed out (%d elements are pending)", latch.getCount()));
                    return false;
                }
            } catch (InterruptedException e) {
                Log.e(logTag, "Initialization was interrupted!");
                return false;
            }
        }

        public AsyncInitializationTarget.Listener listener = new AsyncInitializationTarget.Listener() {
            @Override
            public synchronized void success(Class<? extends AsyncInitializationTarget> clazz) {
                Log.d(logTag, "initialization success: " + clazz.getSimpleName());
                // The latest result of each class is recorded in the map.
                initializationResults.put(clazz,true);
                latch.countDown();
            }

            @Override
            public synchronized void failure(Class<? extends AsyncInitializationTarget> clazz) {
                Log.e(logTag, String.format(Locale.US, "initialization failure: %s", clazz.getSimpleName()));
                initializationResults.put(clazz,false);
                latch.countDown();
            }

        };
    }
}
