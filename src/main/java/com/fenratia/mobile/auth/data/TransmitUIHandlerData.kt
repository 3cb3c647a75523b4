/*
 * Holds the mutable state of one authentication UI flow in a single object. It keeps the user's
 * displayed and resolved IDs, screen flags, device lists, optional references to each kind of
 * authenticator session, and promise objects for pending SDK input. Every property is a var with a
 * default, so the object can be built with no arguments and filled in step by step. Session fields
 * stay null and collections stay empty until something assigns them.
 */
package com.fenratia.mobile.auth.data

import com.fenratia.mobile.auth.data.reply.ControlFlowMethod
import com.fenratia.mobile.auth.data.reply.DeviceManagementReply
import com.fenratia.mobile.auth.presentation.approvals.authentication.session.AuthenticationApprovalSession
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import com.fenratia.mobile.auth.presentation.biometric.sessions.AndroidPieBiometricAuthenticationSession
import com.fenratia.mobile.auth.presentation.biometric.sessions.DeviceBiometricAuthenticationSession
import com.fenratia.mobile.auth.presentation.configuration.sessions.AuthConfigurationSession
import com.fenratia.mobile.auth.presentation.devicemanagement.sessions.DeviceManagementSession
import com.fenratia.mobile.auth.presentation.otp.sessions.OTPAuthenticatorSession
import com.fenratia.mobile.auth.presentation.passcode.sessions.PasscodeSession
import com.fenratia.mobile.auth.presentation.password.sessions.PasswordSession
import com.fenratia.mobile.auth.presentation.placeholders.PlaceholderAuthSession
import com.ts.mobile.sdk.ActionEscapeOption
import com.ts.mobile.sdk.AuthenticationOption
import com.ts.mobile.sdk.AuthenticatorSelectionResult
import com.ts.mobile.sdk.ConfirmationInput
import com.ts.mobile.sdk.FingerprintInput
import com.ts.mobile.sdk.FingerprintPromptControllerListener
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.UIFormSession
import com.ts.mobile.sdk.util.PromiseFuture

/**
 * Default values are evaluated on each construction, so every instance gets its own fresh
 * PromiseFuture objects and its own mutable escape-option list. The generated copy() is shallow,
 * so a copy shares those same promise, list, array and session instances with the original. A
 * completion or change made through one object is therefore seen through the other. The generated
 * equals and hashCode compare the methods array by reference rather than by its contents. Two
 * instances with equal-content arrays are unequal unless they hold the same array object.
 */
data class TransmitUIHandlerData(
    var displayUserId: String = "",
    var resolvedId: String = "",
    var rememberMe: Boolean = false,
    var maskedPhoneNumber: String = "",
    var switchLoginBtnPressed: Boolean = false,
    var showAuthenticatorMenu: Boolean = false,
    var startMobileApproveSession: Boolean = false,
    var initialDevices: List<DeviceManagementReply> = listOf(),
    var initialLogicalDeviceIds: List<String> = listOf(),
    var methods: Array<ControlFlowMethod> = arrayOf(),
    var isBiometricRegistrationMode: Boolean = false,
    var isPasscodeRegistrationMode: Boolean = false,
    var isPasscodeEnrolled: Boolean = false,
    var isPasscodeLocked: Boolean = false,
    var isBiometricEnrolled: Boolean = false,
    var mOTPAuthenticatorSession: OTPAuthenticatorSession? = null,
    var passwordSession: PasswordSession? = null,
    var mPlaceHolderAuthSession: PlaceholderAuthSession? = null,
    var passcodeSession: PasscodeSession? = null,
    var deviceBiometricSession: DeviceBiometricAuthenticationSession? = null,
    var authenticationApprovalSession: AuthenticationApprovalSession? = null,
    var androidPieBiometricSession: AndroidPieBiometricAuthenticationSession? = null,
    var verificationApprovalSession: VerificationApprovalSession? = null,
    var authConfigSession: AuthConfigurationSession? = null,
    var managedDeviceSession: DeviceManagementSession? = null,
    var formSession: UIFormSession? = null,
    var fingerprintInputPromise: PromiseFuture<InputOrControlResponse<FingerprintInput>, Void> = PromiseFuture(),
    var fingerprintPromptListener: FingerprintPromptControllerListener? = null,
    var selectAuthenticatorPromise: PromiseFuture<AuthenticatorSelectionResult, Void> = PromiseFuture(),
    var authenticatorOptions: Collection<AuthenticationOption> = emptyList(),
    var informationInput: PromiseFuture<ConfirmationInput, Void> = PromiseFuture(),
    var activeEscapeOptions: MutableList<ActionEscapeOption> = mutableListOf(),
    var clweShouldPrefill: Boolean = false
    )
