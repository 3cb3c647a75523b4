/*
 * Mobile-approve authenticator target, exposing the details of its target device.
 */
package com.ts.mobile.sdk;

public interface MobileApproveTarget extends AuthenticatorTarget {

    String __tarsusInterfaceName = "MobileApproveTarget";

    TargetDeviceDetails getDeviceDetails();

}
