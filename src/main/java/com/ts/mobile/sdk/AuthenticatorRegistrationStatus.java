package com.ts.mobile.sdk;

/**
 * Registration state of an authenticator.
 */
public enum AuthenticatorRegistrationStatus {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static AuthenticatorRegistrationStatus valueOf(Integer value) {
        return AuthenticatorRegistrationStatus.class.getEnumConstants()[value];
    }

}
