package com.ts.mobile.sdk;

/**
 * Format of a TOTP challenge.
 */
public interface TotpChallengeFormat {

    String __tarsusInterfaceName = "TotpChallengeFormat";

}
