/*
 * Lists the kinds of login method, each with a sort priority that defaults to 2 when no argument
 * is given.
 */
package com.fenratia.mobile.auth.domain.repos

enum class AuthenticatorID(val sortPriority: Short = 2) {
    PASSWORD,
    FINGERPRINT,
    PASSCODE,
    PATTERN,
    OTP,
    FACE,
    VOICE,
    EYE,
    EMOJI,
    QUESTIONS,
    FACEID,
    GENERIC,
    MOBILE_APPROVE(1),
    TOTP,
    DEVICE_BIOMETRICS,

    //  Order these with high sortPriority
    DEVICE_TAG_OTP(6),
    CAP_OTP(6),
    SYMANTEC,
    TRAVEL_PIN(6),

    /**
     * The voice, text and email variants get 4, 3 and 5, so an ascending sort puts them in the
     * order text, voice, email.
     */
    CAP_OTP_VOICE(4),
    CAP_OTP_TEXT(3),
    CAP_OTP_EMAIL(5),

    DEFAULT
}
