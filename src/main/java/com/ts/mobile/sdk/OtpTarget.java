/*
 * OTP delivery target: the channel used and the target device details, which may be null when no
 * device applies.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface OtpTarget extends AuthenticatorTarget {

    String __tarsusInterfaceName = "OtpTarget";

    OtpChannel getChannel();

    @Nullable TargetDeviceDetails getDeviceDetails();

}
