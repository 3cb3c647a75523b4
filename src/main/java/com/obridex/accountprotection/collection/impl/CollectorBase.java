/*
 * Builds JSON collection results and hashes collected values for the collectors that extend it.
 * Collectable wraps JSONObject so that each put overload drops null input and swallows
 * JSONException, then returns the object itself. Event is a Collectable filled with type,
 * attributes and timestamp. The static helpers form one hashing path:
 * nFingerprintDeviceCollectionFieldWithSha256 normalises text, asciiToHex encodes it as hex, and
 * fingerprintDeviceCollectionFieldWithSha256 decodes that hex back to bytes and returns the
 * SHA-256 digest as lowercase hex.
 */
package com.obridex.accountprotection.collection.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obridex.accountprotection.collection.core.Collector;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A base collector that our collectors can inherit from.
 *
 */
public abstract class CollectorBase implements Collector {
    /**
     * A JSONObject whose writes never throw: a skipped or failed put leaves the object unchanged
     * and returns it, so one bad value cannot abort a collector.
     */
    public static class Collectable extends JSONObject {
        public JSONObject put(String key, Object value) {
            return putObj(key, value);
        }

        /**
         * Put an object, if not null.
         *
         * @param value Nullable.
         */
        public JSONObject putObj(String key, Object value) {
            if (value == null) {
                return this;
            }

            try {
                return super.put(key, value);

            } catch (JSONException ignored) {
            }

            return this;
        }

        @Override
        public JSONObject put(String key, int value) {
            try {
                return super.put(key, value);
            } catch (JSONException e) {
            }

            return this;
        }

        @Override
        public JSONObject put(String key, boolean value) {
            try {
                return super.put(key, value);
            } catch (JSONException e) {
            }

            return this;
        }

        /**
         * Put a string, if not null or empty.
         *
         * @param value Nullable.
         */
        public JSONObject put(String key, String value) {
            // Empty strings are skipped as well as null, so a key appears only when it carries
            // text.
            if (value == null || value.isEmpty()) {
                return this;
            }

            return putObj(key, value);
        }

        /**
         * Put a String[] into a JSON Array.
         *
         * @param value Nullable.
         */
        public JSONObject put(String key, String[] value) {
            if (value == null) {
                return this;
            }

            try {
                JSONArray array = new JSONArray();

                for (String s : value) {
                    array.put(s);
                }

                return super.put(key, array);
            } catch (JSONException e) {
            }

            return this;
        }

        /**
         * Put a List into a JSON Array.
         *
         * @param value Nullable
         */
        public JSONObject put(String key, List<?> value) {
            if (value == null) {
                return this;
            }

            try {
                JSONArray array = new JSONArray();

                for (Object o : value) {
                    array.put(o);
                }

                return super.put(key, array);
            } catch (JSONException e) {
            }

            return this;
        }

        /**
         * Put a map into a JSON Array.
         *
         * @param value Nullable.
         */
        public JSONObject put(String key, Map<String, String> value) {
            if (value == null) {
                return this;
            }

            try {
                JSONArray array = new JSONArray();

                // Each entry becomes an object with "key" and "value" fields, so a map {a=1} is
                // stored as [{"key":"a","value":"1"}], in the map's own iteration order.
                for (Map.Entry<String, String> entry : value.entrySet()) {
                    JSONObject obj = new JSONObject();
                    obj.put("key", entry.getKey());
                    obj.put("value", entry.getValue());
                    array.put(obj);
                }

                return super.put(key, array);
            } catch (JSONException e) {
            }

            return this;
        }

        public JSONObject put(String key, float value) {
            try {
                // The value is widened to double because JSONObject has no float overload, so 0.1f
                // is stored as 0.10000000149011612.
                return super.put(key, (double) value);
            } catch (JSONException ignored) {
            }
            return this;
        }
    }

    /**
     * An event collectable.
     */
    public static class Event extends Collectable {
        /**
         * The String overload skips a null or empty type, while attributes and the Long timestamp
         * go through the Object overload and are left out only when null.
         */
        public Event(String eventType, Long timestamp, Object attributes) {
            put("type", eventType);
            put("attributes", attributes);
            put("timestamp", timestamp);
        }
    }

    /**
     * Appends one Integer.toHexString result per UTF-8 byte, in uppercase; for "ab" the bytes 0x61
     * and 0x62 give "6162".
     */
    public static String asciiToHex(final @NonNull String ascii) {
        final byte[] bytes = ascii.getBytes(Charset.forName("UTF-8"));
        final StringBuilder hex = new StringBuilder();

        for (byte b : bytes) {
            hex.append(Integer.toHexString((int) b).toUpperCase());
        }

        return hex.toString();
    }

    /**
     * Reads two characters per step, so the input is expected to have even length; Character.digit
     * accepts upper and lower case, and "6162" gives {0x61, 0x62}.
     */
    public static byte[] byteArrayFromHexString(final @NonNull String hex) {
        final int len = hex.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Each byte becomes exactly two lowercase digits, so {0x0a, 0xff} gives "0aff".
     */
    public static String hexStringFromByteArray(final @NonNull byte[] bytes) {
        final Formatter formatter = new Formatter();
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }
        final String hash = formatter.toString();
        formatter.close();
        return hash;
    }

    /**
     * Hashes the bytes that the hex string encodes, not the hex text itself, and returns 64
     * lowercase hex characters; null input gives null.
     */
    public static String fingerprintDeviceCollectionFieldWithSha256(final @Nullable String hex) {
        if (hex == null) {
            return null;
        }

        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();

            messageDigest.update(byteArrayFromHexString(hex));

            final byte[] digest = messageDigest.digest();

            final StringBuilder stringBuilder = new StringBuilder(digest.length * 2);
            final Formatter formatter = new Formatter(stringBuilder);

            for (byte b : digest) {
                formatter.format("%02x", b);
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            // Any exception from decoding or hashing also yields null instead of propagating.
            return null;
        }
    }

    public static String nFingerprintDeviceCollectionFieldWithSha256(final @Nullable String ascii) {
        final String nAscii;

        if (ascii == null) {
            return null;
        } else {
            // Trimming and lowercasing with Locale.US make " Foo " and "foo" hash the same on
            // every device locale.
            nAscii = ascii.trim().toLowerCase(Locale.US);
        }

        return fingerprintDeviceCollectionFieldWithSha256(asciiToHex(nAscii));
    }

    /**
     * Redeclared abstract so each subclass must supply its own identifier.
     */
    @Override
    public abstract String getID();
}
