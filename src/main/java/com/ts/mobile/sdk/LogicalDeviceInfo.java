package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.List;

/**
 * Application-specific record linked to a physical device.
 */
public interface LogicalDeviceInfo {

    public static final String __tarsusInterfaceName = "LogicalDeviceInfo";

    /**
     * HW device Id associated with the logical device id
     */
    String getDeviceHwId();

    /**
     * Application specific identifier of the logical device id
     */
    String getApplicationId();

    /**
     * Application specific name of the logical device
     */
    String getApplicationName();

    /**
     * Device registration date for current logical device
     */
    Calendar getRegistered();

    /**
     * Last access time and date of current logical device
     */
    Calendar getLastAccess();

    /**
     * If this entry is for the current device.
     */
    Boolean getIsCurrent();

    /**
     * Status of the device entry.
     */
    DeviceStatus getStatus();

    /**
     * Physical application identifier, may be null.
     */
    @Nullable
    String getPhysicalApplicationId();

    /**
     * List of actions that are available for this logical device.
     */
    List<DeviceManagementAction> getAvailableActions();
}
