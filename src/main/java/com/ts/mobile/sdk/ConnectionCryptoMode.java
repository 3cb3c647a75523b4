package com.ts.mobile.sdk;

/**
 * Crypto mode of the SDK server connection; a plain create uses None.
 */
public enum ConnectionCryptoMode {

    None;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static ConnectionCryptoMode valueOf(Integer value) {
        return ConnectionCryptoMode.class.getEnumConstants()[value];
    }

}
