package com.ts.mobile.sdk;

/**
 * Answers to an authenticator promotion prompt.
 */
public enum PromotionControlRequest {

    Continue,

    Skip,

    Abort;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static PromotionControlRequest valueOf(Integer value) {
        return PromotionControlRequest.class.getEnumConstants()[value];
    }

}
