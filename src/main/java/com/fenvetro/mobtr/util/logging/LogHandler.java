/*
 * Receives each message that passes a category's level check, with its category name.
 */
package com.fenvetro.mobtr.util.logging;

public interface LogHandler {
    void log(String category, int level, String message, Throwable throwable);
}
