/*
 * Gives each form handled by the mobile client its string id. Ids mix several styles, such as
 * suffixed names, hyphenated lowercase and plain words. The enum has no lookup from an id back to
 * a constant.
 */
package com.fenratia.mobile.auth.data.types

/**
 * The following strings identify the forms owned by the mobile client.
 */
enum class FormIdKeys(val id:String) {
    FCYP_KEY("FCYPAuthScriptForm"),
    FCYL_KEY("FCYLAuthScriptForm"),
    FCYL_SUCCESS_KEY("FCYLSuccessAuthScriptForm"),
    /**
     * The id contains an ampersand, so it must be matched exactly as written.
     */
    HKTC_KEY("HKT&CAuthScriptForm"),
    NEW_TOKEN_KEY("NewTokenAuthScriptForm"),
    FCSQ_KEY("FCSQAuthScriptForm"),
    TRUST_DEVICE_KEY("TrustDeviceForm"),
    AR_CONFIRM_IDENTITY("AR-confirm-identity"),
    AR_SQA("AR-sqa"),
    CLWE_WELCOME("Welcome"),
    CLWE_PERSONAL_INFORMATION("PersonalInformation"),
    CLWE_PREFILL("Prefill"),
    CLWE_CREATE_CREDENTIAL("create-credential"),
    CLWE_CAP_AUTHENTICATOR_SELECTION("CAPAuthenticatorSelectionForm"),
    CLWE_CAP_PREP_SELECTION("CAPPrepSelectionForm"),
    CLWE_ENROLL_DEVICE_TRUST("Enroll-device-trust"),
    CLWE_ACKNOWLEDGMENT("AcknowledgmentForm"),
    /**
     * The constant name and its id differ here: OTP maximum attempts maps to ValidationRejectForm.
     */
    CLWE_OTP_MAXIMUM_ATTEMPTS("ValidationRejectForm")
}
