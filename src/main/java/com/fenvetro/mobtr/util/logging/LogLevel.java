/*
 * Numeric log levels, higher meaning more severe; OFF disables all output in LogCategory.
 */
package com.fenvetro.mobtr.util.logging;

public interface LogLevel {
    int VERBOSE = 0;
    int DEBUG = 1;
    int INFO = 2;
    int WARN = 3;
    int ERROR = 4;
    int OFF = Integer.MAX_VALUE;
}
