package com.ts.mobile.sdkhost;

/**
 * Host information the SDK queries asynchronously.
 */
public enum AsyncHostInformationKey {

    Fido2UserVerifyingPlatformAuthenticatorAvailable;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static AsyncHostInformationKey valueOf(Integer value) {
        return AsyncHostInformationKey.class.getEnumConstants()[value];
    }

}
