package com.ts.mobile.sdk;

/**
 * OTP shown as a QR code; it adds no members.
 */
public interface OtpFormatQr extends OtpFormat {

    String __tarsusInterfaceName = "OtpFormatQr";

}
