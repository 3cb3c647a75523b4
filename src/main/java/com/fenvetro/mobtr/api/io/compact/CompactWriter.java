/*
 * Encodes values in the format CompactReader decodes and writes them to any OutputStream. Each
 * integer takes the fewest bytes whose signed range holds it: the run of leading one bits in the
 * lead byte gives the length, and the lead's remaining bits plus the following bytes hold the
 * value big-endian. Each integer write allocates the shared buffer, fills it through position, and
 * flushes it as one write call. allocate refuses to run again until flush frees the buffer, so
 * every allocate needs exactly one flush. A string is a compact length, -1 for null, followed by
 * each char in UTF-8-style bytes.
 */
package com.fenvetro.mobtr.api.io.compact;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

public class CompactWriter {

    /**
     * Index in buffer of the next byte to fill; allocate resets it to 0.
     */
    public int position;
    /**
     * Starts at 8 bytes; the 9-byte long form makes allocate grow it.
     */
    public byte[] buffer = new byte[8];
    // Size = -1 if buffer is free, actual size otherwise
    public int size = -1;

    /**
     * Writes size bytes from the start of buffer as a single call and frees the buffer. Zeroing
     * the unfilled tail keeps stale bytes from an earlier value out of the output. Checked
     * exceptions from out pass through via rethrow.
     */
    public final void flush(OutputStream out) {
        try {
            if (size == -1)
                throw new IllegalStateException("Can't flush non-allocated buffer");
            // clear old bytes
            for (int i = position; i < size; i++)
                buffer[i] = 0;
            // write bytes
            out.write(buffer, 0, size);
            size = -1; // buffer is flushed
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reserves size bytes for one value; the buffer grows when needed and never shrinks.
     */
    public final void allocate(int size) {
        if (this.size != -1)
            throw new IllegalStateException("Can't allocate a buffer until the previous one is flushed");
        if (buffer.length < size)
            buffer = new byte[size];
        this.size = size;
        this.position = 0;
    }

    public final void encodeLong(long v) {
        // Each branch picks the narrowest form that fits: 35, 42, 49, 56 or 64 signed bits for 5
        // to 9 bytes. Example: 2^30 becomes F0 40 00 00 00.
        if (v < (1L << 34) && v >= -(1L << 34)) {
            allocate(5);
            // The & 7 drops sign-extended upper bits so they cannot overwrite the 11110 prefix.
            buffer[position++] = (byte)(0xf0 | (v >> 32) & 7);
            buffer[position++] = (byte)(v >> 24);
            buffer[position++] = (byte)(v >> 16);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        } else if (v < (1L << 41) && v >= -(1L << 41)) {
            allocate(6);
            buffer[position++] = (byte)(0xf8 | (v >> 40) & 3);
            buffer[position++] = (byte)(v >> 32);
            buffer[position++] = (byte)(v >> 24);
            buffer[position++] = (byte)(v >> 16);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        } else if (v < (1L << 48) && v >= -(1L << 48)) {
            allocate(7);
            buffer[position++] = (byte)(0xfc | (v >> 48) & 1);
            buffer[position++] = (byte)(v >> 40);
            buffer[position++] = (byte)(v >> 32);
            buffer[position++] = (byte)(v >> 24);
            buffer[position++] = (byte)(v >> 16);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        } else if (v < (1L << 55) && v >= -(1L << 55)) {
            allocate(8);
            // The 8-byte form has no spare lead bits, so its lead is always 0xfe.
            buffer[position++] = (byte)0xfe;
            buffer[position++] = (byte)(v >> 48);
            buffer[position++] = (byte)(v >> 40);
            buffer[position++] = (byte)(v >> 32);
            buffer[position++] = (byte)(v >> 24);
            buffer[position++] = (byte)(v >> 16);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        } else {
            allocate(9);
            // The 9-byte lead 0xff is followed by all 64 bits.
            buffer[position++] = (byte)0xff;
            buffer[position++] = (byte)(v >> 56);
            buffer[position++] = (byte)(v >> 48);
            buffer[position++] = (byte)(v >> 40);
            buffer[position++] = (byte)(v >> 32);
            buffer[position++] = (byte)(v >> 24);
            buffer[position++] = (byte)(v >> 16);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        }
    }

    public final void writeBoolean(boolean v, OutputStream out) throws IOException {
        // true is written as 1 and false as 0.
        out.write(v ? 1 : 0);
    }

    public final void writeByte(int v, OutputStream out) throws IOException {
        // OutputStream.write keeps only the low 8 bits of v.
        out.write(v);
    }

    public final void writeChar(char v, OutputStream out) throws IOException {
        // A char is a non-negative compact int, so values from 64 up take two or more bytes; 'A'
        // (65) becomes 80 41.
        writeCompactInt(v, out);
    }

    public final void writeCompactInt(int v, OutputStream out) throws IOException {
        // The bounds ±2^6, ±2^13, ±2^20 and ±2^27 match the 1- to 4-byte forms; for example 100
        // becomes 80 64 and -1 becomes 7f.
        if (v < (1 << 6) && v >= -(1 << 6)) {
            allocate(1);
            // Masking with 0x7f clears the top bit, which marks the one-byte form.
            buffer[position++] = (byte)(v & 0x7f);
        } else if (v < (1 << 13) && v >= -(1 << 13)) {
            allocate(2);
            buffer[position++] = (byte)(0x80 | (v >> 8) & 0x3f);
            buffer[position++] = (byte)v;
        } else if (v < (1 << 20) && v >= -(1 << 20)) {
            allocate(3);
            buffer[position++] = (byte)(0xc0 | (v >> 16) & 0x1f);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        } else if (v < (1 << 27) && v >= -(1 << 27)) {
            allocate(4);
            buffer[position++] = (byte)(0xe0 | (v >> 24) & 0x0f);
            buffer[position++] = (byte)(v >> 16);
            buffer[position++] = (byte)(v >> 8);
            buffer[position++] = (byte)v;
        } else {
            // An int outside ±2^27 always takes encodeLong's 5-byte form, since every int fits in
            // ±2^34.
            encodeLong((long)v);
        }
        // Frees the buffer allocated by whichever branch ran.
        flush(out);
    }

    public final void writeCompactLong(long v, OutputStream out) throws IOException {
        if (v < (1L << 27) && v >= -(1L << 27)) {
            // writeCompactInt flushes by itself; flushing again here would throw because the
            // buffer is already free.
            writeCompactInt((int) v, out);
        } else {
            encodeLong(v);
            flush(out);
        }
    }

    public final void writeShort(int v, OutputStream out) throws IOException {
        // The high byte goes first, as readShort expects.
        out.write((v >>> 8) & 0xff);
        out.write(v & 0xff);
    }

    public final void writeString(String v, OutputStream out) throws IOException {
        // readString turns the -1 length back into null.
        if (v == null) {
            writeCompactInt(-1, out);
        } else {
            // The length counts UTF-16 chars, not encoded bytes.
            writeCompactInt(v.length(), out);
            for (int i = 0; i < v.length(); i++)
                writeUtfChar(v.charAt(i), out);
        }
    }

    /**
     * Standard UTF format but without character 0x00.
     */
    public final void writeUtfChar(char c, OutputStream out) throws IOException {
        // Refusing zero means encoded strings never contain a zero byte.
        if (c == 0)
            throw new UTFDataFormatException("unable to writeUtfChar with zero char");
        if (c <= 0x7f) {
            writeByte(c, out);
        } else if (c <= 0x7ff) {
            // Packs 110xxxxx 10xxxxxx into one short, and c << 2 moves bits 6-10 to bits 8-12.
            // Example: 0xe9 gives 0xc080 + 0x29 + 0x300 = 0xc3a9.
            writeShort(0xc080 + (c & 0x3f) + ((c << 2) & 0x1f00), out);
        } else {
            // A lead of 1110 carries bits 12-15, then two continuation bytes follow; each
            // surrogate half is written this way on its own.
            writeByte(0xe0 + (c >> 12), out);
            writeShort(0x8080 + (c & 0x3f) + ((c << 2) & 0x3f00), out);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
