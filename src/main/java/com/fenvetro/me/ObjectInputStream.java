package com.fenvetro.me;

import java.io.IOException;
import java.io.InputStream;

/**
 * Object stream of the J2ME compatibility layer; Java serialization on Java SE.
 */
public class ObjectInputStream extends java.io.ObjectInputStream {

    public ObjectInputStream(InputStream in) throws IOException {
        super(in);
    }
}
