package com.fenvetro.mobtr.api.io.compact;

import com.fenvetro.mobtr.api.io.filter.FilteringInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class is compatible with {@link CompactOutputStreamBase}
 * @param <I> is an input stream
 */
public class CompactInputStreamBase<I extends InputStream> extends FilteringInputStream<I> {

    /**
     * One reader per stream; its buffer and position are reused across calls, so a stream must not
     * be read from several threads at once.
     */
    public final CompactReader reader = new CompactReader();

    public CompactInputStreamBase(I in) {
        super(in);
    }

    /**
     * Any non-zero byte reads as true; end of stream throws EOFException.
     */
    public boolean readBoolean() throws IOException {
        return reader.readBoolean(this);
    }

    /**
     * A char travels as a compact int, so values up to 63 take one byte and the largest take
     * three.
     */
    public char readChar() throws IOException {
        return reader.readChar(this);
    }

    /**
     * Reads 32-bit integer from this input stream.
     * This method assumes compression for the smaller absolute value of the resulting integer.
     * Absolute resulting values of up to 63 are encoded with a single byte.
     * Values of up to 8191 with two bytes and up to 1048575 with three bytes.
     * Values of up to 134217727 with four bytes.
     * So max 32-bit integer values are using
     * maximum of five bytes per integer.
     * @return Integer value from this input stream
     * @throws IOException if an I/O error has occurred
     */
    public int readCompactInt() throws IOException {
        // The encoding also has prefixes wider than 32 bits; such values are clamped to
        // Integer.MIN_VALUE or Integer.MAX_VALUE instead of failing.
        return reader.readCompactInt(this);
    }

    /**
     * Reads 64-bit integer from this input stream.
     * This method assumes compression for the smaller absolute value of the resulting integer.
     * Absolute resulting values of up to 63 are encoded with a single byte.
     * Values of up to 8191 with two bytes and up to 1048575 with three bytes.
     * Values of up to 134217727 with four bytes.
     * So max 64-bit integer values are using
     * maximum of nine bytes per long.
     * @return Long value from this input stream
     * @throws IOException if an I/O error has occurred
     */
    public long readCompactLong() throws IOException {
        return reader.readCompactLong(this);
    }

    /**
     * Two raw big-endian bytes, not compact; must match writeShort on the writing side.
     */
    public short readShort() throws IOException {
        return reader.readShort(this);
    }

    /**
     * A length of -1 yields null; any other negative length throws IOException.
     */
    public String readString() throws IOException {
        return reader.readString(this);
    }

    /**
     * Reads the UTF character from this input stream.
     * @return Char value from this input stream
     * @throws IOException if an I/O error has occurred
     */
    public char readUtfChar() throws IOException {
        return reader.readUtfChar(this);
    }

}
