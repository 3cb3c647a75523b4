package com.ts.mobile.sdk;

/**
 * Channels an OTP can be sent over.
 */
public enum OtpChannel {

    Unknown,

    Sms,

    Email,

    PushNotification,

    VoiceCall;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static OtpChannel valueOf(Integer value) {
        return OtpChannel.class.getEnumConstants()[value];
    }

}
