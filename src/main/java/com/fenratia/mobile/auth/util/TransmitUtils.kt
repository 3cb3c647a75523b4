/*
 * Helpers that turn authentication SDK data into what the app's screens show: masked phone-number
 * strings, drawable and badge choices, localized error messages and the app's own Authenticator
 * model. translateAuthenticator is the main path. It picks strings by the SDK authenticator's
 * type, then by its authenticatorId. For the call and text options it calls formatPhoneNumber and
 * getLastFourDigits, and it calls getBadgeType for the badge. The option pickers scan a list of
 * SDK options and return the first usable authenticator of a kind. None of the functions keeps
 * state, and every string lookup goes through the Context passed in.
 */
package com.fenratia.mobile.auth.util

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.reply.ControlFlowMethod
import com.fenratia.mobile.auth.data.types.PlaceHolderNames
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.views.BadgeType
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationOption
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorType

/**
 * These are the status values returned by getNotificationStatus, and callers get only these two
 * strings.
 */
const val DISABLED = "disabled"
const val ENABLED = "enabled"

/** Receiver form of formatPhoneNumber(originalNumber). */
@JvmName("formatPhoneNumberOf")
internal fun String.formatPhoneNumber(): String = formatPhoneNumber(this)

/**
 * Masks all but the last four characters with bullet characters. A ten-character input gets a
 * fixed grouped form, so "5551234567" becomes •••-•••-4567. Any other length of four or more gets
 * one bullet per hidden character, so "1234567" becomes •••4567. Inputs shorter than four are
 * returned as given, including the empty string.
 */
internal fun formatPhoneNumber(originalNumber: String): String {
    return if (originalNumber.length >= 4) {
        val lastFourDigits =
            originalNumber.substring(originalNumber.length - 4)
        if (originalNumber.length == 10) {
            "\u2022\u2022\u2022-\u2022\u2022\u2022-$lastFourDigits"
        } else {
            "\u2022".repeat(originalNumber.length - 4) + lastFourDigits
        }
    } else {
        originalNumber
    }
}

/**
 * Chooses the drawable shown beside an authenticator. The phone-based ids share one phone icon,
 * and the two app-based ids share one app icon. Every other id, such as PASSCODE or DEFAULT, gets
 * null, so callers must handle a missing icon.
 */
internal fun getIcon(authId: AuthenticatorID): Int? {
    return when (authId) {
        AuthenticatorID.VOICE,
        AuthenticatorID.TRAVEL_PIN,
        AuthenticatorID.CAP_OTP_VOICE,
        AuthenticatorID.CAP_OTP,
        AuthenticatorID.DEVICE_TAG_OTP -> {
            R.drawable.ic_phone_icon
        }
        AuthenticatorID.CAP_OTP_EMAIL -> {
            R.drawable.ic_email_icon
        }
        AuthenticatorID.CAP_OTP_TEXT -> {
            R.drawable.ic_text_icon
        }
        AuthenticatorID.SYMANTEC,
        AuthenticatorID.MOBILE_APPROVE -> {
            R.drawable.ic_app_icon
        }
        else -> {
            null
        }
    }
}

/** Receiver form of getLastFourDigits(originalNumber). */
@JvmName("lastFourDigitsOf")
internal fun String.getLastFourDigits(): String = getLastFourDigits(this)

/**
 * Takes the last four characters and joins them with hyphens, so "5551234567" yields "4-5-6-7".
 * Inputs shorter than four characters yield an empty string rather than the input itself, unlike
 * formatPhoneNumber. The result fills the call-me and text-me instruction strings in
 * translateAuthenticator.
 */
internal fun getLastFourDigits(originalNumber: String): String {
    return originalNumber.let { it ->
        var maskedNumber = ""
        if (it.length >= 4) {
            val lastFourDigits =
                it.substring(
                    originalNumber.length - 4,
                    originalNumber.length)

            // A hyphen is appended after every character except the final one, so the result has
            // no trailing separator.
            lastFourDigits.forEachIndexed { index: Int, ch: Char ->
                maskedNumber +=
                    if (index != lastFourDigits.length - 1) "$ch-"
                    else ch.toString()
            }
            maskedNumber
        } else ""
    }
}

/**
 * Provides a status string indicating whether the user has enabled system notifications for this app.
 *
 * @param context The [Context] used for some OS-level methods and to get the application's context
 * @return a [String] representation of the notification status for this application. Will be either
 * "enabled" or "disabled" only
 */
internal fun getNotificationStatus(context: Context): String {
    return when {
        NotificationManagerCompat.from(context).areNotificationsEnabled() -> ENABLED
        else -> DISABLED
    }
}

/**
 * Returns the first option in list order whose authenticator is a password that is both enabled
 * and not locked. An empty list or no such option gives null. getPasscodeOption follows the same
 * rule for pincode authenticators.
 */
internal fun getPasswordOption(options: List<AuthenticationOption>): AuthenticatorDescription? {
    return options.map { it.authenticator }.firstOrNull {
        it.type == AuthenticatorType.Password && it.enabled && it.locked.not()
    }
}

internal fun getPasscodeOption(options: List<AuthenticationOption>): AuthenticatorDescription? {
    return options.map { it.authenticator }.firstOrNull {
        it.type == AuthenticatorType.Pincode && it.enabled && it.locked.not()
    }
}

/**
 * Scans the options in order and returns the first authenticator of any of the four biometric
 * kinds that is enabled and not locked, or null if none is. The return inside apply leaves the
 * whole function because forEach is inline, so later options are not examined once a match is
 * found. FaceID and Face count here, although translateAuthenticator gives the biometric strings
 * only to DeviceBiometrics and Fingerprint.
 */
internal fun getBiometricsOption(options: List<AuthenticationOption>): AuthenticatorDescription? {
    options.forEach { authenticationOption ->
        authenticationOption.authenticator.apply {
            if (
                (type == AuthenticatorType.DeviceBiometrics ||
                        type == AuthenticatorType.Fingerprint ||
                        type == AuthenticatorType.FaceID ||
                        type == AuthenticatorType.Face) &&
                enabled &&
                locked.not()
            ) {
                return authenticationOption.authenticator
            }
        }
    }
    return null
}

internal fun hasSingleVerificationMethod(
    flowMethods: Array<ControlFlowMethod>
): Boolean {
    // Counts only methods whose locked is exactly false and is true only when that count is one.
    // An empty array, no unlocked methods, or two or more unlocked methods all give false.
    return flowMethods.filter { authenticator -> authenticator.locked == false }.size == 1
}

/**
 * Builds the app's Authenticator for one SDK authenticator. maskedPhonenumber is read only for the
 * call-me and text-me options. With the default empty string, those options get empty instructions
 * and a null descriptionNumber.
 */
internal fun translateAuthenticator(
    context: Context,
    transmitAuthenticator: AuthenticatorDescription,
    maskedPhonenumber: String = ""
): Authenticator {
    // These are declared without values so that the compiler checks every branch of the when below
    // assigns each of them exactly once. Any new branch must set all five.
    val name: String
    val description: String
    val instructions: String
    val toggleText: String?
    val authId: AuthenticatorID
    val badgeType = getBadgeType(transmitAuthenticator.type)

    // The type is checked first. Only types not handled here fall through to matching by
    // authenticatorId, so a Password authenticator is labelled as a password whatever its id.
    when (transmitAuthenticator.type) {
        AuthenticatorType.DeviceBiometrics,
        AuthenticatorType.Fingerprint -> {
            name = context.getString(R.string.sws_biometric)
            description =
                context.getString(R.string.sws_biometric_configuration_label)
            instructions =
                context.getString(R.string.sws_biometric_configuration_description)
            toggleText = null
            authId = AuthenticatorID.DEVICE_BIOMETRICS
        }
        AuthenticatorType.Pincode -> {
            name = context.getString(R.string.sws_passcode)
            description =
                context.getString(R.string.sws_passcode_configuration_label)
            instructions =
                context.getString(R.string.sws_passcode_configuration_description)
            toggleText = null
            authId = AuthenticatorID.PASSCODE
        }
        AuthenticatorType.Password -> {
            name = context.getString(R.string.sws_password)
            description = context.getString(R.string.sws_default_auth_description, name)
            instructions = ""
            toggleText = null
            authId = AuthenticatorID.PASSWORD
        }
        else -> {
            // Branches are tried top to bottom and the first id match wins. An id that matches
            // none keeps the SDK-supplied name and maps to AuthenticatorID.DEFAULT.
            when {
                transmitAuthenticator.authenticatorId == PlaceHolderNames.DEVICE_TAG_OTP.id -> {
                    name = context.getString(R.string.sws_call_a_rep_label)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.DEVICE_TAG_OTP
                }
                transmitAuthenticator.authenticatorId == PlaceHolderNames.CAP_OTP.id -> {
                    name = context.getString(R.string.sws_totp_option_call_schwab)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.CAP_OTP
                }
                // TRAVEL_PIN reuses the same title string as CAP_OTP, and only authId tells the
                // two apart.
                transmitAuthenticator.authenticatorId == PlaceHolderNames.TRAVEL_PIN.id -> {
                    name = context.getString(R.string.sws_totp_option_call_schwab)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.TRAVEL_PIN
                }
                transmitAuthenticator.authenticatorId == PlaceHolderNames.SYMANTEC.id -> {
                    name = context.getString(R.string.sws_symantec_label)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.SYMANTEC
                }
                transmitAuthenticator.authenticatorId == PlaceHolderNames.CAP_OTP_VOICE.id -> {
                    name = context.getString(R.string.sws_totp_option_call_me)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions =
                        if (maskedPhonenumber.isNotNullNorEmpty()) {
                            context.getString(R.string.sws_totp_option_call_me_description,
                                getLastFourDigits(maskedPhonenumber))
                        } else {
                            ""
                        }
                    toggleText =
                        if (maskedPhonenumber.isNotNullNorEmpty()) {
                            formatPhoneNumber(maskedPhonenumber)
                        } else {
                            null
                        }
                    authId = AuthenticatorID.CAP_OTP_VOICE
                }
                transmitAuthenticator.authenticatorId == PlaceHolderNames.CAP_OTP_TEXT.id -> {
                    name = context.getString(R.string.sws_totp_option_text_me)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions =
                        if (maskedPhonenumber.isNotNullNorEmpty()) {
                            context.getString(R.string.sws_totp_option_text_me_description,
                                getLastFourDigits(maskedPhonenumber))
                        } else {
                            ""
                        }
                    toggleText =
                        if (maskedPhonenumber.isNotNullNorEmpty()) {
                            formatPhoneNumber(maskedPhonenumber)
                        } else {
                            null
                        }
                    authId = AuthenticatorID.CAP_OTP_TEXT
                }
                transmitAuthenticator.authenticatorId == PlaceHolderNames.CAP_OTP_EMAIL.id -> {
                    name = context.getString(R.string.sws_totp_option_email_me)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.CAP_OTP_EMAIL
                }
                transmitAuthenticator.authenticatorId == PlaceHolderNames.MOBILE_APPROVE.id -> {
                    name = context.getString(R.string.sws_mobile_authentication_label)
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.MOBILE_APPROVE
                }
                else -> {
                    name = transmitAuthenticator.name
                    description = context.getString(R.string.sws_default_auth_description, name)
                    instructions = ""
                    toggleText = null
                    authId = AuthenticatorID.DEFAULT
                }
            }
        }
    }

    // Only Fingerprint and Pincode get their own icons. DeviceBiometrics, Password and every other
    // type share the lock icon.
    val icon =
        when (transmitAuthenticator.type) {
            AuthenticatorType.DeviceBiometrics -> R.drawable.sws_ic_lock_24dp
            AuthenticatorType.Fingerprint -> R.drawable.sws_ic_fingerprint_64dp
            AuthenticatorType.Pincode -> R.drawable.sws_ic_dialpad_24dp
            AuthenticatorType.Password -> R.drawable.sws_ic_lock_24dp
            else -> R.drawable.sws_ic_lock_24dp
        }

    // canUpdate and canDisable are fixed for every authenticator built here rather than read from
    // the SDK description. badgeType was computed before the when, from the type alone.
    return Authenticator(
        id = authId,
        transmitAuthenticatorID = transmitAuthenticator.authenticatorId,
        title = name,
        descriptionHeader = description,
        descriptionText = instructions,
        descriptionNumber = toggleText,
        default = transmitAuthenticator.defaultAuthenticator,
        isRegistered = transmitAuthenticator.registered,
        canUpdate = false,
        canDisable = true,
        iconDrawable = icon,
        badgeType = badgeType)
}

/**
 * Turns an SDK error into a user-facing message. A null error gives the policy-invocation message,
 * and NoRegisteredAuthenticator and AllAuthenticatorsLocked share one message. Any code not listed
 * falls back to the feature-unavailable message, filled in with a phone-number string resource.
 */
internal fun translateError(
    context: Context,
    transmitError: AuthenticationError?
): String {
    return if (transmitError != null) {
        when (transmitError.errorCode) {
            AuthenticationErrorCode.Communication -> context.getString(R.string.sws_error_server_unavailable_message)
            AuthenticationErrorCode.InvalidInput -> context.getString(R.string.sws_invalid_input_error_message)
            AuthenticationErrorCode.NoRegisteredAuthenticator,
            AuthenticationErrorCode.AllAuthenticatorsLocked -> context.getString(R.string.sws_no_authenticators_available)
            AuthenticationErrorCode.SessionRequired -> context.getString(R.string.sws_session_timed_out_error_mesage)
            else -> context.getString(R.string.sws_feature_unavailable_message,
                context.getString(R.string.sws_feature_unavailable_phone_number))
        }
    } else {
        context.getString(R.string.sws_error_invoking_policy)
    }
}

/**
 * Only MobileApprove authenticators get a badge, marked NEW. Every other type returns null, which
 * means no badge.
 */
internal fun getBadgeType(
    authenticatorType: AuthenticatorType
): BadgeType? {
    return when (authenticatorType) {
        AuthenticatorType.MobileApprove -> BadgeType.NEW
        else -> null
    }
}
