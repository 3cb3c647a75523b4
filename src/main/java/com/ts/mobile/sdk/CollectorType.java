package com.ts.mobile.sdk;

/**
 * Enumeration of different types of information collected about the mobile device by the SDK.
 */
public enum CollectorType {

    Accounts,

    DeviceDetails,

    Contacts,

    Owner,

    Software,

    Location,

    LocationCountry,

    Bluetooth,

    ExternalSDKDetails,

    HWAuthenticators,

    Capabilities,

    LargeData,

    LocalEnrollments,

    DeviceFingerprint,

    AppPermissions;

    /**
     * Maps an ordinal to a constant, so reordering the constants changes every mapping; a value
     * outside 0 to 14 throws ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static CollectorType valueOf(Integer value) {
        return CollectorType.class.getEnumConstants()[value];
    }

}
