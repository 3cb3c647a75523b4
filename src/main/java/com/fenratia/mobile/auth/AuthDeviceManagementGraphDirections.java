/*
 * Offers one navigation action for the device management graph, returned as an argument-free
 * ActionOnlyNavDirections that carries only its action id.
 */
package com.fenratia.mobile.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AuthDeviceManagementGraphDirections {
  private AuthDeviceManagementGraphDirections() {
  }

  @NonNull
  public static NavDirections actionDeviceManagementNavigateConfig() {
    return new ActionOnlyNavDirections(R.id.action_device_management_navigate_config);
  }
}
