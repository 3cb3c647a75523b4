/*
 * Numeric OTP format, giving the expected length of the code.
 */
package com.ts.mobile.sdk;

public interface OtpFormatNumeric extends OtpFormat {

    String __tarsusInterfaceName = "OtpFormatNumeric";

    Integer getOtpLength();

}
