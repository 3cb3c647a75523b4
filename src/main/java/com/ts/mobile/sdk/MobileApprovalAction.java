package com.ts.mobile.sdk;

/**
 * Actions available on a managed mobile approval.
 */
public enum MobileApprovalAction {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static MobileApprovalAction valueOf(Integer value) {
        return MobileApprovalAction.class.getEnumConstants()[value];
    }

}
