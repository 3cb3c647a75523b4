/*
 * Implements all fifteen level-specific Logger methods by forwarding each one to the matching log
 * overload with a fixed level. Subclasses supply only the three log methods and isLevelEnabled.
 */
package com.fenvetro.pipestone.common.util.logging.impl;

import com.fenvetro.pipestone.common.util.logging.LogLevel;
import com.fenvetro.pipestone.common.util.logging.Logger;

public abstract class BaseLogger implements Logger {

    @Override
    public void debug(String message) {
        // None of these methods checks isLevelEnabled, so any filtering by level has to happen
        // inside log.
        log(LogLevel.DEBUG, message);
    }

    @Override
    public void error(String message) {
        log(LogLevel.ERROR, message);
    }

    @Override
    public void info(String message) {
        log(LogLevel.INFO, message);
    }

    @Override
    public void verbose(String message) {
        log(LogLevel.VERBOSE, message);
    }

    @Override
    public void warn(String message) {
        log(LogLevel.WARN, message);
    }

    @Override
    public void debug(String message, Throwable e) {
        // The Throwable parameter type makes this call resolve to log(LogLevel, String,
        // Throwable), not to the varargs overload.
        log(LogLevel.DEBUG, message, e);
    }

    @Override
    public void error(String message, Throwable e) {
        log(LogLevel.ERROR, message, e);
    }

    @Override
    public void info(String message, Throwable e) {
        log(LogLevel.INFO, message, e);
    }

    @Override
    public void verbose(String message, Throwable e) {
        log(LogLevel.VERBOSE, message, e);
    }

    @Override
    public void warn(String message, Throwable e) {
        log(LogLevel.WARN, message, e);
    }

    @Override
    public void debug(String template, Object... args) {
        // The args array is passed through as the varargs array itself rather than being wrapped
        // in a new one-element array, so the template sees the caller's arguments unchanged.
        log(LogLevel.DEBUG, template, args);
    }

    @Override
    public void error(String template, Object... args) {
        log(LogLevel.ERROR, template, args);
    }

    @Override
    public void info(String template, Object... args) {
        log(LogLevel.INFO, template, args);
    }

    @Override
    public void verbose(String template, Object... args) {
        log(LogLevel.VERBOSE, template, args);
    }

    @Override
    public void warn(String template, Object... args) {
        log(LogLevel.WARN, template, args);
    }
}
