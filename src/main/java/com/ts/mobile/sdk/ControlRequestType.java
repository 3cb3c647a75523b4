package com.ts.mobile.sdk;

/**
 * Kinds of control request an authenticator session can send instead of input.
 */
public enum ControlRequestType {

    CancelAuthenticator,

    RetryAuthenticator,

    ChangeMethod,

    SelectMethod,

    AbortAuthentication;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static ControlRequestType valueOf(Integer value) {
        return ControlRequestType.class.getEnumConstants()[value];
    }

}
