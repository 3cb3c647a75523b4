/*
 * Access token value wrapper with a shortened display form.
 */
package com.fenvetro.tdmobile.android.app.auth.handler

data class AccessToken(val token: String) {
    companion object {
        val EMPTY = AccessToken("")
    }

    /**
     * Tokens over 10 chars keep only the last 10 after "...", so a 14-char token yields "..." plus
     * chars 4 to 13; an empty token prints as "EMPTY".
     */
    fun toShortString(): String {
        return if (token.length > 10) {
            "..." + token.substring(token.length - 10, token.length)
        } else {
            if (token.isEmpty()) "EMPTY" else token
        }
    }
}
