package com.fenvetro.me;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Object stream of the J2ME compatibility layer; Java serialization on Java SE.
 */
public class ObjectOutputStream extends java.io.ObjectOutputStream {

    public ObjectOutputStream(OutputStream out) throws IOException {
        super(out);
    }
}
