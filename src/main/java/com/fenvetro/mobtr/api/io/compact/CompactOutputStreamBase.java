package com.fenvetro.mobtr.api.io.compact;

import com.fenvetro.mobtr.api.io.filter.FilteringOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class is compatible with {@link CompactInputStreamBase}
 * @param <O> is an output stream
 */
public class CompactOutputStreamBase<O extends OutputStream> extends FilteringOutputStream<O> {

    /**
     * One writer per stream; its buffer holds one value between allocate and flush, so concurrent
     * writes would corrupt each other.
     */
    public final CompactWriter writer = new CompactWriter();

    public CompactOutputStreamBase(O out) {
        super(out);
    }

    /**
     * Written as a single byte 1 or 0, read back as true for any non-zero byte.
     */
    public final void writeBoolean(boolean v) throws IOException {
        writer.writeBoolean(v, this);
    }

    public void writeChar(char v) throws IOException {
        writer.writeChar(v, this);
    }

    /**
     * Writes 32-bit integer to this output stream.
     * This method assumes compression for the smaller absolute value of the written integer.
     * Absolute written values of up to 63 are encoded with a single byte.
     * Values of up to 8191 with two bytes and up to 1048575 with three bytes.
     * Values of up to 134217727 with four bytes.
     * So max 32-bit integer values are using
     * maximum of five bytes per integer.
     * @param v Integer value to be written to this output stream
     * @throws IOException if an I/O error has occurred
     */
    public void writeCompactInt(int v) throws IOException {
        // Every value goes out in one write call of its whole encoded length.
        writer.writeCompactInt(v, this);
    }

    /**
     * Writes 64-bit integer to this output stream.
     * This method assumes compression for the smaller absolute value of the written integer.
     * Absolute written values of up to 63 are encoded with a single byte.
     * Values of up to 8191 with two bytes and up to 1048575 with three bytes.
     * Values of up to 134217727 with four bytes.
     * After that values with maximum of nine bytes per long is used.
     * @param v Long value to be written to this output stream
     * @throws IOException if an I/O error has occurred
     */
    public void writeCompactLong(long v) throws IOException {
        // Values within plus or minus 2^27 use the int encoding, so they read back the same
        // through readCompactInt.
        writer.writeCompactLong(v, this);
    }

    public void writeShort(short v) throws IOException {
        writer.writeShort(v, this);
    }

    /**
     * A null string is written as length -1 with no characters; a string containing char 0 throws
     * UTFDataFormatException part way through.
     */
    public void writeString(String v) throws IOException {
        writer.writeString(v, this);
    }

}
