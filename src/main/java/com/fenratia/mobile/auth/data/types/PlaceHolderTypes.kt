/*
 * Maps five constants to string ids, and their names match the first five PlaceHolderNames
 * constants.
 */
package com.fenratia.mobile.auth.data.types

internal enum class PlaceHolderTypes (
    val id: String,
) {
    CCS_OTP_VALIDATION("ccs_otp_validation_token"),
    DEVICE_TAG_OTP("devicetag_rep_token"),
    CAP_OTP("cap_rep_token"),
    SYMANTEC("symantec_token"),
    TRAVEL_PIN("travel_pin"),
}
