/*
 * OTP created for a mobile-approve flow: its value, its format, and an alternative representation
 * for QR, which may be null.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

public interface MobileApproveOtp {

    String __tarsusInterfaceName = "MobileApproveOtp";

    OtpFormat getFormat();

    @Nullable String getQrAlternativeRepresentation();

    String getValue();

}
