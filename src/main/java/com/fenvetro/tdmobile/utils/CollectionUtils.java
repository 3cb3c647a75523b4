package com.fenvetro.tdmobile.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts collections to and from the text kept in preferences.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Text form of a map of counters, a JSON object such as {"LINE":3,"ARROW":1}; entries keep the
     * map's iteration order.
     */
    @NonNull
    public static String serializeMap(@NonNull Map<String, Integer> map) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    json.put(entry.getKey(), entry.getValue().intValue());
                }
            }
        } catch (JSONException e) {
            // Keys are non-null here, so put cannot fail.
        }
        return json.toString();
    }

    /**
     * Reads a map written by serializeMap. Nothing stored, or text that cannot be read, gives an
     * empty map; the result can always be changed by the caller.
     */
    @NonNull
    public static Map<String, Integer> deserializeMap(@Nullable String text) {
        Map<String, Integer> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getInt(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
