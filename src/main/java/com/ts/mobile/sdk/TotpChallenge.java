/*
 * A TOTP challenge: the challenge value and the format it comes in. Both fields are plain mutable
 * holders that stay null until their setters run.
 */
package com.ts.mobile.sdk;

public abstract class TotpChallenge {

    public static String __tarsusInterfaceName = "TotpChallenge";

    private TotpChallengeFormat mFormat;
    private String mValue;

    public TotpChallengeFormat getFormat() {
        return mFormat;
    }

    public String getValue() {
        return mValue;
    }

    public void setFormat(TotpChallengeFormat format) {
        this.mFormat = format;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

}
