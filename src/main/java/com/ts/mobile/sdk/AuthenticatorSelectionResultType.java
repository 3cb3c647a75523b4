package com.ts.mobile.sdk;

/**
 * Outcomes of an authenticator selection.
 */
public enum AuthenticatorSelectionResultType {

    SelectAuthenticator,

    Escape,

    Abort;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticatorSelectionResultType valueOf(Integer value) {
        return AuthenticatorSelectionResultType.class.getEnumConstants()[value];
    }

}
