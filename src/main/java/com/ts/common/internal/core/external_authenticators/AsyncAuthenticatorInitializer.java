package com.ts.common.internal.core.external_authenticators;

import com.ts.common.internal.core.utils.AsyncInitializationTarget;

/**
 * An authenticator whose support is known only after an asynchronous initialization, such as the
 * server face authenticator.
 */
public interface AsyncAuthenticatorInitializer extends AsyncInitializationTarget {

    /**
     * Whether the authenticator can be used on this device.
     */
    boolean isSupported();

}
