/*
 * createTotpCodeSubmissionImpl builds a TOTP code submission holding the given code string,
 * returned typed as TotpInputCodeSubmission.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.TotpInputCodeSubmission;

public class TotpInputCodeSubmissionImpl extends TotpInputCodeSubmission {

    public static TotpInputCodeSubmission createTotpCodeSubmissionImpl(String code) {
        TotpInputCodeSubmissionImpl impl = new TotpInputCodeSubmissionImpl();
        impl.setCode(code);
        return impl;
    }

}
