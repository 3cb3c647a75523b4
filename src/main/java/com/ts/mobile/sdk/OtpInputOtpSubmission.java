/*
 * Submits the OTP the user entered. createOtpSubmission builds it through the impl factory, and
 * the code sits in a private field that only setOtp can change.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * OTP submission.
 */
public abstract class OtpInputOtpSubmission extends OtpInput {

    private java.lang.String mOtp;

    public static com.ts.mobile.sdk.OtpInputOtpSubmission createOtpSubmission(@NonNull String otp) {
        return com.ts.mobile.sdk.impl.OtpInputOtpSubmissionImpl.createOtpSubmissionImpl(otp);
    }

    public String getOtp() {
        return mOtp;
    }

    public void setOtp(String otp) {
        mOtp = otp;
    }

    public static String __tarsusInterfaceName = "OtpInputOtpSubmission";
}
