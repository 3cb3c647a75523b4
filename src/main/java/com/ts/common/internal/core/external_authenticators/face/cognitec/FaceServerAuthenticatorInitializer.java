package com.ts.common.internal.core.external_authenticators.face.cognitec;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.MainThread;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializationTarget;
import com.ts.common.internal.ui.utils.image.challenge.ImageSamplingJpegChallenge;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Initializer for a face server authenticator: it registers the JPEG image challenge, then reports
 * success to the listener within the call. The initialized flag is static, so after the first run
 * any instance answers success at once and isSupported returns true. wasInitialized reflects only
 * whether this instance's initialize was entered, and isInProgress is true only during the call.
 * The success and failure runnables share pendingCount and the static flag: success reports only
 * while the flag is still false, and failure only when no attempt is pending.
 */
public class FaceServerAuthenticatorInitializer implements AsyncAuthenticatorInitializer {

    private static final String logTag = Log.getLogTag(FaceServerAuthenticatorInitializer.class);
    /**
     * Static, so it is shared by all instances for the life of the process.
     */
    private static boolean initialized = false;
    /**
     * Atomic so isInProgress can be read from any thread. It is set true on entry and false before
     * each report.
     */
    private AtomicBoolean inProgress = new AtomicBoolean(false);
    private boolean initStarted = false;
    private Runnable successTask;
    private Runnable failureTask;
    private Handler mainHandler;
    /**
     * Count of outstanding attempts, lowered by each runnable. It is a plain int, read and written
     * without synchronization.
     */
    private int pendingCount;
    private static Class<?> authenticatorClass;
    @Inject
    public Context mContext;

    @Inject
    public FaceServerAuthenticatorInitializer() {
        pendingCount = 0;
    }

    @MainThread
    @Override
    public void initialize(AsyncInitializationTarget.Listener listener) {

        inProgress.set(true);
        initStarted = true;
        // Registration runs on every call, before the initialized check, repeat calls included.
        ImageSamplingJpegChallenge.registerChallenge();

        if (initialized) {
            inProgress.set(false);
            listener.success(getClass());
            return;
        }

        Executors.newFixedThreadPool(2);
        mainHandler = new Handler(mContext.getMainLooper());
        successTask = new Runnable() {
            @Override
            public void run() {
                // Only the first completion reports success, because it sets the static flag;
                // later ones just decrement.
                --pendingCount;
                if(!isInitialized()){
                    getInProgressFlag(FaceServerAuthenticatorInitializer.this).set(false);
                    setInitialized(true);
                    listener.success(FaceServerAuthenticatorInitializer.class);
                }
            }
        };

        failureTask = new Runnable() {
            @Override
            public void run() {
                --pendingCount;
                // Example: with two attempts pending, the first failure leaves 1 and stays silent,
                // and the second reaches 0 and reports failure, unless a success came first.
                if(!isInitialized() && getPendingCount(FaceServerAuthenticatorInitializer.this) == 0){
                    getInProgressFlag(FaceServerAuthenticatorInitializer.this).set(false);
                    listener.failure(FaceServerAuthenticatorInitializer.class);
                }
            }
        };

        // inProgress is cleared on this path before success is reported.
        inProgress.set(false);
        initialized = true;

        listener.success(FaceServerAuthenticatorInitializer.class);
    }

    public boolean isAuthenticatorSupported(Type type) {
        return false;
    }

    public boolean wasAuthenticatorInitFinished(Type type) {
        return false;
    }

    @Override
    public boolean wasInitialized() {
        // True once initialize has been entered on this instance, even while it is still running.
        return initStarted;
    }

    @Override
    public boolean isInProgress() {
        return inProgress.get();
    }

    @Override
    public boolean isSupported() {
        return initialized;
    }

    /**
     * Holds a presence flag, an init flag and a Type. As a non-static inner class, it needs an
     * initializer instance to be constructed.
     */
    public class FaceServerAuthenticator {
        public FaceServerAuthenticator(boolean present, boolean initialized, Type type) {
            this.present = present;
            this.initialized = initialized;
            this.type = type;
        }

        public boolean present;
        public boolean initialized;
        public Type type;

        public boolean isPresent() {
            return present;
        }

        public void setWasInitialized(boolean val) {
            initialized = val;
        }

        public boolean wasInitialized() {
            return initialized;
        }
    }

    public enum Type {
        ZANNAH, COGNITEC
    }

    private static int getPendingCount(FaceServerAuthenticatorInitializer initializer){
        return initializer.pendingCount;
    }

    private static boolean isInitialized() {
        return initialized;
    }

    private static boolean setInitialized(boolean init) {
       return initialized = init;
    }

    private static AtomicBoolean getInProgressFlag(FaceServerAuthenticatorInitializer initializer) {
        return initializer.inProgress;
    }
}
