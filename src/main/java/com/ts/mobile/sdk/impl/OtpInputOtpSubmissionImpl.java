/*
 * createOtpSubmissionImpl builds an OTP submission holding the given code string, returned as the
 * OtpInputOtpSubmission base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.OtpInputOtpSubmission;

public class OtpInputOtpSubmissionImpl extends OtpInputOtpSubmission {

    public static OtpInputOtpSubmission createOtpSubmissionImpl(String otp) {
        OtpInputOtpSubmissionImpl impl = new OtpInputOtpSubmissionImpl();
        impl.setOtp(otp);
        return impl;
    }

}
