/*
 * Implements BaseEncoder with Android Base64. encode emits one unbroken line (NO_WRAP), so the
 * bytes 'M','a' become TWE=, and decode reverses it.
 */
package com.fenvetro.tdmobile.android.app.auth;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class BaseEncoderImpl implements BaseEncoder {
    @Override
    public byte[] decode(byte[] encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    @Override
    public String encode(byte[] data) throws UnsupportedEncodingException {
        byte[] encode = Base64.encode(data, Base64.NO_WRAP);
        return new String(encode, "UTF-8");
    }
}
