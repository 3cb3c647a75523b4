package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * Authentication against a TOTP authenticator, as a result of a TOTP challenge submission.
 */
public abstract class TotpChallengeInput extends InputResponseType {

    private java.lang.String mChallenge;

    /**
     * Carries the non-null challenge string for TOTP authentication.
     */
    public static com.ts.mobile.sdk.TotpChallengeInput create(@NonNull String challenge) {
        return com.ts.mobile.sdk.impl.TotpChallengeInputImpl.createImpl(challenge);
    }

    public String getChallenge() {
        return mChallenge;
    }

    public void setChallenge(String challenge) {
        mChallenge = challenge;
    }

    public static String __tarsusInterfaceName = "TotpChallengeInput";
}
