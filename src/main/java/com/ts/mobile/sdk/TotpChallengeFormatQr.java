package com.ts.mobile.sdk;

/**
 * TOTP challenge given as a QR code.
 */
public interface TotpChallengeFormatQr extends TotpChallengeFormat {

    String __tarsusInterfaceName = "TotpChallengeFormatQr";

}
