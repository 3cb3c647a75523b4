package com.ts.mobile.sdk;

/**
 * Control requests of a form session.
 */
public enum FormControlRequest {

    Submit,

    Escape,

    Abort;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static FormControlRequest valueOf(Integer value) {
        return FormControlRequest.class.getEnumConstants()[value];
    }

}
