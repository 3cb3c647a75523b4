/*
 * Process-wide facade that hands out loggers from a replaceable provider, which starts as
 * EmptyLoggerProvider.
 */
package com.fenvetro.pipestone.common.util.logging;

import com.fenvetro.pipestone.common.util.logging.impl.EmptyLoggerProvider;

public class Logging {

    /**
     * Volatile, so a provider set on one thread is seen by later getLogger calls on other threads;
     * loggers already handed out are not replaced.
     */
    public static volatile LoggerProvider provider = new EmptyLoggerProvider();

    public static Logger getLogger(String name) {
        return provider.getLogger(name);
    }

    public static Logger getLogger(Class<?> clazz) {
        // Only the simple name is used, so same-named classes in different packages get the same
        // logger name.
        return provider.getLogger(clazz.getSimpleName());
    }

    public static void setProvider(LoggerProvider provider) {
        if (provider == null)
            throw new NullPointerException();
        Logging.provider = provider;
    }
}
