/*
 * Decodes the byte format that CompactWriter produces, reading from any InputStream: signed
 * integers of 1 to 9 bytes, big-endian shorts, booleans, and strings sent as a compact length
 * followed by UTF-8-style characters. For an integer, the first byte is read directly, and the run
 * of one bits at its top selects the width. readFully then pulls the remaining bytes into the
 * shared buffer, and the decode steps consume them by advancing position. Because buffer and
 * position carry state from readFully into the decode that follows, two threads using one instance
 * would interleave that state.
 */
package com.fenvetro.mobtr.api.io.compact;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

public class CompactReader {

    /**
     * Index of the next unread byte in buffer; readFully resets it to 0 and each decode step
     * advances it.
     */
    public int position;
    /**
     * Starts at 8 bytes, which already covers the longest tail (8 bytes after a 0xff lead); it
     * grows only if a larger size is requested.
     */
    public byte[] buffer = new byte[8];

    /**
     * Loops because read may return fewer bytes than asked, and raises EOFException if the stream
     * ends mid-value; IOExceptions escape undeclared through rethrow.
     */
    public final void readFully(int size, InputStream in) {
        try {
            if (buffer.length < size)
                buffer = new byte[size];
            int off = 0;
            while (off < size) {
                int cnt = in.read(buffer, off, size - off);
                if (cnt < 0)
                    throw new EOFException();
                off += cnt;
            }
            this.position = 0;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final long readExtendedLong(int b, InputStream in) {
        long v;
        // A lead of 11110xxx carries 3 value bits; shifting left 61 then arithmetically right 29
        // puts them at bits 32-34 with the sign spread upward. Example: lead 0xf7 with F0 00 00 00
        // gives 0xFFFFFFFF00000000 | 0xF0000000 = -268435456.
        if ((b & 0xf8) == 0xf0) {
            readFully(4, in);
            v = (long)(b & 7) << 61 >> 29;
            v |= readBufferedInt() & 0xffffffffL;
        } else if ((b & 0xfc) == 0xf8) {
            readFully(5, in);
            v = (long)(((b & 3) << 8) | (buffer[position++] & 0xff)) << 54 >> 22;
            v |= readBufferedInt() & 0xffffffffL;
        } else if ((b & 0xfe) == 0xfc) {
            readFully(6, in);
            v = (long)(((b & 1) << 16) | (buffer[position++] & 0xff) << 8 | (buffer[position++] & 0xff)) << 47 >> 15;
            v |= readBufferedInt() & 0xffffffffL;
        } else if (b == -2) {
            readFully(7, in);
            v = (long)((buffer[position++] & 0xff) << 16 | (buffer[position++] & 0xff) << 8 | (buffer[position++] & 0xff)) << 40 >> 8;
            v |= readBufferedInt() & 0xffffffffL;
        } else {
            // A lead of 0xff means all 64 bits follow.
            readFully(8, in);
            v = (long)readBufferedInt() << 32;
            v |= readBufferedInt() & 0xffffffffL;
        }
        return v;
    }

    public final int decodeCompactInt(int b, InputStream in) {
        // When the top bit is 0, the low 7 bits are a signed value in -64..63, so byte 0x7f
        // decodes to -1.
        if ((b & 0x80) == 0) {
            return b << 25 >> 25;
        }
        // A 10 prefix means 6 bits plus one byte, 14 bits signed. Example: bytes 80 64 decode to
        // 100.
        if ((b & 0xc0) == 0x80) {
            readFully(1, in);
            return ((b & 0x3f) << 8 | (buffer[position++] & 0xff)) << 18 >> 18;
        }
        if ((b & 0xe0) == 0xc0) {
            readFully(2, in);
            return ((b & 0x1f) << 16 | (buffer[position++] & 0xff) << 8 | (buffer[position++] & 0xff)) << 11 >> 11;
        }
        // A 1110 prefix means 4 bits plus three bytes, 28 bits signed.
        if ((b & 0xf0) == 0xe0) {
            readFully(3, in);
            return ((b & 0xf) << 24 | (buffer[position++] & 0xff) << 16 | (buffer[position++] & 0xff) << 8 | (buffer[position++] & 0xff)) << 4 >> 4;
        }
        // Wider forms are decoded as a long and saturated, so an encoded 2^33 returns
        // Integer.MAX_VALUE.
        long n = readExtendedLong(b, in);
        if (n > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (n < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int) n;
        }
    }

    public final int readBufferedInt() {
        // The first byte needs no mask because the shift by 24 pushes its sign extension out of
        // the int.
        return buffer[position++] << 24 |
                (buffer[position++] & 0xff) << 16 |
                (buffer[position++] & 0xff) << 8 |
                (buffer[position++] & 0xff);
    }

    public final boolean readBoolean(InputStream in) throws IOException {
        int ch = in.read();
        if (ch < 0)
            throw new EOFException();
        // Any nonzero byte counts as true.
        return ch != 0;
    }

    public final byte readByte(InputStream in) throws IOException {
        int ch = in.read();
        if (ch < 0)
            throw new EOFException();
        return (byte) ch;
    }

    public final char readChar(InputStream in) throws IOException {
        return (char) readCompactInt(in);
    }

    public final int readCompactInt(InputStream in) throws IOException {
        // readByte's sign survives in b; the masks test only the low 8 bits, and readExtendedLong
        // depends on 0xfe arriving as -2.
        int b = readByte(in);
        return decodeCompactInt(b, in);
    }

    public final long readCompactLong(InputStream in) throws IOException {
        int b = readByte(in);
        // Leads 0xf0-0xff are returned as the full long without the int clamp.
        if ((b & 0xf0) == 0xf0) {
            return readExtendedLong(b, in);
        }
        return decodeCompactInt(b, in);
    }

    public final short readShort(InputStream in) throws IOException {
        int ch1 = in.read();
        int ch2 = in.read();
        // read returns -1 at end of stream, so the OR is negative if either byte is missing.
        if ((ch1 | ch2) < 0)
            throw new EOFException("ch1 = " + ch1 + " ch2 = " + ch2);
        return (short)((ch1 << 8) + (ch2));
    }

    public final String readString(InputStream in) throws IOException {
        final int length = readCompactInt(in);
        // -1 is the null marker that writeString writes.
        if (length == -1)
            return null;
        if (length < 0)
            throw new IOException("input stream contains broken data");
        // grow with the characters actually read, not with the announced length
        StringBuilder chars = new StringBuilder(Math.min(length, 1024));
        // length counts chars, not bytes; each char takes one to three bytes.
        for (int i = 0; i < length; i++)
            chars.append(readUtfChar(in));
        return chars.toString();
    }

    public final char readUtfChar(InputStream in) throws IOException {
        int ch = readByte(in);
        // writeUtfChar never emits a zero byte, so one here means corrupt data.
        if (ch == 0)
            throw new UTFDataFormatException("unable to readUtfChar with zero char");
        // A negative signed byte has its top bit set and starts a multi-byte sequence.
        if (ch < 0) {
            int cc;
            if ((ch & 0xe0) == 0xc0) {
                cc = ch & 0x1f;
                // A two-byte lead below 0xc2 would encode a value under 0x80, which belongs in one
                // byte.
                if (cc < 2)
                    throw new UTFDataFormatException();
            } else if ((ch & 0xf0) == 0xe0) {
                int ch2 = readByte(in);
                if ((ch2 & 0xc0) != 0x80)
                    throw new UTFDataFormatException();
                cc = ((ch & 0xf) << 6) + (ch2 & 0x3f);
                // A three-byte sequence must decode to at least 0x800.
                if (cc < 32)
                    throw new UTFDataFormatException();
            } else {
                // Continuation bytes and leads of 0xf0 or above cannot start a character.
                throw new UTFDataFormatException();
            }
            ch = readByte(in);
            if ((ch & 0xc0) != 0x80)
                throw new UTFDataFormatException();
            // Example: bytes C3 A9 give cc = 3, then (3 << 6) + 0x29 = 0xe9.
            ch = (cc << 6) + (ch & 0x3f);
        }
        return (char) ch;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
