/*
 * TOTP authenticator target, exposing the details of its device.
 */
package com.ts.mobile.sdk;

public interface TotpTarget extends AuthenticatorTarget {

    String __tarsusInterfaceName = "TotpTarget";

    TargetDeviceDetails getDeviceDetails();

}
