package com.lanlazo.misnap.natives;

/**
 * Cascades
 * <p>
 * Native access to the built-in MRZ cascades.
 */
public class Cascades {
    // Whether the native library was loaded.
    public static boolean didLoad;

    static {
        // didLoad lets callers check for the library before calling loadCascade, instead of
        // hitting an UnsatisfiedLinkError.
        try {
            // C++ Init
            System.loadLibrary("cascadesJni");

            didLoad = true;
        } catch (java.lang.UnsatisfiedLinkError e) {
            didLoad = false;
        }
    }

    /**
     * Returns the cascade for the given index.
     *
     * @param cascade The index of the cascade to retrieve
     * @return The cascade as a string
     */
    public static native String loadCascade(int cascade);

    public enum Cascade {
        MRZ_3LINE_TOP,
        MRZ_3LINE_BOTTOM,
        MRZ_1LINE,
    }
}
