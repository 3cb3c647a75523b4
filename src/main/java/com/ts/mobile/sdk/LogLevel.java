package com.ts.mobile.sdk;

/**
 * SDK log levels, from silent to most verbose.
 */
public enum LogLevel {

    Off,

    Critical,

    Error,

    Warning,

    Info,

    Debug;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static LogLevel valueOf(Integer value) {
        return LogLevel.class.getEnumConstants()[value];
    }

}
