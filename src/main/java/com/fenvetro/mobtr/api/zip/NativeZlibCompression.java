/*
 * Produces the zlib format with the JDK Deflater at its best compression level, and reads it back
 * with InflaterInputStream wrapped so that an EOFException is reported as end of stream.
 */
package com.fenvetro.mobtr.api.zip;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Compression that is in zlib format. Built-in JDK's Zlib Compression is used for that.
 */
public class NativeZlibCompression implements Compression {

    @Override
    public InputStream createInputStream(InputStream src) {
        return new InflateInputStreamCompat(new InflaterInputStream(src));
    }

    public OutputStream createOutputStream(OutputStream dest) {
        // Passing true enables syncFlush, so flush() emits a sync flush and the receiver can
        // decode everything written so far without the stream being closed.
        DeflaterOutputStream out = new DeflaterOutputStream(dest, new Deflater(Deflater.BEST_COMPRESSION), true);
        return new BufferedOutputStream(out, 4096);
    }
}
