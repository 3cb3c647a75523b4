/*
 * A device group with an id and a name.
 */
package com.ts.mobile.sdk;

public interface DeviceGroup {

    String __tarsusInterfaceName = "DeviceGroup";

    String getId();

    String getName();

}
