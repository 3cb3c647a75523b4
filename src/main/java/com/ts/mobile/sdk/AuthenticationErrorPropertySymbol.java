package com.ts.mobile.sdk;

/**
 * Symbolic values of public error properties (parsed by name).
 */
public enum AuthenticationErrorPropertySymbol {

    AuthenticatorExternalConfigErrorReasonBiometricsNotEnrolled,

    AuthenticatorExternalConfigErrorReasonBiometricsOsLockTemporary,

    AuthenticatorExternalConfigErrorReasonBiometricsOsLockPermanent;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticationErrorPropertySymbol valueOf(Integer value) {
        return AuthenticationErrorPropertySymbol.class.getEnumConstants()[value];
    }

}
