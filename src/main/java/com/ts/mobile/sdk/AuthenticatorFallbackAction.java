package com.ts.mobile.sdk;

/**
 * What to do when an authenticator falls back.
 */
public enum AuthenticatorFallbackAction {

    Retry,

    Fallback,

    AuthMenu,

    Cancel;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticatorFallbackAction valueOf(Integer value) {
        return AuthenticatorFallbackAction.class.getEnumConstants()[value];
    }

}
