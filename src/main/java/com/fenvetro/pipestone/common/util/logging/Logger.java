/*
 * Contract for a named logger. Each level has a plain, an exception and a template-with-arguments
 * variant, alongside generic log methods that take the level as an argument; isLevelEnabled
 * answers per level.
 */
package com.fenvetro.pipestone.common.util.logging;

public interface Logger {

    void log(LogLevel level, String message);

    void log(LogLevel level, String message, Throwable e);

    /**
     * A call that passes a message and one Throwable binds to the Throwable overload above rather
     * than to this varargs one.
     */
    void log(LogLevel level, String message, Object... args);

    void verbose(String message);

    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message);

    void verbose(String message, Throwable e);

    void debug(String message, Throwable e);

    void info(String message, Throwable e);

    void warn(String message, Throwable e);

    void error(String message, Throwable e);

    void verbose(String template, Object... args);

    void debug(String template, Object... args);

    void info(String template, Object... args);

    void warn(String template, Object... args);

    void error(String template, Object... args);

    boolean isLevelEnabled(LogLevel level);
}
