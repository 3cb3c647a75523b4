/*
 * Creates a ConsoleLogger for each request, writing to the PrintStream given at construction. Two
 * shared instances are provided, one for standard output and one for standard error.
 */
package com.fenvetro.pipestone.common.util.logging.impl.console;

import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.LoggerProvider;

import java.io.PrintStream;

import unnamed.ConsoleLogger;

public class ConsoleLoggerProvider implements LoggerProvider {

    /**
     * getInstance returns this stdout provider, while getErr returns the stderr one.
     */
    public static final LoggerProvider stdoutProvider = new ConsoleLoggerProvider(System.out);
    public static final LoggerProvider stderrProvider = new ConsoleLoggerProvider(System.err);

    public static LoggerProvider getInstance() {
        return stdoutProvider;
    }

    public static LoggerProvider getErr() {
        return stderrProvider;
    }

    public final PrintStream stream;

    public ConsoleLoggerProvider(PrintStream stream) {
        this.stream = stream;
    }

    @Override
    public Logger getLogger(String name) {
        // A new logger is created on each call, and all of them share the same stream.
        return new ConsoleLogger(name, stream);
    }
}
