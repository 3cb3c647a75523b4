package com.ts.mobile.sdk;

import com.ts.mobile.sdk.impl.OtpInputRequestResendImpl;

/**
 * OTP input that asks the server to send the code again instead of submitting one.
 */
public abstract class OtpInputRequestResend extends OtpInput {

    public static String __tarsusInterfaceName = "OtpInputRequestResend";

    public static OtpInputRequestResend createOtpResendRequest() {
        return OtpInputRequestResendImpl.createOtpResendRequestImpl();
    }

}
