package com.ts.mobile.sdk;

/**
 * Whether an authenticator session authenticates the user or registers the authenticator.
 */
public enum AuthenticatorSessionMode {

    Authentication,

    Registration;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 1 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticatorSessionMode valueOf(Integer value) {
        return AuthenticatorSessionMode.class.getEnumConstants()[value];
    }

}
