/*
 * Error type that carries an integer code and a count of underlying failures along with the
 * message and cause. The constructors chain down to the three-argument one, which hands the
 * message and cause to the superclass.
 */
package com.ts.common.internal.core;

import androidx.annotation.Nullable;

import java.util.Locale;

public class ErrorHandlerImpl extends com.ts.common.api.core.Error {

    public int errorCode;

    /**
     * Defaults to 1, so only the four-argument constructor path records a different count.
     */
    public int underlyingFailureCount = 1;

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public int getUnderlyingFailureCount() {
        return this.underlyingFailureCount;
    }

    public ErrorHandlerImpl(int errorCode, @Nullable String message) {
        this(errorCode, message, null);
    }

    public ErrorHandlerImpl(int errorCode, @Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ErrorHandlerImpl(int errorCode, @Nullable String message, int failureCount) {
        this(errorCode, message, failureCount, null);
    }

    public ErrorHandlerImpl(int errorCode, @Nullable String message, int failureCount, @Nullable Throwable cause) {
        // Delegates first so the superclass receives the message and cause, then replaces the
        // default count of 1.
        this(errorCode, message, cause);
        this.underlyingFailureCount = failureCount;
    }

    @Override public boolean isErrorCode(int errorCode) {
        return this.errorCode == errorCode;
    }

    @Override public String toString() {
        // Shows the code in lowercase hex with the US locale, so a message "boom" with code 255
        // prints "boom (0xff)".
        return String.format(Locale.US, "%s (0x%x)", getMessage(), getErrorCode());
    }
}
