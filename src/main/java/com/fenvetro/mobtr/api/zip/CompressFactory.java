package com.fenvetro.mobtr.api.zip;

import com.fenvetro.me.BufferedOutputStream;
import com.jcraft.jzlib.JZlib;
import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Creates {@link java.io.InputStream InputStream} and {@link java.io.OutputStream OutputStream} object for compression
 * algorithm.
 */

public final class CompressFactory {

    /** JZLIB (combination LZ77 and Huffman coding also known as DEFLATER) */
    public static final int JZLIB = 2;

    /**
     * Default algorithm to use. Currently set to {@link #JZLIB}.
     */
    public static final int DEFAULT = JZLIB;

    private CompressFactory() {}

    /**
     * Creates {@link java.io.InputStream InputStream} for {@link #DEFAULT default} compression algorithm.
     *
     * @param compressed
     *            - InputStream of compressed data
     * @return InputStream of uncompressed data
     */
    public static InputStream createInputStream(InputStream compressed) {
        return createInputStream(DEFAULT, compressed);
    }

    /**
     * Creates {@link java.io.InputStream InputStream} for specified compression algorithm.
     *
     * @param compress_type
     *            - compression algorithm, one of constants: {@link #JZLIB}.
     * @param compressed
     *            - InputStream of compressed data
     * @return InputStream of uncompressed data
     */
    public static InputStream createInputStream(int compress_type, InputStream compressed) {
        // The only type accepted is JZLIB. Any other value throws IllegalArgumentException.
        switch (compress_type) {
        case JZLIB:
            return new ZInputStream(compressed);
        default:
            throw new IllegalArgumentException("Unknown compression type");
        }
    }

    /**
     * Creates {@link java.io.OutputStream OutputStream} for {@link #DEFAULT default} compression algorithm.
     *
     * @param compressed
     *            - OutputStream for compressed data
     * @return OutputStream for uncompressed data
     */
    public static OutputStream createOutputStream(OutputStream compressed) {
        return createOutputStream(DEFAULT, compressed);
    }

    /**
     * Creates {@link java.io.OutputStream OutputStream} for specified compression algorithm.
     *
     * @param compress_type
     *            - compression algorithm, one of constants: {@link #JZLIB}.
     * @param compressed
     *            - OutputStream for compressed data
     * @return OutputStream for uncompressed data
     */
    public static OutputStream createOutputStream(int compress_type, OutputStream compressed) {

        switch (compress_type) {
        case JZLIB:
            // Uses the best compression level. Partial flush lets bytes written so far reach the
            // receiver on flush without ending the deflate stream.
            ZOutputStream zstream = new ZOutputStream(compressed, JZlib.Z_BEST_COMPRESSION);
            zstream.setFlushMode(JZlib.Z_PARTIAL_FLUSH);
            // Buffering with BUFFER_SIZE (4096 bytes) groups small writes before they reach the
            // compressor. Callers must flush to push the data through both layers.
            return new BufferedOutputStream(zstream, Constants.BUFFER_SIZE);
        default:
            throw new IllegalArgumentException("Unknown compress_type!");
        }

    }
}
