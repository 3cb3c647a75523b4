/*
 * Submits a TOTP code string. createTotpCodeSubmission builds it through the impl factory, and the
 * code is held in a private field that only setCode can change.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * TOTP submission.
 */
public abstract class TotpInputCodeSubmission extends TotpInput {

    private java.lang.String mCode;

    public static com.ts.mobile.sdk.TotpInputCodeSubmission createTotpCodeSubmission(@NonNull String code) {
        return com.ts.mobile.sdk.impl.TotpInputCodeSubmissionImpl.createTotpCodeSubmissionImpl(code);
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public static String __tarsusInterfaceName = "TotpInputCodeSubmission";
}
