package com.ts.mobile.sdkhost;

/**
 * Kinds of key the host creates and imports.
 */
public enum KeyClass {

    StdSigningKey,

    StdEncryptionKey,

    HardwareProtectedSignAndEncryptKey,

    NoIntegrityAES,

    GeneralPurposeAES,

    FidoECCSigningKey;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static KeyClass valueOf(Integer value) {
        return KeyClass.class.getEnumConstants()[value];
    }

}
