/*
 * Converts bytes to base-64 text and back, with flag bits choosing the alphabet, padding, line
 * wrapping and line ending. The encoder reads three bytes at a time and writes up to four
 * characters for each group. The decoder collects six bits per character in an int and writes a
 * byte whenever eight bits are ready. valueOf maps characters back to the positions used in the
 * two alphabet tables, and nothing else is shared.
 */
package com.ts.common.internal.core.encryption.pre18;

import java.io.ByteArrayOutputStream;

/**
 * Base64 codec with the flags and behaviour of android.util.Base64, usable on every API level and
 * in plain JVM code. Encoding with DEFAULT wraps lines at 76 characters and ends with a newline;
 * decoding skips whitespace, accepts missing padding and throws IllegalArgumentException on bad
 * input.
 */
public final class Base64 {

    /**
     * The flags are bit masks that callers combine with OR. DEFAULT sets none of them, which gives
     * padded, wrapped, LF-ended text in the standard alphabet.
     */
    public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    public static final int CRLF = 4;
    public static final int URL_SAFE = 8;

    private static final int LINE_LENGTH = 76;

    private static final char[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final char[] URL =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    private Base64() {
    }

    public static String encodeToString(byte[] input, int flags) {
        char[] alphabet = (flags & URL_SAFE) != 0 ? URL : STANDARD;
        boolean pad = (flags & NO_PADDING) == 0;
        boolean wrap = (flags & NO_WRAP) == 0;
        String newline = (flags & CRLF) != 0 ? "\r\n" : "\n";

        // The capacity is four characters for each started 3-byte group plus room for one newline;
        // for 5 bytes it is (5+2)/3*4+4 = 12.
        StringBuilder out = new StringBuilder((input.length + 2) / 3 * 4 + 4);
        int lineLength = 0;
        for (int i = 0; i < input.length; i += 3) {
            // Only the last group can be short. Its missing bytes are read as 0, so the shifts
            // below need no special case.
            int remaining = Math.min(3, input.length - i);
            int b0 = input[i] & 0xff;
            int b1 = remaining > 1 ? input[i + 1] & 0xff : 0;
            int b2 = remaining > 2 ? input[i + 2] & 0xff : 0;
            out.append(alphabet[b0 >>> 2]);
            // For the single byte 0x4D: 0x4D>>>2 = 19 gives 'T', and (0x4D&3)<<4 = 16 gives 'Q'.
            // Padding then makes "TQ==".
            out.append(alphabet[((b0 & 0x03) << 4) | (b1 >>> 4)]);
            if (remaining > 1) {
                out.append(alphabet[((b1 & 0x0f) << 2) | (b2 >>> 6)]);
            } else if (pad) {
                out.append('=');
            }
            if (remaining > 2) {
                out.append(alphabet[b2 & 0x3f]);
            } else if (pad) {
                out.append('=');
            }
            lineLength += 4;
            // Each group adds 4 characters and 76 is 19 groups, so the newline falls after exactly
            // 76 characters.
            if (wrap && lineLength >= LINE_LENGTH) {
                out.append(newline);
                lineLength = 0;
            }
        }
        // Only a partial last line gets a newline here. Empty input skips the loop and returns an
        // empty string.
        if (wrap && lineLength > 0) {
            out.append(newline);
        }
        return out.toString();
    }

    public static byte[] decode(String input, int flags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        boolean ended = false;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                continue;
            }
            // After any '=', a later alphabet character is rejected, but repeated or missing '='
            // are both accepted.
            if (c == '=') {
                ended = true;
                continue;
            }
            int value = valueOf(c, flags);
            if (value < 0 || ended) {
                throw new IllegalArgumentException("bad base-64");
            }
            buffer = (buffer << 6) | value;
            bits += 6;
            // For "TQ": 19 then 16 make 12 bits, and (19<<6|16)>>>4 = 0x4D is written. The 4 bits
            // left over are dropped.
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >>> bits) & 0xff);
            }
        }
        // Leftover 2 or 4 bits are the normal tail of a short group, while 6 means one lone extra
        // character.
        if (bits >= 6) {
            // A single leftover character cannot encode a byte.
            throw new IllegalArgumentException("bad base-64");
        }
        return out.toByteArray();
    }

    public static byte[] decode(byte[] input, int flags) {
        // Non-ASCII bytes turn into replacement characters, which valueOf rejects.
        return decode(new String(input, java.nio.charset.StandardCharsets.US_ASCII), flags);
    }

    /**
     * Returns 0 to 63, or -1 for a character outside the alphabet the flags choose, so the two
     * alphabets' extra characters are never mixed.
     */
    private static int valueOf(char c, int flags) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if ((flags & URL_SAFE) != 0) {
            if (c == '-') return 62;
            if (c == '_') return 63;
        } else {
            if (c == '+') return 62;
            if (c == '/') return 63;
        }
        return -1;
    }

}
