package com.ts.mobile.sdk;

/**
 * How the SDK recovers from an invalid user record.
 */
public enum InvalidUserRecordRecoveryMode {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static InvalidUserRecordRecoveryMode valueOf(Integer value) {
        return InvalidUserRecordRecoveryMode.class.getEnumConstants()[value];
    }

}
