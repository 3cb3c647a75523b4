package com.ts.mobile.sdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Hex helpers shared by the SDK host and the collectors: binary data crosses to the JS side as
 * lowercase hex strings.
 */
public final class Util {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private Util() {
    }

    /**
     * Two lowercase hex characters per byte; null gives null.
     */
    public static String hexStringFromByteArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xff;
            out[2 * i] = HEX_DIGITS[v >>> 4];
            out[2 * i + 1] = HEX_DIGITS[v & 0x0f];
        }
        return new String(out);
    }

    /**
     * Parses a hex string (either case) into bytes; null gives null. An odd length or a non-hex
     * character throws IllegalArgumentException.
     */
    public static byte[] byteArrayFromHexString(String hex) {
        if (hex == null) {
            return null;
        }
        int len = hex.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("hex string has odd length: " + len);
        }
        byte[] out = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int hi = Character.digit(hex.charAt(i), 16);
            int lo = Character.digit(hex.charAt(i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string at index " + i);
            }
            out[i / 2] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * Hex of the text's bytes; the collectors only pass ASCII text, encoded here as UTF-8 so other
     * characters are not lost.
     */
    public static String asciiToHex(String text) {
        if (text == null) {
            return null;
        }
        return hexStringFromByteArray(text.getBytes(StandardCharsets.UTF_8));
    }

}
