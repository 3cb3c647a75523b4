/*
 * A device listed in a device management session, paired with the management actions that may be
 * applied to it.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface ManagedDevice {

    String __tarsusInterfaceName = "ManagedDevice";

    List<DeviceManagementAction> getAvailableActions();

    DeviceInfo getInfo();

}
