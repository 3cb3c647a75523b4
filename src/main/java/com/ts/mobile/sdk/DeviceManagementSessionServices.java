package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.Map;

/**
 * Operations on the current device management session; each returns a future resolved with success
 * or an AuthenticationError.
 */
public interface DeviceManagementSessionServices {

    public static final String __tarsusInterfaceName = "DeviceManagementSessionServices";

    /**
     * Requests to retrieve up-to-date list of devices to be managed.
     *
     * @return PromiseFuture with which the caller may determine whether the operation succeeded
     */
    PromiseFuture<Boolean, AuthenticationError> requestRefreshDevices();

    /**
     * Finishes the current session.
     */
    void finishSession();

    /**
     * Renames a device from the list of devices in the current session or for current logical device.
     *
     * @param device            Device to be renamed.
     * @param name              New name for the device.
     * @param extras            Additional optional parameters.
     * @return PromiseFuture with which the caller may determine whether rename device operation was successful
     */
    PromiseFuture<Boolean, AuthenticationError> renameDevice(@NonNull ManagedDevice device, @NonNull String name, @Nullable Map<String, Object> extras);

    /**
     * Removes the current device from the list of devices in the current session and ends the session.
     *
     * @param extras            Additional optional parameters.
     * @return PromiseFuture with which the caller may determine whether remove device operation was successful
     */
    PromiseFuture<Boolean, AuthenticationError> removeCurrentDeviceAndFinishSession(@Nullable Map<String, Object> extras);

    /**
     * Removes the current logical device (that is associated with current physical device) from the list of devices
     * in the current session and ends the session;
     *
     * @param extras            Additional optional parameters.
     * @return PromiseFuture with which the caller may determine whether remove logical device operation was successful
     */
    PromiseFuture<Boolean, AuthenticationError> removeCurrentLogicalDeviceAndFinishSession(@Nullable Map<String, Object> extras);

    /**
     * Removes a device from the list of devices in the current session or for current logical device.
     *
     * @param device            Device to be removed.
     * @param extras            Additional optional parameters.
     * @return PromiseFuture with which the caller may determine whether remove device operation was successful
     */
    PromiseFuture<Boolean, AuthenticationError> removeDevice(@NonNull ManagedDevice device, @Nullable Map<String, Object> extras);

    /**
     * Removes a logical device from the list of devices in the current session.
     *
     * @param logicalDevice     Device to be removed.
     * @param extras            Additional optional parameters.
     * @return PromiseFuture with which the caller may determine whether remove device operation was successful
     */
    PromiseFuture<Boolean, AuthenticationError> removeLogicalDevice(@NonNull LogicalDeviceInfo logicalDevice, @Nullable Map<String, Object> extras);

    /**
     * User interface context of the current device management flow.
     */
    UIContext getUiContext();
}
