package com.ts.mobile.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.utils.XmaFile;

/**
 * Provides access to the Transmit native functionality.
 */
public abstract class TransmitSDK {

    private static Context s_appContext;

    private static com.ts.mobile.sdk.TransmitSDKXm s_instance;

    /**
     * Synchronized so only one engine is ever created, even when calls arrive at the same time.
     */
    public static synchronized com.ts.mobile.sdk.TransmitSDKXm getInstance() {
        // Without a context the engine cannot be built, so this fails early.
        if (s_appContext == null) {
            throw new IllegalStateException("Context was not initialized. Did you call TransmitSDK.setApplicationContext()?");
        }
        if (s_instance == null) {
            final com.ts.mobile.tarsus.TarsusEngine engine = new com.ts.mobile.tarsus.TarsusEngine(s_appContext);
            // The engine is initialized before the SDK instance is taken from it.
            engine.init();
            s_instance = engine.createSdkInstance();
        }
        return s_instance;
    }

    /**
     * Sets application context to be used throughout the SDK.
     * This context must be initialized before other functionality of the SDK is used.
     * The context may only be set once; a second call fails.
     * @param appContext Application context to be used throughout the SDK.
     */
    public static synchronized void setApplicationContext(@NonNull final Context appContext) {
        // A second call throws, even with the same context.
        if (s_appContext != null) {
            throw new IllegalStateException("Context can be initialized only once");
        }
        s_appContext = appContext;
        // The context is stored before the certificate load; if that load throws, the context
        // stays set and a retry is refused.
        XmaFile.loadValidationCert(appContext);
    }
}
