package com.ts.common.api.core.encryption;

/**
 * Exception thrown if private key was not found during
 * challenge/response signature handling.
 */
public class PrivateKeyNotFoundException extends RuntimeException {
    public PrivateKeyNotFoundException(String message) {
        super(message);
    }

    public PrivateKeyNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
