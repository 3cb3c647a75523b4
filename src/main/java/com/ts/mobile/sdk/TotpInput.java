package com.ts.mobile.sdk;

/**
 * Input of a TOTP authenticator session, such as a code submission.
 */
public abstract class TotpInput extends InputResponseType {

    public static String __tarsusInterfaceName = "TotpInput";

}
