/*
 * Level-filtered logging in which each category, named after a class, forwards messages to one
 * handler shared by all categories. The threshold and handler are static and volatile, so
 * setLogLevel and setLogHandler affect every category at once. getInstance caches one category per
 * class name.
 */
package com.fenvetro.mobtr.util.logging;

import java.util.HashMap;

public class LogCategory {
    public static final HashMap categories = new HashMap();
    /**
     * Starting threshold 2 passes info, warn and error but drops debug.
     */
    public static volatile int level = 2;
    public static volatile LogHandler handler;
    public final String name;

    public LogCategory(String s) {
        this.name = s;
    }

    public static LogCategory getInstance(Class aClass) {
        String category = aClass.getName();
        synchronized(LogCategory.class) {
            LogCategory logCategory = (LogCategory)categories.get(category);
            if (logCategory == null) {
                logCategory = new LogCategory(category);
                categories.put(category, logCategory);
            }

            return logCategory;
        }
    }

    public static void setLogHandler(LogHandler logHandler) {
        if (logHandler == null) {
            handler = EmptyHandler.INSTANCE;
        } else {
            handler = logHandler;
        }

    }

    public static void setLogLevel(int newLevel) {
        // Any other value, 0 included, throws IllegalStateException and leaves the level
        // unchanged.
        if (newLevel == Integer.MAX_VALUE || newLevel >= 1 && newLevel <= 4) {
            level = newLevel;
        } else {
            throw new IllegalStateException("Log level " + newLevel + " is not recognized!");
        }
    }

    public final boolean isLoggable(int levelToCheck) {
        int currentLevel = level;
        // Integer.MAX_VALUE turns all output off; otherwise, with threshold 3, levels 3 and 4
        // pass.
        return currentLevel != Integer.MAX_VALUE && levelToCheck >= currentLevel;
    }

    public boolean isDebugEnabled() {
        return isLoggable(1);
    }

    /**
     * The level parameter is the message's level and hides the static threshold that isLoggable
     * reads.
     */
    public final void log(int level, String message, Throwable throwable) {
        if (this.isLoggable(level)) {
            handler.log(this.name, level, message, throwable);
        }
    }

    public void debug(String message) {
        log(1, message, null);
    }

    public void info(String message) {
        log(2, message, null);
    }

    public void warn(String message) {
        log(3, message, null);
    }

    public void error(String message) {
        log(4, message, null);
    }

    public void info(String message, Throwable throwable) {
        log(2, message, throwable);
    }

    public void warn(String message, Throwable throwable) {
        log(3, message, throwable);
    }

    public void error(String message, Throwable throwable) {
        log(4, message, throwable);
    }

    static {
        // Makes sure handler is set before any category logs.
        handler = EmptyHandler.INSTANCE;
    }
}
