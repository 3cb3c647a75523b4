/*
 * Answers whether a given authentication method can be used on this device by dispatching on the
 * method's name to the injected fingerprint authenticator or face-server initializer. The two
 * dependency fields are set by member injection after the empty constructor runs, so isSupported
 * must only be called on an instance built through that injection path.
 */
package com.ts.common.internal.core.external_authenticators;

import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import javax.inject.Inject;

/**
 * This class implements AuthenticatorSupportContainer
 * This class holds information which authenticators are supported
 *
 */
public class AuthenticatorSupportContainerImpl implements AuthenticatorSupportContainer {

    public static final String logTag = Log.getLogTag(AuthenticatorSupportContainerImpl.class);

    public BiometricAuthenticator fingerprintAuthenticator;
    public AsyncAuthenticatorInitializer faceServerAuthenticatorInitializer;

    @Inject
    public AuthenticatorSupportContainerImpl() {
    }

    @Override
    public boolean isSupported(AuthenticationMethodType authenticator) {
        boolean result;
        // The name string chooses the branch; any name other than the three listed throws
        // UnsupportedOperationException rather than returning false.
        switch (authenticator.methodName()) {
            case "fingerprint":
                result = fingerprintAuthenticator.isSupported();
                break;
            case "face":
                // Local face authentication is not supported
                Log.w(logTag, "!!! Local face authentication is not supported !!!");
                result = false;
                break;
            case "face_server":
                result = faceServerAuthenticatorInitializer.isSupported();
                break;
            default:
                throw new UnsupportedOperationException("Unhandled authenticator: " + authenticator.methodName());
        }

        // Every false result is logged, so a "face" request produces two warnings: the one above
        // and this one.
        if (!result) {
            Log.w(logTag, "Encountered unsupported authenticator: " + authenticator.methodName());
        }

        return result;
    }
}
