/*
 * Maps numeric Auth Verify reason codes to named constants.
 */
package com.fenratia.mobile.auth.data.types

/**
 * Valid reason codes for Auth Verify events.
 */
enum class AuthVerifyReasonCode(val value:Int){
    /**
     * Values are not in numeric order, since 60007 comes after 60010.
     */
    INVALID_EAT(60001),
    SESSION_NOT_FOUND(60003),
    SERVICE_NOT_AVAILABLE(60010),
    DEVICE_MISMATCH(60007),
    LOGOUT(60008),
    CLOSE(60009),
    RESET_PASSWORD(60005),
    ACCOUNT_LOCKED(60011),
    TIMEOUT(60012);

    companion object {
        /**
         * Scans values() and returns the first constant with an equal value, or null if none
         * matches, so 60002 gives null.
         */
        fun fromInt(value: Int):AuthVerifyReasonCode? {
            return AuthVerifyReasonCode.values().find { it.value == value }
        }
    }
}
