package com.ts.mobile.sdk;

/**
 * Answers to a policy redirect; DefaultUIHandler lists them by name.
 */
public enum RedirectResponseType {

    RedirectToPolicy;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static RedirectResponseType valueOf(Integer value) {
        return RedirectResponseType.class.getEnumConstants()[value];
    }

}
