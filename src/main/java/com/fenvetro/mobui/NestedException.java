/*
 * Wraps another throwable as a checked exception; the two-argument form appends the cause's string
 * form in brackets to the message.
 */
package com.fenvetro.mobui;

public class NestedException extends Exception {
    protected final Throwable cause;

    public NestedException(Throwable cause) {
        this.cause = cause;
    }

    public NestedException(String message, Throwable cause) {
        super(message + " [" + cause + "]");
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }

}
