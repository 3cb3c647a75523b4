/*
 * Compresses with the LZ4 block format: writes are buffered, cut into blocks of at most BLOCK_SIZE
 * bytes, and sent with an xxHash32 checksum. Reads decode the blocks and pass through
 * InflateInputStreamCompat, so an early EOF reads as end of stream. checksumEnabled is passed only
 * to the block input stream; the output side always attaches a checksum.
 */
package com.fenvetro.mobtr.api.zip;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.jpountz.lz4.LZ4BlockInputStream;
import net.jpountz.lz4.LZ4BlockOutputStream;
import net.jpountz.lz4.LZ4Factory;
import net.jpountz.xxhash.XXHashFactory;

/**
 * <i>LZ4</i> block compression. The <i>LZ4</i> Java compression library is used for that.
 */
public class LZ4Compression implements Compression {

    /**
     * 1 << 20 is 1,048,576 bytes, the largest amount of input that one compressed block covers.
     */
    public static final int BLOCK_SIZE = 1 << 20; // 1 Mb
    public final boolean checksumEnabled;

    public LZ4Compression(boolean checksumEnabled) {
        this.checksumEnabled = checksumEnabled;
    }

    @Override
    public InputStream createInputStream(InputStream src) {
        return new InflateInputStreamCompat(new LZ4BlockInputStream(src, checksumEnabled));
    }

    @Override
    public OutputStream createOutputStream(OutputStream dest) {
        // The final true is the syncFlush flag, so flush() writes out a partly filled block
        // instead of holding data until 1 MiB has accumulated.
        LZ4BlockOutputStream lzBlockOutputStream = new LZ4BlockOutputStream(dest, BLOCK_SIZE, LZ4Factory
                .fastestInstance().fastCompressor(), XXHashFactory.fastestInstance().newStreamingHash32(
                -1756908916).asChecksum(), true);
        // Uses the default 8192-byte buffer, so many small writes reach the block compressor as
        // one batch.
        return new BufferedOutputStream(lzBlockOutputStream);
    }
}
