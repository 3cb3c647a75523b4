package com.ts.mobile.sdk;

/**
 * States of a mobile approval.
 */
public enum MobileApprovalStatus {

    Pending,
    Approved,
    Denied,
    Expired;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static MobileApprovalStatus valueOf(Integer value) {
        return MobileApprovalStatus.class.getEnumConstants()[value];
    }

}
