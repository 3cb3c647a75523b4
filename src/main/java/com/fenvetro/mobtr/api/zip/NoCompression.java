package com.fenvetro.mobtr.api.zip;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This {@link Compression} implementation is a no-op and is used when compression is actually off.
 */
public class NoCompression implements Compression {

    /**
     * Returns the caller's own stream, so closing the result closes src.
     */
    public InputStream createInputStream(InputStream src) {
        return src;
    }

    public OutputStream createOutputStream(OutputStream dest) {
        return dest;
    }
}
