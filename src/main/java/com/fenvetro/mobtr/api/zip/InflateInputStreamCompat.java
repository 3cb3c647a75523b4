/*
 * Wraps a decompressing stream so that an EOFException from the wrapped stream, such as one raised
 * by a truncated source, is reported as an ordinary end of stream (-1) by each read overload.
 * Callers therefore cannot tell a cut-off stream from a clean end.
 */
package com.fenvetro.mobtr.api.zip;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hides EOFException by reporting the end of the stream instead.
 */
public class InflateInputStreamCompat extends FilterInputStream {

    public InflateInputStreamCompat(InputStream src) {
        super(src);
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        try {
            return super.read(bytes, off, len);
        } catch (EOFException e) {
            return -1;
        }
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        try {
            // FilterInputStream.read(byte[]) delegates to the three-argument read above, which
            // already maps EOFException; this catch covers the same case for this overload.
            return super.read(bytes);
        } catch (EOFException e) {
            return -1;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (EOFException e) {
            return -1;
        }
    }
}
