package com.fenvetro.mobtr.api.zip;

import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compression that is in a zlib-compatible format. JCraft's Compression is used for that.
 */
public class JZLibCompression implements Compression {

    /**
     * Deflate level passed to ZOutputStream; the factory passes Deflater.BEST_COMPRESSION,
     * DEFAULT_COMPRESSION or BEST_SPEED.
     */
    public final int level;

    public JZLibCompression(int level) {
        this.level = level;
    }

    public InputStream createInputStream(InputStream src) {
        return new ZInputStream(src);
    }

    public OutputStream createOutputStream(OutputStream dest) {
        ZOutputStream out = new ZOutputStream(dest, level);
        // flush mode 1 is zlib's partial flush
        out.setFlushMode(1);
        // The 4096-byte buffer collects small writes before they reach the deflater.
        return new BufferedOutputStream(out, 4096);
    }
}
