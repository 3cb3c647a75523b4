/*
 * Reports hardware authenticator support under the "hw_authenticators" collector ID, writing one
 * entry each for device biometrics, fingerprint and face ID into the shared Information object.
 * update runs the three collect methods in that order on the calling thread and returns true, so
 * the caller treats the collection as finished at once and the callback argument is never used.
 * Each entry is an AuthenticatorState holding a supported flag and a user_registered flag. Support
 * checks go through TarsusHostImpl using the injected BiometricCryptographyProvider, and the
 * PackageManager is consulted only for the list of biometric features.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.logger.Log;
import com.ts.sdkhost.impl.TarsusHostImpl;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;

public class HWAuthenticatorsCollector  extends CollectorBase {
    public static final String logTag = Log.getLogTag(HWAuthenticatorsCollector.class);

    @Inject
    public HWAuthenticatorsCollector(BiometricCryptographyProvider biometricCryptographyProvider, PackageManager packageManager) {
        this.biometricProvider = biometricCryptographyProvider;
        this.packageManager = packageManager;
    }

    public final void collectDeviceBiometrics(Information collectedInformation) {

        boolean isSystemSupported = TarsusHostImpl.isSupportDeviceBiometrics(biometricProvider);
        // The && short-circuits, so enrollment is only queried when the system reports support; an
        // unsupported device always yields supported=false, user_registered=false.
        boolean isSystemEnrolled = isSystemSupported && biometricProvider.isSystemEnrolled();

        AuthenticatorState authenticatorState = new AuthenticatorState(isSystemSupported, isSystemEnrolled);

        if (isSystemSupported) {
            // The feature list is fetched only for supported devices, and possible_types is added
            // only when it has at least one entry, so an empty list leaves the key out instead of
            // writing [].
            java.util.List<String> availableFeatures = TarsusHostImpl.getSupportedBiometricFeatures(packageManager);
            JSONArray availableFeaturesArray = new JSONArray(availableFeatures);
            if (availableFeaturesArray.length() > 0) {
                authenticatorState.put("possible_types", availableFeaturesArray);
            }
        }

        collectedInformation.put(getID(), "device_biometrics", authenticatorState);
    }

    public final void collectFingerprint(Information collectedInformation) {
        boolean isSystemSupported = TarsusHostImpl.isSupportFingerprint(biometricProvider);
        // Fingerprint enrollment reuses the provider's general isSystemEnrolled check, queried
        // only after fingerprint support is confirmed; otherwise it stays false.
        boolean isSystemEnrolled = false;
        if (isSystemSupported) {
            isSystemEnrolled = biometricProvider.isSystemEnrolled();
        }
        AuthenticatorState authenticatorState = new AuthenticatorState(isSystemSupported, isSystemEnrolled);
        collectedInformation.put(getID(), "fingerprint", authenticatorState);
        Log.d(logTag, "fingerprint - supported result: " + isSystemSupported + " registered: " + isSystemEnrolled);
    }

    public final void collectFaceId(Information collectedInformation) {
        // Face ID is always reported as unsupported and unregistered; no device query is made.
        boolean isSystemSupported = false;
        boolean isSystemEnrolled = false;
        AuthenticatorState authenticatorState = new AuthenticatorState(isSystemSupported, isSystemEnrolled);
        collectedInformation.put(getID(), "face_id", authenticatorState);
        Log.d(logTag, "face id - supported: " + isSystemSupported + " registered: " + isSystemEnrolled);
    }

    @Override
    public String getID() {
        return "hw_authenticators";
    }

    @Override
    public boolean update(Information collectedInformation,
                          Collector.CollectorCallback callback,
                          Map<String, Object> collectKeys) {
        collectDeviceBiometrics(collectedInformation);
        collectFingerprint(collectedInformation);
        collectFaceId(collectedInformation);
        Log.d(logTag, "hw authenticators collection done");
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return HWAuthenticatorsCollector.class.getSimpleName();
    }

    public BiometricCryptographyProvider biometricProvider;
    public PackageManager packageManager;

    /**
     * Collectable map with exactly two keys: the constructor's available argument is stored as
     * supported and enrolled as user_registered.
     */
    public static class AuthenticatorState extends Collectable {
        public AuthenticatorState(Boolean available, Boolean enrolled) {
            this.put("supported", available);
            this.put("user_registered", enrolled);
        }
    }
}
