package com.ts.mobile.sdk;

/**
 * Format of a generated OTP; the subtypes tell numeric, QR and external formats apart.
 */
public interface OtpFormat {

    String __tarsusInterfaceName = "OtpFormat";

}
