package com.ts.mobile.sdk;

/**
 * Whether the SDK downloads UI assets.
 */
public enum UIAssetsDownloadMode {

    Disable;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static UIAssetsDownloadMode valueOf(Integer value) {
        return UIAssetsDownloadMode.class.getEnumConstants()[value];
    }

}
