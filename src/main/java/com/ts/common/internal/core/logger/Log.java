/*
 * Static logging front end that forwards each message to every registered TSLog.Logger with a
 * numeric level: e=1, w=2, i=3, d=4, v=5. The logger list is shared across threads, and each
 * forwarding or registration step holds its lock. When the class loads, the built-in DefaultLogger
 * gets level 1 and is registered first. The forwarding methods here never consult that stored
 * level.
 */
package com.ts.common.internal.core.logger;

import androidx.annotation.NonNull;

import com.ts.common.api.TSLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logging utility class.
 */
public class Log {

    /** Default logger. **/
    public static final DefaultLogger defaultLogger = new DefaultLogger();

    /** List of current loggers, synchronized. **/
    public static final List loggers = Collections.synchronizedList(new ArrayList(1));

    static {
        // Runs after the static fields above are initialized, in textual order. defaultLogger must
        // already exist, or these calls would throw NullPointerException.
        Log.setLogLevel(1);
        Log.addLogger(defaultLogger);
    }

    public static class DefaultLogger implements TSLog.Logger {

        public int level;

        /**
         * Returns false only when Class.forName throws ClassNotFoundException; a class that is
         * found is also initialized.
         */
        public static boolean isClassAvailable(String className) {
            try {
                Class.forName(className);
            } catch (ClassNotFoundException ex) {
                return false;
            }
            return true;
        }

        public int getLevel() { return level; }
        public void setLevel(int level) {
            // Without the Android logging class, for example on a plain JVM, the level is forced
            // to 0 whatever was requested.
            if (isClassAvailable("android.util.Log")) {
                this.level = level;
            } else {
                this.level = 0;
            }
        }

        @Override
        public void log(int logLevel, String logTag, String msg, Throwable t) {
        }
    }


    /**
     * set SDK log level.
     */
    public static void setLogLevel(int level) {
        // The level lives only in defaultLogger and getLogLevel reads it back; loggers added later
        // get no level from here.
        defaultLogger.setLevel(level);
    }

    /**
     * returns the current SDK log level
     */
    public static int getLogLevel(){
        return defaultLogger.getLevel();
    }

    public static int d(String tag, String msg) {
        // Iterating a synchronized list needs a manual lock on the list itself; otherwise a
        // concurrent add or remove could break the iteration.
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(4, tag, msg, null);
        }

        // Returns 0 on every call that completes.
        return 0;
    }

    public static int d(String tag, String msg, Throwable tr) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(4, tag, msg, tr);
        }

        return 0;
    }

    public static int e(String tag, String msg) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(1, tag, msg, null);
        }

        return 0;
    }

    public static int e(String tag, String msg, Throwable tr) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(1, tag, msg, tr);
        }

        return 0;
    }

    public static int i(String tag, String msg) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(3, tag, msg, null);
        }

        return 0;
    }

    public static int i(String tag, String msg, Throwable tr) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(3, tag, msg, tr);
        }

        return 0;
    }

    public static int v(String tag, String msg) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(5, tag, msg, null);
        }

        return 0;
    }

    public static int v(String tag, String msg, Throwable tr) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(5, tag, msg, tr);
        }

        return 0;
    }

    public static int w(String tag, String msg) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(2, tag, msg, null);
        }

        return 0;
    }

    public static int w(String tag, String msg, Throwable tr) {
        synchronized (loggers) {
            for(Object logger: loggers)
                ((TSLog.Logger) logger).log(2, tag, msg, tr);
        }

        return 0;
    }

    /**
     * add a log implementation.
     */
    public static void addLogger(@NonNull TSLog.Logger logger) {
        // Duplicates are not checked, so a logger added twice receives each message twice, and
        // removeLogger removes one occurrence per call. The registration notice goes only to the
        // default logger.
        synchronized (loggers) {
            loggers.add(logger);
            defaultLogger.log(4, "TSLog", "adding logger" + logger, null);
        }
    }

    /**
     * remove a log implementation.
     */
    public static void removeLogger(@NonNull TSLog.Logger logger) {
        synchronized (loggers) {
            loggers.remove(logger);
            defaultLogger.log(4, "TSLog", "removing logger" + logger, null);
        }
    }

    /**
     * Generates SDK-prefixed log tag
     */
    public static String getLogTag(Class<?> from){
        // Example: ImageSamplerViewFaceBoundsConstraint.class gives
        // "ExampleSDK/ImageSamplerViewFaceBoundsConstraint".
        return "ExampleSDK/" + from.getSimpleName();
    }

}
