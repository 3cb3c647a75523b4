package com.ts.common.internal.core.external_authenticators.device.fingerprint;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.external_authenticators.device.DeviceAuthenticateCallback;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricAuthenticator;

/**
 * Extends {@link DeviceAuthenticateCallback} with handling of Fingerprint specific error cases.
 */
public interface FingerprintAuthenticateCallback extends DeviceAuthenticateCallback {

    /**
     * The operation was unsuccessful.
     *
     * @param error Error object
     */
    void authenticateError(@NonNull final com.ts.common.api.core.Error error);
    /**
     * The operation was cancelled.
     *
     * @param reason Implicit or Explicit cancel reason.
     */
    void authenticateCancelled(@NonNull final BiometricAuthenticator.CancelReason reason);
}
