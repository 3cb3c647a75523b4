package com.fenvetro.tdmobile.android;

/**
 * Unchecked runtime exception that indicates an unrecoverable error.
 */
public class UnrecoverableException extends RuntimeException {
    /**
     * Generated uid.
     */
    private static final long serialVersionUID = -2682258653437164118L;

    /**
     * Constructs a new exception with the specified detail message and cause.
     *
     * @param detailMessage the detail message (which is saved for later retrieval by the {@link #getMessage()} method).
     * @param throwable     the cause (which is saved for later retrieval by the {@link #getCause()} method). (A {@code null} value
     *                      is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public UnrecoverableException(String detailMessage, Throwable throwable) {
        // Passing a cause keeps the original stack trace for whatever reports this exception.
        super(detailMessage, throwable);
    }

    /**
     * Constructs a new exception with the specified detail message.  The cause is not initialized, and may subsequently
     * be initialized by a call to {@link #initCause}.
     *
     * @param detailMessage the detail message. The detail message is saved for later retrieval by the {@link #getMessage()} method.
     */
    public UnrecoverableException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new exception with the specified cause and a detail message of {@code (cause==null ? null :
     * cause.toString())} (which typically contains the detail message cause).
     *
     * @param throwable the cause (which is saved for later retrieval by the {@link #getCause()} method). (A {@code null}
     *                  value is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public UnrecoverableException(Throwable throwable) {
        super(throwable);
    }
}
