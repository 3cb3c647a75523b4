package com.fenratia.mobile.auth.data.types

/**
 * These are the possible authenticator types
 */

enum class AuthenticatorTypes(val type: String) {
    /**
     * The type strings are the wire values; renaming an entry is safe, changing its string is not.
     */
    DEVICE_BIOMETRICS("device_biometrics"), //use biometrics auth
    TOUCH_ID("touch_id"),
    FACE_ID("face_id"),
    FINGERPRINT("fingerprint"),
    PIN("pin"), //use PIN auth
}
