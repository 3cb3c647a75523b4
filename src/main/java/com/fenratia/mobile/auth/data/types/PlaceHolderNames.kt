/*
 * Maps nine constants to fixed string ids held in id.
 */
package com.fenratia.mobile.auth.data.types

internal enum class PlaceHolderNames (
    val id: String,
){
    /**
     * Four of the first five ids are PlaceHolderTypes ids with a placeholder_ prefix, but this one
     * drops the ccs_ part.
     */
    CCS_OTP_VALIDATION("placeholder_otp_validation_token"),
    DEVICE_TAG_OTP("placeholder_devicetag_rep_token"),
    CAP_OTP("placeholder_cap_rep_token"),
    SYMANTEC("placeholder_symantec_token"),
    TRAVEL_PIN("placeholder_travel_pin"),
    /**
     * These last four constants have no PlaceHolderTypes counterpart.
     */
    CAP_OTP_VOICE("otp_voice"),
    CAP_OTP_TEXT("otp_sms"),
    CAP_OTP_EMAIL("otp_email"),
    MOBILE_APPROVE("mobile_approve")
}
