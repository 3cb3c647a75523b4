/*
 * Ignores the requested name and returns the single shared EmptyLogger instance for every request.
 */
package com.fenvetro.pipestone.common.util.logging.impl;

import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.LoggerProvider;

import unnamed.EmptyLogger;

public class EmptyLoggerProvider implements LoggerProvider {

    @Override
    public Logger getLogger(String name) {
        return EmptyLogger.INSTANCE;
    }
}
