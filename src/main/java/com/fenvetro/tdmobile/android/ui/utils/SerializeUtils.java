/*
 * Converts Bundles to and from text in three forms: one string of key=value entries joined by "|"
 * with "/" escaping, an unordered Set of unescaped key=value strings, and Base64 text of
 * Java-serialized objects. parseEntry splits a single entry, and deserialize feeds it each entry
 * of a serialize result. Values always come back as Strings, since they are written with toString
 * and read back with putString.
 */
package com.fenvetro.tdmobile.android.ui.utils;

import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SerializeUtils {
    public static final Pattern entrySeparator = Pattern.compile("|", Pattern.LITERAL);
    public static final Pattern keyValueSeparator = Pattern.compile("=", Pattern.LITERAL);
    public static final Pattern escapedEntrySeparator = Pattern.compile("/"+entrySeparator.pattern(), Pattern.LITERAL);
    public static final Pattern escapedKeyValueSeparator = Pattern.compile("/"+keyValueSeparator.pattern(), Pattern.LITERAL);

    /**
     * Example: a=b|c becomes a/=b/|c; a "/" already in the text is not escaped.
     */
    public static String escape(String value) {
        value = entrySeparator.matcher(value).replaceAll(escapedEntrySeparator.pattern());
        value = keyValueSeparator.matcher(value).replaceAll(escapedKeyValueSeparator.pattern());
        return value;
    }

    public static void parseEntry(String entry, Bundle bundle) {
        // The first "=" not preceded by "/" splits key from value, or the last "=" when every one
        // is preceded by "/". An entry with no "=" or starting with "=" is rejected.
        int sepPos = entry.indexOf(keyValueSeparator.pattern());
        if (sepPos <= 0)
            throw new IllegalArgumentException("Cannot parse entry: " +entry);
        // Example: in a/=b=c the first = follows '/', so the split moves to the next =, giving key
        // a=b and value c after unescaping.
        while (entry.charAt(sepPos - 1) == '/') {
            int next = entry.indexOf(keyValueSeparator.pattern(), sepPos + 1);
            if (next < 0)
                break;
            sepPos = next;
        }

        String key = unescape(entry.substring(0, sepPos));
        String value = unescape(entry.substring(sepPos+1, entry.length()));
        bundle.putString(key, value);
    }

    public static String unescape(String value) {
        value = escapedKeyValueSeparator.matcher(value).replaceAll(keyValueSeparator.pattern());
        value = escapedEntrySeparator.matcher(value).replaceAll(entrySeparator.pattern());
        return value;
    }

    @Deprecated
    public static Bundle deserialize(String value) {
        Bundle bundle = new Bundle();
        int start = 0;
        // If there is no "|", or the only one is at index 0, the loop never runs and an empty
        // Bundle is returned. Escaped separators are skipped, and text after the last unescaped
        // one is not parsed; serialize ends every entry with "|".
        for (int sepPos = value.indexOf(entrySeparator.pattern(), 0); sepPos > 0 && sepPos < value.length(); sepPos = value.indexOf(entrySeparator.pattern(), sepPos+1)) {
            if (sepPos > 0 && value.charAt(sepPos - 1) == '/')
                continue;
            String entry = value.substring(start, sepPos);
            parseEntry(entry, bundle);
            start = sepPos+1;
        }
        return bundle;
    }

    public static Bundle deserializeSet(Set<String> values) {
        Bundle bundle = new Bundle();
        for (String entry: values) {
            // Each entry is split at its first = only, so a value may contain =, and nothing is
            // unescaped. The loop ends at the first entry without =, so the Set's iteration order
            // decides which entries were read before it.
            String[] nameValuePairs = entry.split("=", 2);
            if (nameValuePairs.length != 2) break;
            bundle.putString(nameValuePairs[0], nameValuePairs[1]);
        }
        return bundle;
    }

    @Nullable
    public static String objectToString(@Nullable Serializable object) {
        if(object != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream( baos );
                oos.writeObject( object );
                oos.close();

                return new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            }catch(IOException ioException)
            {
                ioException.printStackTrace();
            }
        }
        return null;
    }

    @Nullable
    public static <T extends Serializable> T stringToObject(@Nullable String object)
    {
        if(object != null) {
            // Decoding is outside the try, so malformed Base64 throws IllegalArgumentException to
            // the caller; failures while reading the object are printed and give null.
            byte[] yourBytes = Base64.decode(object.getBytes(), Base64.DEFAULT);
            ObjectInputStream ois;
            try {
                ois = new ObjectInputStream(new ByteArrayInputStream(yourBytes));
                Object returnableObject = ois.readObject();
                // The cast is unchecked, so a wrong T shows up as a ClassCastException where the
                // caller uses the result.
                return (T) returnableObject;
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }
        return null;
    }

    @Deprecated
    public static String serialize(Bundle bundle) {
        Set<String> names = bundle.keySet();
        StringBuilder builder = new StringBuilder();
        for (String name: names) {
            String key = escape(name);
            String value = escape(bundle.get(name).toString());
            // Appending the Pattern fields writes their source text, "=" and "|". Every value must
            // be non-null, since toString is called on it. Example: {a=1} gives a=1|.
            builder.append(key).append(keyValueSeparator).append(value).append(entrySeparator);
        }
        return builder.toString();
    }

    @NotNull
    public static Set<String> serializeSet(Bundle bundle, long timestamp) {
        Set<String> names = new HashSet<>();
        for (String name : bundle.keySet()) {
            // Example: {user=bob} with timestamp 42 gives {user=bob, timestamp=42}; keys and
            // values are not escaped.
            names.add(name+"="+bundle.get(name).toString());
        }
        names.add("timestamp="+timestamp);
        return names;
    }
}
