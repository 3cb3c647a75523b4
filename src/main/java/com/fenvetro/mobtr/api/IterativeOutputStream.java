package com.fenvetro.mobtr.api;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a stream of bundles for {@link IterativeInputStream}: everything written is buffered
 * until {@link #next()}, which sends it as one bundle preceded by its 4-byte big-endian length.
 * An empty bundle (length 0) is allowed.
 */
public class IterativeOutputStream extends FilterOutputStream {

    private final ByteBuffer bundle = new ByteBuffer(1024);

    public IterativeOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        bundle.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        bundle.write(b, off, len);
    }

    /**
     * Buffered bytes are not sent by flush; only {@link #next()} ends and sends a bundle.
     */
    @Override
    public void flush() throws IOException {
    }

    /**
     * Ends the current bundle: writes its length and body to the underlying stream and flushes it.
     */
    public void next() throws IOException {
        int size = bundle.size();
        byte[] header = {(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size};
        out.write(header, 0, 4);
        bundle.writeTo(out);
        bundle.reset();
        out.flush();
    }

    /**
     * Closes the underlying stream; an unfinished bundle is dropped.
     */
    @Override
    public void close() throws IOException {
        bundle.reset();
        out.close();
    }
}
