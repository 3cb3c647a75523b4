/*
 * Receives the messages that Category forwards while output is enabled, either with or without a
 * throwable.
 */
package com.fenvetro.me;

public interface ExternalLogger {

    void print(Object o);
    void print(Object o, Throwable e);
}
