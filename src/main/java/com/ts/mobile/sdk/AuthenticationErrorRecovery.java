package com.ts.mobile.sdk;

/**
 * Recovery the UI picks after an authentication error.
 */
public enum AuthenticationErrorRecovery {

    Fail,

    RetryAuthenticator,

    ChangeAuthenticator,

    SelectAuthenticator;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticationErrorRecovery valueOf(Integer value) {
        return AuthenticationErrorRecovery.class.getEnumConstants()[value];
    }

}
