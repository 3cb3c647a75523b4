package com.fenvetro.mobui.thread_util;

import java.util.Timer;

/**
 * Provides a single shared java.util.Timer instance.
 */
public class SingletonTimer extends Timer {

    /**
     * This is a plain Timer, not a SingletonTimer, so every caller shares one timer thread.
     */
    private static final Timer INSTANCE = new Timer();

    public static Timer getInstance() {
        return INSTANCE;
    }

}
