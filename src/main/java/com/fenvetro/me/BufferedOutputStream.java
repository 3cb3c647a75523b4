package com.fenvetro.me;

import java.io.OutputStream;

/**
 * Buffering output stream of the J2ME compatibility layer.
 */
public class BufferedOutputStream extends java.io.BufferedOutputStream {

    public BufferedOutputStream(OutputStream out) {
        super(out);
    }

    public BufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }
}
