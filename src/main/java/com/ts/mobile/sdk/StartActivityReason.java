package com.ts.mobile.sdk;

/**
 * Why the SDK asks the UI handler to start an activity.
 */
public enum StartActivityReason {

    FidoAuthentication;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static StartActivityReason valueOf(Integer value) {
        return StartActivityReason.class.getEnumConstants()[value];
    }

}
