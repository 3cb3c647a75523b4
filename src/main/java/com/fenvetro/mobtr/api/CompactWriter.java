/*
 * Encodes values in the formats CompactReader decodes. writeCompactInt and writeCompactLong pick
 * the shortest signed form that fits and stage its bytes between reserveBuffer and
 * flushCompactBuffer. They then write those bytes to the stream in one call; writeCompact5Plus
 * covers the five-to-nine-byte forms. bufferCapacity is -1 while nothing is staged, and reserving
 * again before a flush throws IllegalStateException.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * Utility methods for writing varying number of bytes
 */
public class CompactWriter {
    /**
     * Distinct from 0, which encodes an empty string.
     */
    private static final int NULL_STRING_LENGTH = -1;

    /* number of bytes valid in the buffer */
    private int position;
    /* buffer for temporal data */
    private byte[] buffer = new byte[8];
    /* capacity of the buffer during the particular flush */
    private int bufferCapacity = -1;

    public final void writeBoolean(boolean v, OutputStream out) throws IOException {
        out.write(v ? 1 : 0);
    }

    public final void writeByte(int v, OutputStream out) throws IOException {
        // OutputStream.write(int) keeps only the low eight bits of v.
        out.write(v);
    }

    public final void writeShort(int v, OutputStream out) throws IOException {
        out.write((v >>> 8) & 0xFF);
        out.write((v >>> 0) & 0xFF);
    }

    public final void writeString(String s, OutputStream out) throws IOException {
        if (null == s) {
            writeCompactInt(NULL_STRING_LENGTH, out);
        } else {
            // Counts chars, matching the reader's loop, not encoded bytes.
            writeCompactInt(s.length(), out);
            for (int i = 0; i < s.length(); i++)
                writeUtfChar(s.charAt(i), out);
        }
    }

    /**
     * The ranges give 7, 14, 21 and 28 signed payload bits after prefixes 0, 10, 110 and 1110.
     * Example: 100 is outside [-64, 64), so it becomes 80 64, with the lead byte holding prefix 10
     * and bits 8 to 13.
     */
    public final void writeCompactInt(int i, OutputStream out) throws IOException {
        if (i < 64 && i >= -64) {
            reserveBuffer(1);
            // The mask keeps the sign in bit 6: -1 becomes 0x7f, which the reader sign-extends
            // back to -1.
            buffer[position++] = (byte) (i & 0x7f);
        } else if (i < 8192 && i >= -8192) {
            reserveBuffer(2);
            buffer[position++] = (byte) (((i >> 8) & 0x3f) | 0x80);
            buffer[position++] = (byte) (i);
        } else if (i < 1048576 && i >= -1048576) {
            reserveBuffer(3);
            buffer[position++] = (byte) (((i >> 16) & 0x1f) | 0xc0);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        } else if (i < 134217728 && i >= -134217728) {
            reserveBuffer(4);
            buffer[position++] = (byte) (((i >> 24) & 0xf) | 0xe0);
            buffer[position++]  = (byte) (i >> 16);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        } else {
            writeCompact5Plus(i);
        }
        // Each branch, the five-plus path included, leaves a reserved buffer for this one flush to
        // write.
        flushCompactBuffer(out);
    }

    public final void writeCompactLong(long i, OutputStream out) throws IOException {
        // Values within 28 bits use the int forms, so readCompactLong reads these bytes as written
        // by writeCompactInt.
        if (i < 134217728 && i >= -134217728) {
            writeCompactInt((int) i, out);
        } else {
            writeCompact5Plus(i);
            flushCompactBuffer(out);
        }
    }

    public final void writeUtfChar(char c, OutputStream out) throws IOException {
        // The reader rejects a zero byte too, so a string holding char 0 cannot be written.
        if (c == 0) {
            throw new UTFDataFormatException("unable to writeUtfChar with zero char");
        }

        if (c <= 0x7f) {
            writeByte(c, out);
        } else if (c <= 0x7ff) {
            // Bits 6 to 10 of c move to bits 8 to 12 and adding 0xc080 sets the 110 and 10
            // prefixes. Example: 0xE9 gives 0x300 + 0x29 + 0xc080 = 0xC3A9.
            writeShort((c << 2 & 0x1f00) + (c & 0x3f) + 0xc080, out);
        } else {
            // Each char is encoded alone, so a surrogate pair becomes two three-byte sequences.
            writeByte((c >> 12) + 0xe0, out);
            writeShort((c << 2 & 0x3f00) + (c & 0x3f) + 0x8080, out);
        }
    }

    private void reserveBuffer(int capacity) {
        // Requiring a flush first keeps one value's staged bytes from being overwritten before
        // they are written.
        if (bufferCapacity != -1)
            throw new IllegalStateException("Can't allocate a buffer until the previous one is flushed");
        if (buffer.length < capacity)
            buffer = new byte[capacity];
        bufferCapacity = capacity;
        position = 0;
    }

    private void flushCompactBuffer(OutputStream out) throws IOException {
        if (bufferCapacity == -1)
            throw new IllegalStateException("Can't flush non-allocated buffer");
        // Zero-fills unfilled slots so exactly bufferCapacity bytes go out.
        for (int i = position; i < bufferCapacity; i++) {
            buffer[i] = 0;
        }
        out.write(buffer, 0, bufferCapacity);
        bufferCapacity = -1;
    }

    /**
     * Stages bytes only; the caller must then call flushCompactBuffer.
     */
    private void writeCompact5Plus(long i) throws IOException {
        // Bounds 2^34, 2^41, 2^48 and 2^55 give 35, 42, 49 and 56 signed payload bits; larger
        // values use 0xff plus all eight bytes.
        if (i < 17179869184L && i >= -17179869184L) {
            reserveBuffer(5);
            buffer[position++] = (byte) ((i >> 32) & 0x7 | 0xf0);
            buffer[position++] = (byte) (i >> 24);
            buffer[position++] = (byte) (i >> 16);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        } else if (i < 2199023255552L && i >= -2199023255552L) {
            reserveBuffer(6);
            buffer[position++] = (byte) ((i >> 40) & 0x3 | 0xf8);
            buffer[position++] = (byte) (i >> 32);
            buffer[position++] = (byte) (i >> 24);
            buffer[position++] = (byte) (i >> 16);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        } else if (i < 281474976710656L && i >= -281474976710656L) {
            reserveBuffer(7);
            buffer[position++] = (byte) ((i >> 48) & 0x1 | 0xfc);
            buffer[position++] = (byte) (i >> 40);
            buffer[position++] = (byte) (i >> 32);
            buffer[position++] = (byte) (i >> 24);
            buffer[position++] = (byte) (i >> 16);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        } else if (i < 36028797018963968L && i >= -36028797018963968L) {
            reserveBuffer(8);
            buffer[position++] = (byte) 0xfe;
            buffer[position++] = (byte) (i >> 48);
            buffer[position++] = (byte) (i >> 40);
            buffer[position++] = (byte) (i >> 32);
            buffer[position++] = (byte) (i >> 24);
            buffer[position++] = (byte) (i >> 16);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        } else {
            reserveBuffer(9);
            buffer[position++] = (byte) 0xff;
            buffer[position++] = (byte) (i >> 56);
            buffer[position++] = (byte) (i >> 48);
            buffer[position++] = (byte) (i >> 40);
            buffer[position++] = (byte) (i >> 32);
            buffer[position++] = (byte) (i >> 24);
            buffer[position++] = (byte) (i >> 16);
            buffer[position++] = (byte) (i >> 8);
            buffer[position++] = (byte) (i);
        }
    }

}
