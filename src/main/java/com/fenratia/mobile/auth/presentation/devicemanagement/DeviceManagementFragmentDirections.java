/*
 * Supplies the navigation actions that start from the device management screen. One delegates to
 * the graph-level config action, so this screen and the removal screen share one definition of
 * that route. The other targets the device removal destination.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthDeviceManagementGraphDirections;
import com.fenratia.mobile.auth.R;

public class DeviceManagementFragmentDirections {
  private DeviceManagementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDeviceManagementNavigateConfig() {
    return AuthDeviceManagementGraphDirections.actionDeviceManagementNavigateConfig();
  }

  @NonNull
  public static NavDirections actionNavigateToDeviceRemovalFragment() {
    // ActionOnlyNavDirections carries only the action id, so the removal screen receives no
    // arguments through this route.
    return new ActionOnlyNavDirections(R.id.action_navigate_to_device_removal_fragment);
  }
}
