package com.ts.mobile.sdk;

/**
 * Status of a device in device management.
 */
public enum DeviceStatus {

    ;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant. No constant is named by the app's
     * code, so none is declared and every value throws ArrayIndexOutOfBoundsException.
     */
    public static DeviceStatus valueOf(Integer value) {
        return DeviceStatus.class.getEnumConstants()[value];
    }

}
