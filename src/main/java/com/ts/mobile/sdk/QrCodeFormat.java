package com.ts.mobile.sdk;

/**
 * Formats of a scanned QR code result.
 */
public enum QrCodeFormat {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static QrCodeFormat valueOf(Integer value) {
        return QrCodeFormat.class.getEnumConstants()[value];
    }

}
