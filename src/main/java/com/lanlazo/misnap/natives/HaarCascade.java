/*
 * Wraps a native Haar-cascade detector whose address is held in nativeHandle. The static block
 * loads the JNI library and records the outcome in didLoad. The constructor creates the native
 * object, detect and multiDetect send one or more handles to a single native call that returns one
 * detection array per handle, and release, also reached from finalize, frees the native object
 * once.
 */
package com.lanlazo.misnap.natives;

import java.util.List;

/**
 * HaarCascade
 * <p>
 * Implemented through JNI interface.
 */
public class HaarCascade {
    // Whether the native library was loaded.
    public static boolean didLoad;

    static {
        // A failed load is recorded in didLoad rather than thrown; the native methods then throw
        // UnsatisfiedLinkError when called.
        try {
            // C++ Init
            System.loadLibrary("haarCascade");

            didLoad = true;
        } catch (java.lang.UnsatisfiedLinkError e) {
            didLoad = false;
        }
    }

    // Color space identifiers
    @SuppressWarnings("unused")
    public class ColorSpace {
        /**
         * START and END bound the valid ids 0 to 5, with RGB sharing 0 with START and RGBA sharing
         * 5 with END; UNDEFINED lies outside that range.
         */
        public static final int UNDEFINED = -1;
        public static final int START = 0;
        public static final int RGB = 0;
        public static final int ARGB = 1;
        public static final int GRAY = 2;
        public static final int BGRA = 3;
        public static final int NV21 = 4;
        public static final int RGBA = 5;
        public static final int END = 5;
    }

    /**
     * A value of 0 means there is no native object; release sets it to 0.
     */
    public transient long nativeHandle;
    /**
     * True only while this instance is responsible for deleting the native object.
     */
    public transient boolean nativeOwned;

    //////// INTERACTIONS
    public HaarCascade(String cascade,
                       double scaleFactor,
                       int minNeighbors,
                       float[] minSize,
                       float[] maxSize) {
        // Rejected before any native allocation, so a failed check leaves nothing to release.
        if (cascade == null || cascade.isEmpty()) {
            throw new IllegalArgumentException("Cascade cannot be empty / null");
        }
        // The handle is the native object's address as returned by new_HaarCascade.
        this.nativeHandle = new_HaarCascade(cascade, scaleFactor, minNeighbors, minSize, maxSize);
        this.nativeOwned = true;
    }


    /**
     * Run this cascade on an image.
     *
     * @return The detections of this cascade, or an empty array if the
     * cascade has been released
     */
    public int[][] detect(byte[] image,
                          int width,
                          int height,
                          int colorSpace,
                          int[] offset,
                          int step) {

        // After release the handle is 0, so this returns an empty array without touching native
        // code.
        if (this.nativeHandle == 0 || !this.nativeOwned) {
            return new int[0][0];
        }
        // Wraps the single handle in a one-element array and takes result [0], the same native
        // path multiDetect uses for several cascades.
        return detect_HaarCascade(new Long[]{this.nativeHandle},
                1,
                image,
                width,
                height,
                colorSpace,
                offset,
                step)[0];
    }


    /**
     * Release the resources used by this object.
     */
    public final synchronized void release() {
        // Synchronized and zeroing the handle, so a second release, or finalize after an explicit
        // release, does nothing; an unowned handle is cleared without being deleted.
        if (this.nativeHandle != 0) {
            if (this.nativeOwned) {
                this.nativeOwned = false;
                delete_HaarCascade(this.nativeHandle);
            }
            this.nativeHandle = 0;
        }
    }


    @Override
    public void finalize() {
        // Fallback cleanup for when release was not called explicitly.
        release();
    }

    //////// NATIVE INTERACTIONS
    private native long new_HaarCascade(String cascade,
                                        double scaleFactor,
                                        int minNeighbors,
                                        float[] minSize,
                                        float[] maxSize);

    /**
     * Returns one int[][] per entry in self, in the same order.
     */
    private static native int[][][] detect_HaarCascade(
                                                               Long[] self,
                                                               int self_len,
                                                               byte[] image,
                                                               int width,
                                                               int height,
                                                               int colorSpace,
                                                               int[] offset,
                                                               int step);


    private native void delete_HaarCascade(
                                               long self);



    ////////// Non-Class methods
    /**
     * Run a sequence of cascades on the same image.
     *
     * @param cascades A list of cascades to use
     * @return One result per cascade, in the order of the list
     */
    public static int[][][] multiDetect(List<HaarCascade> cascades,
                                        byte[] image,
                                        int width,
                                        int height,
                                        int colorSpace,
                                        int[] offset,
                                        int step) {
        // build the list
        int cascade_len = cascades.size();
        // Handles are boxed in list order, so result i belongs to cascades.get(i).
        Long[] cascadePtrs = new Long[cascade_len];
        for (int idx = 0; idx < cascades.size(); idx++) {
            cascadePtrs[idx] = cascades.get(idx).nativeHandle;
        }

        return detect_HaarCascade(cascadePtrs,
                cascade_len,
                image,
                width,
                height,
                colorSpace,
                offset,
                step);
    }
}
