/*
 * Checked exception for failures while establishing a session or exchanging requests and
 * responses.
 */
package com.fenvetro.mobtr.net;

public class TransportException extends Exception {

    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
