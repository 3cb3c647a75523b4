/*
 * Converts between raw bytes and a String encoding of them.
 */
package com.fenvetro.tdmobile.android.app.auth;

import java.io.UnsupportedEncodingException;

public interface BaseEncoder {
    byte[] decode(byte[] encoded);

    String encode(byte[] data) throws UnsupportedEncodingException;
}
