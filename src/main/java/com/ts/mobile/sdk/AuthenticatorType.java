package com.ts.mobile.sdk;

/**
 * Kinds of authenticator the SDK can present.
 */
public enum AuthenticatorType {

    Password,

    Pincode,

    Fingerprint,

    DeviceBiometrics,

    Otp,

    Questions,

    MobileApprove,

    Face,

    FaceID,

    Fido2;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 9 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AuthenticatorType valueOf(Integer value) {
        return AuthenticatorType.class.getEnumConstants()[value];
    }

}
