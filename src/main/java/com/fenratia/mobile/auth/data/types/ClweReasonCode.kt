/*
 * Named CLWE reason codes; fromInt returns the matching constant or null.
 */
package com.fenratia.mobile.auth.data.types

enum class ClweReasonCode(val value:Int){
    /**
     * The values 60001, 60003 and 60005 also appear in AuthVerifyReasonCode under other names.
     */
    CANCELED(60001),
    TECHNICAL_ERROR(60002),
    SESSION_TIMEOUT(60003),
    NO_CONNECTION(60004),
    DUAL_EXPERIENCE(60005);

    companion object {
        fun fromInt(value: Int): ClweReasonCode? {
            return ClweReasonCode.values().find { it.value == value }
        }
    }
}
