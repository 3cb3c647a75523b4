package com.ts.common.internal.core.collection.impl;

import android.content.Context;

import com.dyadicsec.mobile.DYMobile;
import com.dyadicsec.mobile.DYStatus;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Collect details on external SDKs that are in this app.
 * Currently only supports Dyadic
 *
 * Data Keys
 * external_sdk_details.dyadic.version - the version of the Dyadic SDK
 * external_sdk_details.dyadic.state   - an integer that represents the state of the Dyadic SDK:
 *                                       2 when Dyadic is present, plus 1 when it was activated successfully
 */
public class ExternalSDKDetailsCollector extends CollectorBase {
    public static final String logTag = Log.getLogTag(ExternalSDKDetailsCollector.class);

    /**
     * Constructor that is used by dependency injection
     */
    @Inject
    public ExternalSDKDetailsCollector(Context context) {
        this.context = context;
    }

    @Override
    public String getID() {
        return "external_sdk_details";
    }

    @Override
    public String toString() {
        return ExternalSDKDetailsCollector.class.getSimpleName();
    }

    /**
     * The actual execution of the information collection. We check for external SDKs that we support
     * and collect details about them if they are available.
     * @param collectedInformation the information object that should be updated. Only collect the information
     * that can normally be fetched by this collector
     * @param callback this is only meant for collectors that use a callback to notify the caller when
     * their part of the collection is done. Should only be used by the parent Collector class.
     * @param collectKeys the different information keys that are asked to be collected.
     *
     * @return true as the collection is sync
     */
    @Override
    public boolean update(Information collectedInformation, Collector.CollectorCallback callback,
                          Map<String, Object> collectKeys) {
        this.collectedInfo = collectedInformation;
        this.callback = callback;

        // Without this guard, buildDetails() would touch DYMobile and fail with
        // NoClassDefFoundError when Dyadic is absent.
        if (isDyadicPresent()) {
            VersionState versionState = buildDetails();
            collectedInfo.put(getID(), "dyadic", versionState);
        }
        // Collection finishes synchronously, so the callback is stored but never invoked.
        return true;
    }

    /**
     * Check Dyadic SDK. The function is by nature synchronous so there is no need to use the callback
     */
    public final VersionState buildDetails() {
        // The value 2 marks Dyadic as present; the value 1 is added when Dyadic was activated successfully
        int state = 0;
        // Bit 1 (value 2) is set unconditionally because this method is only reached after
        // isDyadicPresent() returned true; state is therefore 2 or 3.
        state |= 2;
        // Bit 0 (value 1) reflects activation, e.g. present and activated gives 2|1 = 3, present
        // but init failed gives 2.
        state |= (activateDyadic() ? 1 : 0);

        return new VersionState("1.10.1706.12967", state);
    }

    public final boolean activateDyadic() {
        if (!DYMobile.getInstance().isInitialized()) {
            // Initialization happens only when not already initialized, so repeated collections
            // reuse an existing Dyadic instance.
            DYStatus status = DYMobile.getInstance().init(context, null);
            // Any non-zero status code counts as failure; the details are logged at debug level
            // and the state bit stays clear.
            if (status.getCode() != 0) {
                Log.d(logTag, String.format(Locale.US,
                        "Could not activate dyadic. errorCode=%d errorDescription=%s errorSuggestion=%s",
                        status.getCode(), status.getDescription(), status.getSuggestion()));
                return false;
            }
        }
        Log.d(logTag, "Dyadic is active");
        return true;
    }

    public final boolean isDyadicPresent() {
        // Referencing DYMobile.class forces the class to resolve; if the Dyadic library is absent
        // at runtime this throws NoClassDefFoundError, which is the presence test.
        try {
            dyadicClass = DYMobile.class;
            // The reference is only needed to trigger resolution, so the static field is cleared
            // right away.
            dyadicClass = null;
            Log.d(logTag, "Dyadic is present");
            return true;
        } catch (NoClassDefFoundError e) {
            Log.d(logTag, "Dyadic was not found");
            return false;
        }
    }

    /**
     * Version objects that contain details of a certain external SDK. This is a sub-collector object.
     */
    public static class VersionState extends Collectable {
        public VersionState(String version, Integer state) {
            this.put("version", version);
            this.put("state", state);
        }
    }

    public Information collectedInfo;
    public Context context;
    public static Class<?> dyadicClass;
    public Collector.CollectorCallback callback;
}
