package com.ts.common.internal.core.external_authenticators.device.native_bio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.internal.core.external_authenticators.device.DeviceAuthenticator;

/**
 *  Interface for defining the contract for biometric authentication.
 */
public interface BiometricAuthenticator extends DeviceAuthenticator {

    /**
     * Indicates whether biometrics are enrolled on the system.
     */
    boolean isSystemEnrolled();

    /**
     *  Indicates if a cryptography key has been invalidated by the system.
     *
     *  @return true if the key has been invalidated; false if not.
     */
    @Deprecated
    boolean isInvalidated();

    /**
     * The exception class declares a particular error encountered by biometric authentication
     */
    class BiometricAuthenticatorException extends Exception {

        /**
         * Public and non-final, so callers can replace it after construction; getError returns
         * whatever is current.
         */
        public com.ts.common.api.core.Error error;

        public BiometricAuthenticatorException(@NonNull com.ts.common.api.core.Error error, @Nullable Throwable throwable) {
            // The message embeds the error's text, so a null error fails here with
            // NullPointerException despite the annotation.
            super("Biometric authenticator error: " + error.getMessage(), throwable);
            this.error = error;
        }

        public BiometricAuthenticatorException(@NonNull com.ts.common.api.core.Error error) {
            // A null cause leaves getCause() returning null.
            this(error, null);
        }

        public com.ts.common.api.core.Error getError(){
            return error;
        }
    }

    /**
     * cancellation reason of biometric authentication
     */
    enum CancelReason{
        USER_INPUT,     // cancelled by the user
        TIMEOUT,        // authentication timeout
        UNKNOWN         // unknown reason
    }
}
