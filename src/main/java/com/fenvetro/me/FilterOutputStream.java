package com.fenvetro.me;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that passes every call to the stream it wraps; the base of the compact streams
 * in both the J2ME and the Java SE builds.
 */
public class FilterOutputStream extends java.io.FilterOutputStream {

    public FilterOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Writes the bytes in one call to the wrapped stream rather than one by one.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
