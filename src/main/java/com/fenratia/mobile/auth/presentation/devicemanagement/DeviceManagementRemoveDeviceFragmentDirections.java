/*
 * Gives the device removal screen its single navigation action. It reuses the graph-level config
 * action, so it leads to the same destination the device management screen offers.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthDeviceManagementGraphDirections;

public class DeviceManagementRemoveDeviceFragmentDirections {
  private DeviceManagementRemoveDeviceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDeviceManagementNavigateConfig() {
    return AuthDeviceManagementGraphDirections.actionDeviceManagementNavigateConfig();
  }
}
