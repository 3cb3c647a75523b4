/*
 * Caps reads from a wrapped stream at limit bytes and returns -1 once they are used. reuse swaps
 * the source and the limit, so one instance can serve successive sections. close only zeroes the
 * limit and leaves the wrapped stream open.
 */
package com.fenvetro.mobtr.api;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    public int limit;

    public LimitedInputStream(InputStream in) {
        super(in);
    }

    public LimitedInputStream reuse(InputStream in, int size) {
        this.in = in;
        this.limit = size;
        return this;
    }

    public LimitedInputStream reuse(int size) {
        this.limit = size;
        return this;
    }

    public LimitedInputStream() {
        this(null);
    }

    @Override
    public int available() {
        return limit;
    }

    @Override
    public void close() {
        limit = 0;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (limit <= 0)
            return -1;
        final int r = super.read(b, off, Math.min(len, limit));
        // The limit drops to 0 at end of input or when the read used all of it; otherwise it falls
        // by the bytes read, e.g. limit 5 with 3 bytes read leaves 2.
        limit = (r < 0 || r >= limit) ? 0 : limit - r;
        return r;
    }

    public int read() throws IOException {
        if (limit <= 0)
            return -1;
        limit--;
        return super.read();
    }
}
