package com.ts.mobile.sdk;

/**
 * Kinds of user handle.
 */
public enum UserHandleType {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static UserHandleType valueOf(Integer value) {
        return UserHandleType.class.getEnumConstants()[value];
    }

}
