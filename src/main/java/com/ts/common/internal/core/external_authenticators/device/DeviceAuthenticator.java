package com.ts.common.internal.core.external_authenticators.device;

/**
 * An authenticator backed by device hardware, such as the fingerprint sensor or the biometric
 * prompt.
 */
public interface DeviceAuthenticator {

    /**
     * Whether the device has the hardware this authenticator needs.
     */
    boolean isSupported();

    /**
     * Cancels the running authentication; internal is true when the SDK cancels it rather than
     * the user.
     */
    void cancel(boolean internal);

    /**
     * Passed along with a successful authentication when the key should be replaced; the
     * providers in this SDK pass null.
     */
    class KeyRolloverRequest {
    }

}
