/*
 * Analytics event recorded when the user switches authenticator. DEVICE_BIOMETRICS maps to
 * "Biometric" and PASSCODE to "Passcode", while any other ID, including null, is reported as
 * "Password".
 */
package com.fenratia.mobile.auth.presentation.verify

import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.commoninterface.CountWithExtras

class AuthenticatorSwitchEvent(authenticatorId: AuthenticatorID?): CountWithExtras {
    override val name: String = "AuthVerifySwitchAuthenticator"

    override val params = mapOf(
        "LoginMethod" to when (authenticatorId) {
            AuthenticatorID.DEVICE_BIOMETRICS -> "Biometric"
            AuthenticatorID.PASSCODE -> "Passcode"
            else -> "Password"
        }
    )
}
