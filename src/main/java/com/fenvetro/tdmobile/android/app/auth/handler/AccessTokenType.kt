/*
 * Maps each access token type to its scope string; fromScope returns the entry whose scope matches
 * exactly, or null when none does.
 */
package com.fenvetro.tdmobile.android.app.auth.handler

enum class AccessTokenType(val scope: String) {
    INTERNAL("internal"),
    ANALYTICS("analyticsapi"),
    FEEDBACK("feedback"),
    MOVE_MONEY("movemoney"),
    EAT_AUTH_VERIFY("authverify"),
    SETTINGS("settings");

    companion object {
        fun fromScope(scope: String): AccessTokenType? {
            return AccessTokenType.values().find { it.scope == scope }
        }
    }
}
