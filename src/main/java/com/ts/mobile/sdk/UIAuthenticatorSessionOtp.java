/*
 * OTP authenticator session that is also told the format of a generated OTP and its target.
 */
package com.ts.mobile.sdk;


public interface UIAuthenticatorSessionOtp extends UIAuthenticatorSessionTargetBased<OtpInput, OtpTarget> {

    String __tarsusInterfaceName = "UIAuthenticatorSessionOtp";

    void setGeneratedOtp(OtpFormat format, OtpTarget target);

}
