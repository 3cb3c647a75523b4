/*
 * Each bulk read first has the intermediate buffer take data from the wrapped stream, then serves
 * the caller from that buffer. Data therefore always travels from source to buffer to caller.
 */
package com.fenvetro.mobtr.api.zip;

import com.fenvetro.mobtr.api.ByteBuffer;
import com.fenvetro.mobtr.api.io.FlyweightInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads from the underlying stream through an intermediate {@link ByteBuffer}.
 */
public class ZipSuckingInputStream extends FlyweightInputStream {

    public final ByteBuffer buffer = new ByteBuffer(512);

    public ZipSuckingInputStream(InputStream src) {
        super(src);
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        // The buffer is refilled before the copy, so data just taken from in is available to the
        // same call.
        buffer.readFrom(in);
        return buffer.read(bytes, off, len);
    }
}
