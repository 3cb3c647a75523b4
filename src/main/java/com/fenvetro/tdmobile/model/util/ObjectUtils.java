/*
 * Returns the given object, or the fallback when it is null.
 */
package com.fenvetro.tdmobile.model.util;

public class ObjectUtils {
    public static <T> T defaultIfNull(T object, T defaultValue) {
        return object == null ? defaultValue : object;
    }
}
