/*
 * Holds process-wide authentication settings in one Kotlin object; every field is a public var
 * that can be reassigned at runtime, and the app id and all policy fields start as empty strings
 * until assigned.
 */
package com.fenratia.mobile.auth

import javax.inject.Singleton

@Singleton
object TransmitSettings {

    var ENVIRONMENT: String = "https://api-gateway.example"
    var DRS_CLIENT_ID: String = "<DRS_CLIENT_ID>"
    var DRS_BASE_URL: String = "https://risk-collector.example"
    var APP_ID: String = ""
    var LOGIN_POLICY: String = ""
    var AUTHENTICATION_POLICY: String = ""
    var AUTH_VERIFY_POLICY: String = ""
    var DEVICE_MANAGEMENT_POLICY: String = ""
    var DEVICE_TOGGLE_POLICY: String = ""
    var PASSWORD_FORGOT_POLICY: String = ""
    var ONBOARD_POLICY: String = ""
    var TOKEN_NAME: String = "sws_mobile_prod"
    var TOKEN_VALUE: String = "<TOKEN_VALUE>"

    var ENABLE_LOGGING: Boolean = false
}
