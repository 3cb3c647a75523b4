/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile;

import android.util.Base64;

/**
 * Encoding helpers.
 */
public final class DYMobileUtils {
    private DYMobileUtils() {
    }

    /**
     * @return the bytes in Base64, on one line with padding
     */
    public static String BytesToBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
