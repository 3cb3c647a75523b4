/*
 * Five log severities, declared in order from VERBOSE to ERROR.
 */
package com.fenvetro.pipestone.common.util.logging;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    public static LogLevel[] allLevels() {
        return new LogLevel[]{VERBOSE, DEBUG, INFO, WARN, ERROR};
    }
}
