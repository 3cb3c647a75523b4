package com.ts.mobile.sdk;

/**
 * Kinds of policy redirect passed to UIHandler.handlePolicyRedirect.
 */
public enum RedirectType {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static RedirectType valueOf(Integer value) {
        return RedirectType.class.getEnumConstants()[value];
    }

}
