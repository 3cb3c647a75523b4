package com.ts.common.internal.core.external_authenticators.device;

/**
 * Outcome of an authentication on a {@link DeviceAuthenticator}.
 */
public interface DeviceAuthenticateCallback {

    /**
     * The user was recognised; responseData is the result of the key operation the authentication
     * unlocked.
     */
    void authenticationSuccess(String responseData, DeviceAuthenticator.KeyRolloverRequest keyRolloverRequest);

    /**
     * The user was not recognised; failedTries counts the failures so far.
     */
    void authenticationFailure(int failedTries);

}
