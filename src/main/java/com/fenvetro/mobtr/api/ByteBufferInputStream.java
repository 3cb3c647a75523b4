/*
 * Reads the first count bytes of a buffer's backing array; the no-argument form reads nothing.
 */
package com.fenvetro.mobtr.api;

import java.io.ByteArrayInputStream;

public class ByteBufferInputStream extends ByteArrayInputStream {
    public static final byte[] EMPTY = new byte[0];

    public ByteBufferInputStream() {
        super(EMPTY);
    }

    public ByteBufferInputStream(ByteBuffer buf) {
        super(buf.data, 0, buf.count);
    }
}
