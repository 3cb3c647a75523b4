package com.ts.mobile.sdkhost;

/**
 * Biometric protection of a key; None means the key is not bio-protected.
 */
public enum KeyBiometricProtectionMode {

    None;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static KeyBiometricProtectionMode valueOf(Integer value) {
        return KeyBiometricProtectionMode.class.getEnumConstants()[value];
    }

}
