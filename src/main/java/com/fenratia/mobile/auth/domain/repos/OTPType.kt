/*
 * Lists the channels through which a one-time passcode is sent.
 */
package com.fenratia.mobile.auth.domain.repos

enum class OTPType {
    EMAIL,
    SMS,
    VOICE,
    SYMANTEC
}
