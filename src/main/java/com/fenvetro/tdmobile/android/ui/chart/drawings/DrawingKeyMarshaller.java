/*
 * Converts drawing data keys to and from slash-separated path strings, one at a time or as a
 * string array stored in a Bundle under a fixed key. Writing relies on each key's toString
 * producing the path. Reading splits the path and rebuilds the key through recursive parseKey
 * calls that consume segments from the end and nest them as the parent key.
 */
package com.fenvetro.tdmobile.android.ui.chart.drawings;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.KeysFactory;

import java.util.ArrayList;
import java.util.List;

public class DrawingKeyMarshaller {

    private static final String DRAWINGS_KEYS_BUNDLE_KEY = "DRAWINGS_KEYS";

    /**
     * Builds nested keys from the tail of the path, and size 2 produces the drawing key, whose
     * first segment must parse as an integer. For "5/n/a", size 3 creates key "a", then size 2
     * gives drawing key (5, "n", a). For "5/n/a/b", size 4 creates "a" wrapping "b", then size 2
     * wraps that. A path without a slash has size 1 and indexes outside the array.
     */
    public static DrawingDataKey parseKey(String value, int size, DataKey key) {
        String[] pathKeys = value.split("/");
        if (size == 2) {
            return KeysFactory.createDrawingKey(Integer.valueOf(pathKeys[0]), pathKeys[1], key);
        } else if (size == 3) {
            return parseKey(value, size - 1, key == null ? KeysFactory.createKey(pathKeys[size - 1]) : KeysFactory.createKey(pathKeys[size - 1], key));
        } else {
            return parseKey(value, size - 2, KeysFactory.createKey(pathKeys[size - 2], KeysFactory.createKey(pathKeys[size - 1])));
        }
    }

    public static DrawingDataKey drawingKeyFromString(String string) {
        if (!TextUtils.isEmpty(string)) {
            String[] pathKeys = string.split("/");
            return parseKey(string, pathKeys.length, null);
        } else {
            return null;
        }
    }

    public static String drawingKeyToString(DrawingDataKey drawingKey) {
        return drawingKey.toString();
    }

    /**
     * A null bundle or a missing array gives an empty list rather than null.
     */
    public static List<DrawingDataKey> drawingKeysFromBundle(Bundle arguments) {
        List<DrawingDataKey> result = new ArrayList<>();
        if (arguments != null && arguments.getStringArray(DRAWINGS_KEYS_BUNDLE_KEY) != null) {

            String[] arr = arguments.getStringArray(DRAWINGS_KEYS_BUNDLE_KEY);
            if (arr != null) {
                for (String s : arr) {
                    String[] pathKeys = s.split("/");
                    result.add(parseKey(s, pathKeys.length, null));
                }
            }
        }
        return result;
    }

    /**
     * Each key is stored with its toString, which is the form parseKey reads back.
     */
    public static Bundle drawingKeysToBundle(List<DataKey> drawingKeys) {
        Bundle bundle = new Bundle();
        String[] arr = new String[drawingKeys.size()];
        int i = 0;
        for (DataKey key : drawingKeys) {
            arr[i++] = key.toString();
        }
        bundle.putStringArray(DRAWINGS_KEYS_BUNDLE_KEY, arr);
        return bundle;
    }
}
