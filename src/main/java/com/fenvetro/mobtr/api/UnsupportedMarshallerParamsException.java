package com.fenvetro.mobtr.api;

/**
 * Thrown when a serializer is asked for with unsupported parameters.
 */
public class UnsupportedMarshallerParamsException extends Exception {
    /**
     * Checked, so callers must declare or handle it.
     */
    public UnsupportedMarshallerParamsException() {}
    
    public UnsupportedMarshallerParamsException(String message) {
        super(message);
    }
}
