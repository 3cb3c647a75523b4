/*
 * createImpl builds a TOTP challenge input carrying the given challenge string, returned as the
 * TotpChallengeInput base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.TotpChallengeInput;

public class TotpChallengeInputImpl extends TotpChallengeInput {

    public static TotpChallengeInput createImpl(String challenge) {
        TotpChallengeInputImpl impl = new TotpChallengeInputImpl();
        impl.setChallenge(challenge);
        return impl;
    }

}
