package com.ts.mobile.sdk;

/**
 * Names of the public properties an AuthenticationError may carry (read by name from "public_properties").
 */
public enum AuthenticationErrorProperty {

    AuthenticatorExternalConfigErrorReason;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticationErrorProperty valueOf(Integer value) {
        return AuthenticationErrorProperty.class.getEnumConstants()[value];
    }

}
