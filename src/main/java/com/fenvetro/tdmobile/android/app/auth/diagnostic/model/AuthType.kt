package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

/**
 * How the user unlocked the app during auth verify (see timeToDisplayBiometricsOrPasswordOrPasscode);
 * UNDEFINED until it is known.
 */
enum class AuthType {
    UNDEFINED,
    BIOMETRICS,
    PASSWORD,
    PASSCODE
}
