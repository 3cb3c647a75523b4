package com.fenvetro.tdmobile.ui.utils;

/**
 * Reads start-up parameters that are passed to the application as system properties, for example
 * "-normalFont".
 */
public class SystemUtils {

    private SystemUtils() {
    }

    /**
     * Returns the integer value of the named property, or def when the property is not set or is
     * not a valid integer.
     */
    public static int getInteger(String key, int def) {
        String value;
        try {
            value = System.getProperty(key);
        } catch (SecurityException e) {
            return def;
        }
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
