/*
 * UI session for managing devices: started with its services, the action and registration data,
 * given the list of managed devices to show, then ended.
 */
package com.ts.mobile.sdk;

import java.util.List;
import java.util.Map;

public interface UIDeviceManagementSession {

    String __tarsusInterfaceName = "UIDeviceManagementSession";

    void endSession();

    void setSessionDevicesList(List<ManagedDevice> devicesList);

    void startSession(DeviceManagementSessionServices services, PolicyAction mfdAction, Map<String, Object> deviceRegistrationData);

}
