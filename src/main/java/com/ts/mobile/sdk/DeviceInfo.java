package com.ts.mobile.sdk;

import android.location.Location;

import java.util.Calendar;
import java.util.List;

/**
 * Read-only view of one device entry in device management.
 */
public interface DeviceInfo {

    public static final String __tarsusInterfaceName = "DeviceInfo";

    /**
     * Device HW Id
     */
    String getDeviceHwId();

    /**
     * Used mobile device platform name
     */
    String getOsType();

    /**
     * Device OS version
     */
    String getOsVersion();

    /**
     * Human-usable name of the device
     */
    String getName();

    /**
     * Model number of the mobile device
     */
    String getModel();

    /**
     * Registration time and date of the device
     */
    Calendar getRegistered();

    /**
     * Last access time and date of the device
     */
    Calendar getLastAccess();

    /**
     * List of logical devices/application specific records linked to the phone
     */
    List<LogicalDeviceInfo> getLogicalDevices();

    /**
     * Device location of the last use of the device
     */
    Location getLastAccessLocation();

    /**
     * Attributes related to location of the last use of the device
     */
    LocationAttributes getLastAccessLocationAttributes();

    /**
     * Total count of usages of the device.
     */
    Integer getUseCount();

    /**
     * If the current entry is of the device we are currently using
     */
    Boolean getIsCurrent();

    /**
     * Status of the device entry
     */
    DeviceStatus getStatus();
}
