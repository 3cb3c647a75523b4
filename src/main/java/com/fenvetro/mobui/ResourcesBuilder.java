/*
 * Holds one process-wide Resources instance; initResources must run before getResources, which
 * throws IllegalStateException until then.
 */
package com.fenvetro.mobui;

public class ResourcesBuilder {

    private static Resources INSTANCE;

    public static void initResources(Resources res) {
        INSTANCE = res;
    }

    public static Resources getResources() {
        if (INSTANCE == null)
            throw new IllegalStateException("Resources are not initialized yet");
        return INSTANCE;
    }

}
