package com.obridex.accountprotection.utills

import android.util.Base64
import org.json.JSONObject

/**
 * Utility to check if JWT token is expired.
 */
internal object TokenValidator {
    /**
     * Gets the specific part of the jwt token
     * @param [token] String value of the token
     * @param [component] Component Enum Which part  to fetch
     * @return [JSONObject] ? decoded JSON of the component, or null if it can't be decoded.
     */
    fun decodeComponent(token: String, component: TokenComponent): JSONObject? {
        try {
            val parts = token.split(".")
            // Fewer than two segments means there is no payload; requesting Signature on a
            // two-segment token still throws and is caught below.
            if (parts.size < 2) {
                return null
            }
            // Decodes with the URL-safe alphabet used by JWT segments, e.g. "a.eyJ4IjoxfQ.c"
            // yields the payload {"x":1}.
            val jsonStr =
                String(Base64.decode(parts[component.ordinal], Base64.URL_SAFE), Charsets.UTF_8)
            return JSONObject(jsonStr)
        } catch (err: Exception) {

            return null
        }
    }

    /**
     * Checks if the JWT token is expired.
     * @param [token] String value of the token
     * @return Boolean
     */
    fun isExpired(token: String): Boolean {
        // Decode Token Part
        val payload = decodeComponent(token, TokenComponent.Payload) ?: return true
        return try {
            // fetch exp and verify with the current time
            val exp = payload.getLong("exp")

            // The exp claim is in seconds, so milliseconds are divided by 1000; a token whose exp
            // equals the current second is not yet expired.
            System.currentTimeMillis() / 1000 > exp
        } catch (e: Throwable) {

            // A missing or non-numeric exp counts as expired, as does an undecodable payload.
            true
        }
    }
}
