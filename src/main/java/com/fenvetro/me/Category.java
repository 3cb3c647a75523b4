/*
 * Provides a logging facade backed by one shared instance: every getInstance call returns that
 * same object whatever name or class is given. Each level method (debug, info, warn, error, fatal)
 * goes through the same print routine, so levels are not told apart. Output stays off until the
 * static enableOutput(true) is called. When it is on, each message goes to System.out and then to
 * the ExternalLogger, if one has been set.
 */
package com.fenvetro.me;

public class Category {
    private static final Category instance = new Category();

    /**
     * A single flag shared by all callers; isDebugEnabled and isInfoEnabled both report it.
     */
    private boolean enabled = false;

    private ExternalLogger externalLogger;

    private Category() {
    }

    public static void enableOutput(boolean enable) {
        instance.enableOutputInternal(enable);
    }

    public static void setExternalLogger(ExternalLogger externalLogger) {
        instance.externalLogger = externalLogger;
    }

    public void debug(Object message) {
        print(message);
    }

    public void debug(Object message, Throwable t) {
        print(message, t);
    }

    public void error(Object message) {
        print(message);
    }

    public void error(Object message, Throwable t) {
        print(message, t);
    }

    public void fatal(Object message) {
        print(message);
    }

    public void fatal(Object message, Throwable t) {
        print(message, t);
    }

    public static Category getInstance(String name) {
        return instance;
    }

    public static Category getInstance(Class clazz) {
        return instance;
    }

    /**
     * Returns the fixed string "Stub" regardless of the name passed to getInstance.
     */
    public final String getName() {
        return "Stub";
    }

    public void info(Object message) {
        print(message);
    }

    public void info(Object message, Throwable t) {
        print(message, t);
    }

    public boolean isDebugEnabled() {
        return enabled;
    }

    public boolean isInfoEnabled() {
        return enabled;
    }

    public void warn(Object message) {
        print(message);
    }

    public void warn(Object message, Throwable t) {
        print(message, t);
    }

    private void print(Object message) {
        if (enabled) {
            // Concatenating with "" prints "null" for a null message instead of throwing.
            System.out.println(message + "");
            if (externalLogger != null) {
                externalLogger.print(message);
            }
        }
    }

    private void print(Object message, Throwable t) {
        if (enabled) {
            // The throwable's toString appears in brackets after the message, for example "msg:
            // [java.io.IOException: x]".
            System.out.println(message + ": [" + t + "]");
            if (externalLogger != null) {
                externalLogger.print(message, t);
            }
        }
    }

    private void enableOutputInternal(boolean enable) {
        enabled = enable;
    }
}
