/*
 * Unchecked exception that carries only a message, so throwers need not declare it.
 */
package com.fenvetro.tdmobile.net;

public class ResourceNotAvailableException extends RuntimeException {
    public ResourceNotAvailableException(String message) {
        super(message);
    }
}
