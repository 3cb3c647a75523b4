/*
 * Log handler that discards every message; LogCategory installs it by default and when given null.
 */
package com.fenvetro.mobtr.util.logging;

public class EmptyHandler implements LogHandler {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    @Override
    public void log(String category, int level, String message, Throwable throwable) {
    }
}
