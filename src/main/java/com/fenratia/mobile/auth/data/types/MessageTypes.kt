/*
 * Pairs each message type with its string type value. Names often differ from the strings, for
 * example AUTHENTICATED carries AuthCodeResponse.
 */
package com.fenratia.mobile.auth.data.types

enum class MessageTypes(val type:String) {
    AUTHENTICATED("AuthCodeResponse"),
    TOKEN_AUTHENTICATED("TokenResponse"),
    REAUTHENTICATED("ReauthenticationSuccessful"),
    COMBINE_TRUST_WITH_AUTHENTICATORS("CombineTrustDeviceWithAuthenticators"),
    MIGRATION_USER_NAME("BiometricsMigrationLoginId"),
    AUTH_VERIFY("AuthVerifyResponse"),
    TRUST_DEVICE_FOR_MA("TrustDeviceForMA")
}
