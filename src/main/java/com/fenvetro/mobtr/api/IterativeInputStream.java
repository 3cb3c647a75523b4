/*
 * Reads a stream split into frames, each a 4-byte big-endian length followed by that many bytes.
 * remaining counts the bytes left in the current frame, and the read methods return -1 at its end.
 * next blocks until it has read a header. tryNext uses the underlying available() to check whether
 * a header and its full body are already buffered. headerPending records a header that tryNext has
 * read but whose body was not yet available, so a later next or tryNext continues that frame
 * instead of reading another header.
 */
package com.fenvetro.mobtr.api;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class IterativeInputStream extends FilterInputStream {
    public boolean headerPending;
    public int remaining;

    public IterativeInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        // Reports the bytes left in the current frame, not what the underlying stream has
        // buffered.
        return remaining;
    }

    public int read() throws IOException {
        if (remaining == 0) return -1;
        final int x = super.read();
        // The underlying stream ending inside a frame is an error, not a normal end of input.
        if (x == -1)
            throw new EOFException("bundle is not fully available!");
        remaining --;
        return x;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        if (remaining == 0) return -1;
        // Caps the read at the frame boundary, so bytes of the next header are not consumed.
        len = Math.min(len, remaining);
        final int r = super.read(b, off, len);
        if (r == -1)
            throw new EOFException("bundle is not fully available!");
        remaining -= r;
        return r;
    }


    public void next() throws IOException {
        if (remaining == 0) {
            int ch1 = in.read();
            int ch2 = in.read();
            int ch3 = in.read();
            int ch4 = in.read();
            if ((ch1 | ch2 | ch3 | ch4) < 0)
                throw new EOFException();
            // Big-endian length, e.g. bytes 00 00 01 00 give 256; a set top bit makes the value
            // negative, which is rejected.
            remaining = ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4));
            if (remaining < 0)
                throw new IOException("broken data!");
        } else {
            // When bytes are left, next proceeds only if tryNext has already read this frame's
            // header.
            if (!headerPending)
                throw new IOException("previous bundle is not fully read from stream!");
            headerPending = false;
        }
    }

    public boolean tryNext() throws IOException {
        if (remaining != 0 && !headerPending)
            throw new IOException("previous bundle is not fully read from stream!");
        int avail = in.available();
        if (!headerPending) {
            if (avail < 4)
                return false;
            int ch1 = in.read();
            int ch2 = in.read();
            int ch3 = in.read();
            int ch4 = in.read();
            if ((ch1 | ch2 | ch3 | ch4) < 0)
                throw new EOFException();
            remaining = ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4));
            if (remaining < 0)
                throw new IOException("broken data!");
            headerPending = true;
            avail -= 4;
        }
        // Returns true once the whole body is buffered and clears headerPending; the body is then
        // read directly, without calling next.
        if (avail >= remaining) {
            headerPending = false;
            return true;
        }
        return false;
    }
}
