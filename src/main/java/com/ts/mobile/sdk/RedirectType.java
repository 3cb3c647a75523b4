package com.ts.mobile.sdk;

/**
 * Kinds of policy redirect passed to UIHandler.handlePolicyRedirect.
 */
public enum RedirectType {

    /** On from an anonymous policy to the authentication of the user it resolved. */
    Authenticate;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static RedirectType valueOf(Integer value) {
        return RedirectType.class.getEnumConstants()[value];
    }

}
