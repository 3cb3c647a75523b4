/*
 * createOtpResendRequestImpl returns a new resend request with no value set on it, typed as
 * OtpInputRequestResend.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.OtpInputRequestResend;

public class OtpInputRequestResendImpl extends OtpInputRequestResend {

    public static OtpInputRequestResend createOtpResendRequestImpl() {
        OtpInputRequestResendImpl impl = new OtpInputRequestResendImpl();
        return impl;
    }

}
