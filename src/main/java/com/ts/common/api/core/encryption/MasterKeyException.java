package com.ts.common.api.core.encryption;

/**
 * Exception thrown if issue occurred during master keys handling (its generation, encryption or decryption).
 */
public class MasterKeyException extends RuntimeException {
    public MasterKeyException(String message) {
        super(message);
    }

    public MasterKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
