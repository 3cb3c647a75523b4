/*
 * Decodes the byte formats CompactWriter produces. These are booleans, bytes and big-endian
 * shorts, a signed variable-length integer whose count of leading 1-bits in the first byte equals
 * the number of bytes that follow, and strings made of a compact length plus one UTF-8-style code
 * per char. readCompactInt and readCompactLong read the lead byte, then readCompactIntMore or
 * readCompact5PlusMore pull the remaining bytes into the instance's shared buffer through
 * prefetchBytes and consume them by advancing position.
 */
package com.fenvetro.mobtr.api;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

/**
 * Utility methods for reading varying number of bytes
 */
public class CompactReader {
    /**
     * Length sent for a null string; any other negative length is rejected as broken data.
     */
    private static final int NULL_STRING_LENGTH = -1;

    /* read position in the buffer */
    private int position;
    /* buffer for temporal data */
    private byte[] buffer = new byte[8];

    public final boolean readBoolean(InputStream in) throws IOException {
        int ch = in.read();
        if (ch < 0)
            throw new EOFException();
        return (ch != 0);
    }

    public final byte readByte(InputStream in) throws IOException {
        int ch = in.read();
        if (ch < 0)
            throw new EOFException();
        return (byte) ch;
    }

    public final short readShort(InputStream in) throws IOException {
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0)
            throw new EOFException();
        // Big-endian: the first byte is the high half, and the cast turns values from 0x8000 up
        // negative.
        return (short) ((ch1 << 8) + (ch2 << 0));
    }

    public final String readString(InputStream in) throws IOException {
        int len = readCompactInt(in);
        String string;
        if (NULL_STRING_LENGTH == len) {
            string = null;
        } else {
            if (len < 0) {
                throw new IOException("input stream contains broken data");
            }

            StringBuffer chars = new StringBuffer();

            // The length counts chars, not bytes, since one readUtfChar call consumes one to three
            // bytes; a length of 0 yields an empty string.
            for (int i = 0; i < len; i++) {
                chars.append(readUtfChar(in));
            }
            string = chars.toString();
        }
        return string;
    }

    public final int readCompactInt(InputStream in) throws IOException {
        int b = readByte(in);

        return readCompactIntMore(b, in);
    }

    public final long readCompactLong(InputStream in) throws IOException {
        int b = readByte(in);
        // Lead bytes 1111xxxx start the five-to-nine-byte forms, which can exceed int range and so
        // are decoded at full width; shorter forms are decoded as an int and widened.
        return (b & 0xf0) == 0xf0 ?
                readCompact5PlusMore(b, in) :
                readCompactIntMore(b, in);
    }

    /**
     * Example: bytes C3 A9 give lead payload 3, then (3 << 6) + 0x29 = 0xE9.
     */
    public final char readUtfChar(InputStream in) throws IOException {
        int c = readByte(in);

        if (c == 0) {
            throw new UTFDataFormatException("unable to readUtfChar with zero char");
        }

        // readByte sign-extends, so a negative value means the lead byte has its high bit set.
        if (c < 0) {
            int cc;

            if ((c & 0xe0) == 0xc0) {
                c = c & 0x1f;
                // Payloads 0 and 1 would only encode chars below 0x80, which must use the one-byte
                // form.
                if (c < 2) {
                    throw new UTFDataFormatException();
                }
            } else if ((c & 0xf0) == 0xe0) {
                cc = readByte(in);
                if ((cc & 0xC0) != 0x80) {
                    throw new UTFDataFormatException();
                }
                c = ((c & 0x0f ) << 6) + (cc & 0x3f);
                // Under 32 the final char would be below 0x800, which the two-byte form covers.
                if (c < 32) {
                    throw new UTFDataFormatException();
                }
            } else {
                throw new UTFDataFormatException();
            }

            cc = readByte(in);

            if ((cc & 0xC0) != 0x80) {
                throw new UTFDataFormatException();
            }

            c = (c << 6) + (cc & 0x3f);
        }

        return (char) c;
    }

    private void prefetchBytes(int capacity, InputStream in) throws IOException {
        if (buffer.length < capacity)
            buffer = new byte[capacity];
        // InputStream.read may return fewer bytes than asked, so this repeats until capacity bytes
        // are buffered, throwing EOFException if the stream ends first.
        for (int n = 0; n < capacity;) {
            int res = in.read(buffer, n, capacity - n);
            if (res < 0)
                throw new EOFException();
            n += res;
        }
        position = 0;
    }

    /**
     * The caller must have prefetched the four bytes this consumes.
     */
    private int takeFixed4() {
        return ((buffer[position++] & 0xff) << 24) |
                ((buffer[position++] & 0xff) << 16) |
                ((buffer[position++] & 0xff) << 8) |
                (buffer[position++] & 0xff);
    }

    /**
     * Each branch shifts the payload to the top of the int and back arithmetically, dropping the
     * prefix and copying the payload's top bit into the sign. Example: bytes 80 64 give b =
     * 0xFFFF8064, whose low 14 bits are 0x64, so the result is 100.
     */
    private int readCompactIntMore(int b, InputStream in) throws IOException {
        int result;

        if ((b & 0x80) == 0) {
            b <<= 25;
            result = b >> 25;
        } else if ((b & 0xc0) == 0x80) {
            prefetchBytes(1, in);
            b = (b << 8) | (buffer[position++] & 0xff);
            b <<= 18;
            result = b >> 18;
        } else if ((b & 0xe0) == 0xc0) {
            prefetchBytes(2, in);
            b = (b << 16) | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff);
            b <<= 11;
            result = b >> 11;
        } else if ((b & 0xf0) == 0xe0) {
            prefetchBytes(3, in);
            b = (b << 24) | ((buffer[position++] & 0xff) << 16) | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff);
            b <<= 4;
            result = b >> 4;
        } else {
            // Five-plus forms are clamped to the int range, not truncated.
            long longValue = readCompact5PlusMore(b, in);
            if (longValue > Integer.MAX_VALUE) {
                result = Integer.MAX_VALUE;
            } else if (longValue < Integer.MIN_VALUE) {
                result = Integer.MIN_VALUE;
            } else {
                result = (int) longValue;
            }
        }

        return result;
    }

    private long readCompact5PlusMore(int b, InputStream in) throws IOException {
        long result;

        // Each branch sign-extends the high part into bits 32 and up, then ORs in four bytes
        // masked as unsigned; the forms carry 35, 42, 49, 56 and 64 bits.
        if ((b & 0xf8) == 0xf0) {
            prefetchBytes(4, in);
            result = ((long) b << 61) >> 29 | takeFixed4() & 0xffffffffL;
        } else if ((b & 0xfc) == 0xf8) {
            prefetchBytes(5, in);
            result = ((long) ((b << 8) | (buffer[position++] & 0xff)) << 54) >> 22 | (takeFixed4() & 0xffffffffL);
        } else if ((b & 0xfe) == 0xfc) {
            prefetchBytes(6, in);
            result = ((long) ((b << 16) | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff)) << 47)
                    >> 15 | (takeFixed4() & 0xffffffffL);
        } else if (b == -2) {
            prefetchBytes(7, in);
            result = ((((buffer[position++] & 0xffL) << 16) | (buffer[position++] & 0xffL) << 8 | (buffer[position++] & 0xffL)) << 40)
                    >> 8 | (takeFixed4() & 0xffffffffL);
        } else {
            prefetchBytes(8, in);
            result = ((long) takeFixed4()) << 32 | (takeFixed4() & 0xffffffffL);
        }

        return result;
    }
}
