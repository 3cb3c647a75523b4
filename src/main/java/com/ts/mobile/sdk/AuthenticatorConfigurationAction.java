package com.ts.mobile.sdk;

/**
 * Configuration actions available for an authenticator.
 */
public enum AuthenticatorConfigurationAction {

    Register,

    Reregister,

    Unregister;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticatorConfigurationAction valueOf(Integer value) {
        return AuthenticatorConfigurationAction.class.getEnumConstants()[value];
    }

}
