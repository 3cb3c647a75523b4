/*
 * Wraps the java.util.logging logger of the requested name in a new JulLoggerAdapter on each call;
 * the underlying logger is reused per name.
 */
package com.fenvetro.pipestone.common.util.logging.impl.common;

import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.LoggerProvider;

import unnamed.JulLoggerAdapter;

public class CommonLoggerProvider implements LoggerProvider {

    @Override
    public Logger getLogger(String name) {
        return new JulLoggerAdapter(java.util.logging.Logger.getLogger(name));
    }
}
