package com.fenratia.mobile.auth.data.types

/**
 * List of all authentication contexts
 * type indicates the name of the context
 */
enum class AuthContexts(val type:String) {
    /**
     * Callers match on type, so these strings must stay identical to the server context names.
     */
    AUTH_VERIFY("AuthVerifyMA"),
    SECURITY_SETTINGS("SecuritySettingsMA"),
    PUSH_NOTIFICATION("PushNotificationMA"),
    INTERACTIVE_PUSH("InteractivePushMA"),
    LOGIN("LoginMA")
}
