/* Stand-in for the Akamai BotManager SDK, which no registry serves: only the members this app calls. */
package com.akamai.botman;

import android.app.Application;

/**
 * Bot-detection sensor. This stand-in collects no sensor data, so getSensorData returns an empty
 * string.
 */
public final class CYFMonitor {
    private static volatile int logLevel;

    private CYFMonitor() {
    }

    public static void initialize(Application application) {
    }

    public static String getSensorData() {
        return "";
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
