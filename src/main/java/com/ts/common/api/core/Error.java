package com.ts.common.api.core;

import androidx.annotation.Nullable;

/**
 * Base for SDK errors. It is unchecked, so it can go through listener interfaces and callers
 * without being declared.
 */
public abstract class Error extends RuntimeException {

    public static final int NO_ERROR = 0;

    /**
     * KEYSTORE related error
     */
    public static final int KEYSTORE_ERROR = 9;

    /**
     * NETWORK related errors
     */
    public static final int NETWORK_ERROR = 16;

    /**
     * The codes are not contiguous, and the two largest sit at the top of the unsigned 16-bit
     * range. Compare by value, never by ordering.
     */
    public static final int ALL_AUTHENTICATORS_LOCKED = 18;
    public static final int ACCESS_REJECTED = 19;
    public static final int NO_REGISTERED_AUTHENTICATORS = 27;

    /**
     * Lockout reported by the operating system's authentication, either
     * permanent or temporary.
     */
    public static final int OS_LOCKOUT_PERMANENT = 47;
    public static final int OS_LOCKOUT_TEMPORARY = 48;


    public static final int AUTHENTICATOR_DISABLED = 49;

    public static final int API_USAGE_ERROR = 65534;

    public static final int DATA_PROCESSING_ERROR = 65535;

    public static final int AUTHENTICATOR_DATA_MISSING = 80;
    public static final int SECRET_INCORRECT = 81;
    public static final int SECRET_ALREADY_USED = 82;
    public static final int AUTHENTICATOR_DATA_INVALID = 84;

    /**
     * checks if the error code passed as a parameter matches the
     * error code of this error
     */
    public abstract boolean isErrorCode(int errorCode);

    public abstract int getErrorCode();

    /**
     * Number of lower-level failures that led to this error. Its meaning is left to each subclass.
     */
    public abstract int getUnderlyingFailureCount();

    public Error(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }


}
