package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that collects everything written into one reusable {@link ByteBuffer}, so the
 * size of a message is known before it is sent.
 */
public class ByteBufferOutputStream extends OutputStream {

    private final ByteBuffer buffer;

    public ByteBufferOutputStream() {
        this(512);
    }

    public ByteBufferOutputStream(int initialCapacity) {
        buffer = new ByteBuffer(initialCapacity);
    }

    /**
     * Empties the buffer and returns this stream for the next message.
     */
    public OutputStream reuse() {
        buffer.reset();
        return this;
    }

    /** The collected bytes. */
    public ByteBuffer buffer() {
        return buffer;
    }

    @Override
    public void write(int b) {
        buffer.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        buffer.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
    }
}
