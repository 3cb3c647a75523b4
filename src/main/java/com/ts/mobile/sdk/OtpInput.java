package com.ts.mobile.sdk;

/**
 * Input of an OTP authenticator session: an OTP submission or a resend request.
 */
public abstract class OtpInput extends InputResponseType {

    public static String __tarsusInterfaceName = "OtpInput";

}
