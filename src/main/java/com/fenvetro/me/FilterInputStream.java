package com.fenvetro.me;

import java.io.InputStream;

/**
 * Input stream that passes every call to the stream it wraps; the base of the compact streams
 * in both the J2ME and the Java SE builds.
 */
public class FilterInputStream extends java.io.FilterInputStream {

    public FilterInputStream(InputStream in) {
        super(in);
    }
}
