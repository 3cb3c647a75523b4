/*
 * Maps a logger name to a Logger; Logging delegates every lookup to one.
 */
package com.fenvetro.pipestone.common.util.logging;

public interface LoggerProvider {

    Logger getLogger(String name);
}
