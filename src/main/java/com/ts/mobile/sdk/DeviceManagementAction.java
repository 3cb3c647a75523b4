package com.ts.mobile.sdk;

/**
 * Actions device management offers for a device.
 */
public enum DeviceManagementAction {

    Remove;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 0 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static DeviceManagementAction valueOf(Integer value) {
        return DeviceManagementAction.class.getEnumConstants()[value];
    }

}
