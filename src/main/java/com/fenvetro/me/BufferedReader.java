package com.fenvetro.me;

import java.io.Reader;

/**
 * Line reader of the J2ME compatibility layer.
 */
public class BufferedReader extends java.io.BufferedReader {

    public BufferedReader(Reader in) {
        super(in);
    }
}
