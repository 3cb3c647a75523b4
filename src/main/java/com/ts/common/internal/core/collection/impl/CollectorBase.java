/*
 * Shared base for collectors. It leaves getID abstract and supplies MD5 hashing helpers plus
 * Collectable, a JSONObject whose put turns JSONException into an unchecked exception.
 * nFingerprintDeviceCollectionFieldWithMd5 trims and lowercases text with the US locale, converts
 * it with Util.asciiToHex, and passes the result to fingerprintDeviceCollectionFieldWithMd5. That
 * method decodes the hex input to bytes and returns the MD5 digest as lowercase hex.
 */
package com.ts.common.internal.core.collection.impl;

import androidx.annotation.Nullable;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.util.Util;

import java.security.MessageDigest;
import java.util.Formatter;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CollectorBase implements Collector {

    public final static String logTag = Log.getLogTag(CollectorBase.class);

    /**
     * Takes a hex string. Returns null on null input or when decoding or hashing throws, so
     * callers get null rather than an exception. Otherwise the result is 32 lowercase hex
     * characters for MD5's 16 bytes.
     */
    public static String fingerprintDeviceCollectionFieldWithMd5(@Nullable String toFingerprint) {
        if (toFingerprint == null) {
            return null;
        }

        String fingerprinted = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();

            byte[] digest = md.digest(Util.byteArrayFromHexString(toFingerprint));
            StringBuilder sb = new StringBuilder(2 * digest.length);
            Formatter f = new Formatter(sb);
            // Formatter prints negative bytes as unsigned two-digit hex, so the byte -1 becomes
            // "ff" rather than a sign-extended value.
            for (byte b : digest)
                f.format("%02x", b);
            fingerprinted = sb.toString();
        } catch (Exception e) {
            Log.e(logTag, "hash failed", e);
        }

        return fingerprinted;
    }

    public static String nFingerprintDeviceCollectionFieldWithMd5(@Nullable String toFingerprint) {
        if (toFingerprint == null) {
            return null;
        }

        // Normalizing first makes "  Foo " and "foo" hash the same. Locale.US keeps the
        // lowercasing the same whatever the device locale is.
        String cleansed = toFingerprint.trim().toLowerCase(Locale.US);
        // Turns the normalized text into the hex form that the method above decodes.
        cleansed = Util.asciiToHex(cleansed);

        return fingerprintDeviceCollectionFieldWithMd5(cleansed);
    }

    @Override
    public abstract String getID();

    public static class Collectable extends JSONObject {

        @Override
        public JSONObject put(String name, Object value) {
            JSONObject jsonObject = null;
            try {
                jsonObject = super.put(name, value);
            }
            catch (JSONException e) {
                // Wraps the checked JSONException, which org.json throws for example on a NaN or
                // infinite Double. This means subclass constructors such as AccountData need no
                // throws clause.
                throw new IllegalArgumentException(String.format("Can't collect field '%s' of type '%s", name, value.getClass().getName()));
            }

            return jsonObject;
        }
    }
}
