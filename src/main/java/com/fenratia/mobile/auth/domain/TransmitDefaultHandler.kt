/*
 * Implements the SDK's UIHandler and the app's PromiseHandler. Each SDK request for a session,
 * prompt or decision becomes AuthenticationService.Result events on eventPublisher, and the method
 * returns a PromiseFuture that a callback inside those events completes later. Session factories
 * build a concrete session, store it in the shared uiHandlerData and usually record a Session in
 * TransmitStateManager; most also give the session a nullifySession callback that empties its slot
 * again. processJsonData writes server payload values into uiHandlerData and the top-level flags
 * below, and later calls such as selectAuthenticator, createFormSession and the TOTP session read
 * them back, so the order of SDK callbacks decides what the UI receives. userSelectedAuthenticator
 * and resetUIHandlerData are the app-facing entry points.
 */
package com.fenratia.mobile.auth.domain

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.TransmitUIHandlerData
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.data.clwe.IncomingClweWelcomeDataModel
import com.fenratia.mobile.auth.data.reply.DualExperienceReply
import com.fenratia.mobile.auth.data.types.AuthenticatorTypes
import com.fenratia.mobile.auth.data.types.FormIdKeys
import com.fenratia.mobile.auth.data.types.MessageTypes
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Authenticators
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.AuthViewModel
import com.fenratia.mobile.auth.presentation.approvals.authentication.session.AuthenticationApprovalSession
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import com.fenratia.mobile.auth.presentation.biometric.sessions.AndroidPieBiometricAuthenticationSession
import com.fenratia.mobile.auth.presentation.biometric.sessions.DeviceBiometricAuthenticationSession
import com.fenratia.mobile.auth.presentation.configuration.sessions.AuthConfigurationSession
import com.fenratia.mobile.auth.presentation.devicemanagement.sessions.DeviceManagementSession
import com.fenratia.mobile.auth.presentation.forms.sessions.AccessRecoveryConfirmIdentitySession
import com.fenratia.mobile.auth.presentation.forms.sessions.BaseFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClweCreateCredentialSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClweLoginInfoCreatedSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClwePersonalInformationSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClwePreferencesSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClwePrefillSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClweSelectOtpSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClweTrustDeviceSession
import com.fenratia.mobile.auth.presentation.forms.sessions.ClweWelcomeSession
import com.fenratia.mobile.auth.presentation.forms.sessions.FCSQFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.FCYLFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.FCYLSuccessFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.FCYPFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.OtpMaximumAttemptsSesssion
import com.fenratia.mobile.auth.presentation.forms.sessions.SecurityQuestionSession
import com.fenratia.mobile.auth.presentation.forms.sessions.SymantecEnrollmentFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.TrustDeviceAuthenticationApprovalFormSession
import com.fenratia.mobile.auth.presentation.forms.sessions.TrustDeviceFormSession
import com.fenratia.mobile.auth.presentation.otp.sessions.OTPAuthenticatorSession
import com.fenratia.mobile.auth.presentation.passcode.sessions.PasscodeSession
import com.fenratia.mobile.auth.presentation.password.sessions.PasswordSession
import com.fenratia.mobile.auth.presentation.placeholders.PlaceholderAuthSession
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.PromiseHandler
import com.fenratia.mobile.auth.util.TransmitErrorHandler
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.auth.util.getBiometricsOption
import com.fenratia.mobile.auth.util.getPasscodeOption
import com.fenratia.mobile.auth.util.getPasswordOption
import com.fenratia.mobile.auth.util.translateAuthenticator
import com.fenratia.mobile.auth.util.translateError
import com.ts.mobile.sdk.AudioAcquisitionStepDescription
import com.ts.mobile.sdk.AudioInputResponse
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticationOption
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorFallbackAction
import com.ts.mobile.sdk.AuthenticatorSelectionResult
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.CameraAcquisitionStepDescription
import com.ts.mobile.sdk.CameraInputResponse
import com.ts.mobile.sdk.ConfirmationInput
import com.ts.mobile.sdk.ControlRequest
import com.ts.mobile.sdk.ControlRequestType
import com.ts.mobile.sdk.DeviceBiometricsInput
import com.ts.mobile.sdk.Fido2InputResponse
import com.ts.mobile.sdk.FingerprintInput
import com.ts.mobile.sdk.FingerprintPromptController
import com.ts.mobile.sdk.FingerprintPromptControllerListener
import com.ts.mobile.sdk.FormInput
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.InputResponseType
import com.ts.mobile.sdk.JsonDataProcessingResult
import com.ts.mobile.sdk.NativeFaceInput
import com.ts.mobile.sdk.OtpTarget
import com.ts.mobile.sdk.PasswordInput
import com.ts.mobile.sdk.PatternInput
import com.ts.mobile.sdk.PinInput
import com.ts.mobile.sdk.PlaceholderInputResponse
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.PromotionControlRequest
import com.ts.mobile.sdk.PromotionInput
import com.ts.mobile.sdk.RedirectInput
import com.ts.mobile.sdk.RedirectResponseType
import com.ts.mobile.sdk.RedirectType
import com.ts.mobile.sdk.ScanQrSession
import com.ts.mobile.sdk.SecurityQuestionInputResponse
import com.ts.mobile.sdk.SecurityQuestionStepDescription
import com.ts.mobile.sdk.StartActivityReason
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput
import com.ts.mobile.sdk.TotpChallenge
import com.ts.mobile.sdk.TotpChallengeInput
import com.ts.mobile.sdk.TotpGenerationSessionServices
import com.ts.mobile.sdk.TotpInput
import com.ts.mobile.sdk.TotpTarget
import com.ts.mobile.sdk.UIApprovalsSession
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp
import com.ts.mobile.sdk.UIAuthenticatorSessionTotp
import com.ts.mobile.sdk.UIDeviceManagementSession
import com.ts.mobile.sdk.UIFormSession
import com.ts.mobile.sdk.UIHandler
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession
import com.ts.mobile.sdk.UIPromotionSession
import com.ts.mobile.sdk.UITicketWaitSession
import com.ts.mobile.sdk.UITotpGenerationSession
import com.ts.mobile.sdk.UnregistrationInput
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.subjects.PublishSubject

import org.json.JSONException
import org.json.JSONObject

/**
 * Reason code taken from the reasonCode key in processJsonData and sent with SwitchLoginMethod by
 * goToSelectAuthenticatorScreen. An AUTHENTICATED or TOKEN_AUTHENTICATED message sets it back to
 * 0. It is declared at top level, so every TransmitDefaultHandler instance in the process shares
 * it, and resetUIHandlerData does not touch it.
 */
internal var flowID = 0
/**
 * Stores whether a device is trusted or not.
 */
internal var isTrustedDevice = false
/**
 * Within this class it is written only from the isAppendedError key in processJsonData, as the
 * negation of that boolean. It starts true and keeps the last value it was given, because nothing
 * in this class resets it between flows.
 */
internal var isSecurityCodeCorrect = true
/**
 * Set by a TRUST_DEVICE_FOR_MA message. It is consumed by the next TRUST_DEVICE_KEY form: when
 * true, that form opens the approval variant and the flag is cleared in the same step. It
 * therefore affects exactly one trust-device form per message.
 */
internal var trustDeviceForMA = false
/**
 * Taken from the isSecurityCodeAppended key of a payload and passed to RequireTOTP when a TOTP
 * session starts. It only affects a TOTP prompt if the payload carrying it is processed before
 * that session's startSession runs.
 */
internal var isSecurityCodeAppended = false
/**
 * Passed with SwitchLoginMethod to tell the UI whether to combine the trust page with the
 * authenticator list. It is set either by the COMBINE_TRUST_WITH_AUTHENTICATORS message or by the
 * CombineTrustDeviceWithAuthenticators key. resetCombineTrustFlag clears it, and
 * resetUIHandlerData leaves it alone.
 */
internal var isCombineTrustPageWithAuthenticatorsFlag = false

/**
 * # Provides all the necessary handlers required to run TS SDK AuthenticationSession
 *
 * @param context         [Context]
 * @param eventPublisher  Publishes [AuthenticationService.Result] events
 * @param component       App [AuthenticationRootComponent] to get context data and route screens
 */
class TransmitDefaultHandler(
  private val context: Context,
  private val eventPublisher: PublishSubject<AuthenticationService.Result>,
  private val component: AuthenticationRootComponent,
) : UIHandler, PromiseHandler {
  /**
   * Shared error translator. The TOTP session hands it each SDK error together with the recovery
   * promise, and the handler completes that promise from the user's choice.
   */
  val transmitErrorHandler = TransmitErrorHandler(context, component, eventPublisher)
  /**
   * TransmitStateManager is referenced as an object, not an instance, so the session and flow
   * state recorded through it is global rather than held per handler.
   */
  private val stateManager = TransmitStateManager
  /**
   * The promise the SDK is currently waiting on for fingerprint or TOTP input. It is read only
   * through getActivePromise, which hides it once it is done or cancelled.
   */
  private var activePromise: PromiseFuture<*, *>? = null
  internal var transportProvider: AuthTransportProvider? = null
  /**
   * Lowercase marker for preferred authenticators. goToSelectAuthenticatorScreen lowercases each
   * authenticatorId before checking for it, so ids with this text in any letter case are dropped
   * from the selection list.
   */
  private val PREFERRED_FILTER = "preferred"
  /**
   * Mutable per-flow state shared by all sessions: current session objects, pending promises,
   * enrollment flags and user ids. resetUIHandlerData replaces the whole object. Sessions that
   * were handed uiHandlerData directly, such as the approval and placeholder sessions, keep a
   * reference to the instance they received.
   */
  internal var uiHandlerData = TransmitUIHandlerData()

  /**
   * Builds a PasswordSession from the enrollment, lock and switch-login flags currently in
   * uiHandlerData, stores it and marks PASSWORD as the current session. The flags are copied when
   * the session is built, so a later processJsonData that changes them does not reach a session
   * that is already open. title and uuid are not used.
   */
  override fun createPasswordAuthSession(
    title: String,
    uuid: String,
    isOldPasswordRequired: Boolean
  ): UIAuthenticatorSession<PasswordInput> {
    // apply assigns the new session into uiHandlerData and run reads the same slot back. Both
    // refer to one object, so the cast returns exactly the session stored here.
    return uiHandlerData.apply {
      passwordSession = PasswordSession(
        uiHandlerData.displayUserId,
        context,
        component,
        eventPublisher,
        uiHandlerData.isBiometricEnrolled,
        uiHandlerData.isPasscodeEnrolled,
        uiHandlerData.isPasscodeLocked,
        uiHandlerData.switchLoginBtnPressed,
        this@TransmitDefaultHandler
      ).apply {
        // The session calls this when it ends. Afterwards the handler no longer holds the session,
        // and the state manager reports NO_CURRENT_SESSION.
        nullifySession = {
          uiHandlerData.passwordSession = null
          stateManager.updateSession(TransmitStateManager.Session.NO_CURRENT_SESSION)
        }
      }
    }.run {
      // PASSWORD is recorded here, and stopPerformanceTimers and selectAuthenticator later read it
      // back as the previous session to choose a timer name or the next authenticator.
      stateManager.updateSession(TransmitStateManager.Session.PASSWORD)
      uiHandlerData.passwordSession as PasswordSession
    }
  }


  override fun createPatternAuthSession(
    title: String,
    uuid: String,
    gridWidth: Int,
    gridHeight: Int
  ): UIAuthenticatorSession<PatternInput> {
    TODO("createPatternAuthSession not implemented")
  }

  /**
   * Opens a passcode session in login mode. The registration flag is cleared first, and only the
   * session's initializePasscodeRegistrationSession callback sets it again. controlFlowEnded and
   * getInformationResponse read that flag to recognise a finished passcode registration. The SDK's
   * passcodeLength and uuid go to the session together with the escape options gathered earlier in
   * uiHandlerData.
   */
  override fun createPinAuthSession(
    title: String,
    uuid: String,
    passcodeLength: Int
  ): UIAuthenticatorSession<PinInput> {
    return uiHandlerData.apply {
      isPasscodeRegistrationMode = false
      passcodeSession = PasscodeSession(
        uiHandlerData.displayUserId,
        uuid,
        context,
        component,
        eventPublisher,
        uiHandlerData.activeEscapeOptions,
        passcodeLength,
        this@TransmitDefaultHandler
      ).apply {
        nullifySession = {
          stateManager.updateSession(TransmitStateManager.Session.NO_CURRENT_SESSION)
          uiHandlerData.passcodeSession = null
        }
        // The session calls this when it switches to registration. From then until nullifySession
        // runs, the state manager reports PASSCODE_REGISTRATION instead of PASSCODE.
        initializePasscodeRegistrationSession = {
          stateManager.updateSession(TransmitStateManager.Session.PASSCODE_REGISTRATION)
          uiHandlerData.isPasscodeRegistrationMode = true
        }
      }
    }.run {
      stateManager.updateSession(TransmitStateManager.Session.PASSCODE)
      uiHandlerData.passcodeSession as PasscodeSession
    }
  }

  /**
   * Answers every unregistration request without showing any UI. The promise is completed with
   * UnregistrationInput.create(0) before it is returned, so the SDK can continue immediately.
   */
  override fun handleAuthenticatorUnregistration(
    authenticatorDescription: AuthenticatorDescription,
    isPlaceholder: Boolean,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<UnregistrationInput, Void> {
    component.events().debug.onNext("handleAuthenticatorUnregistration Authenticator : ${authenticatorDescription.name}")
    return PromiseFuture<UnregistrationInput, Void>().apply {
      complete(UnregistrationInput.create(0))
    }
  }

  /**
   * Only logs. An error for a single action is not published from here; the outcome the UI sees
   * comes from controlFlowEnded.
   */
  override fun controlFlowActionEnded(
    error: AuthenticationError?,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ) {
    component.events().debug.onNext("Control action ending... error = $error actionContext = ${actionContext?.actionType} // ${actionContext?.altLabel} clientContext = $clientContext")

  }

  override fun controlFlowActionStarting(
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ) {
    component.events().debug.onNext("Control action starting... action context = ${actionContext?.actionType} // ${actionContext?.altLabel} clientContext = $clientContext")
  }

  /**
   * Cancellation of the whole flow publishes no event from this handler.
   */
  override fun controlFlowCancelled(clientContext: Map<String, Any>?) = Unit

  /**
   * On success there are two paths. If passcode registration ran inside an authenticator
   * configuration session, RegisterPasscodeSuccess is published and its continuation then
   * publishes ActionCompleted, so the UI shows its success step before the action closes. Any
   * other successful flow publishes ActionCompleted directly. A flow that ends with an error
   * publishes nothing here.
   */
  override fun controlFlowEnded(error: AuthenticationError?, clientContext: Map<String, Any>?) {
    component.events().debug.onNext("Control flow ended with error = $error context = $clientContext")
    // Handle successful Passcode registrations
    if (uiHandlerData.isPasscodeRegistrationMode && uiHandlerData.authConfigSession != null && error == null) {
      eventPublisher.onNext(
        AuthenticationService.Result.RegisterPasscodeSuccess {
          eventPublisher.onNext(AuthenticationService.Result.ActionCompleted)
        }
      )
    } else if (error == null) {
      eventPublisher.onNext(AuthenticationService.Result.ActionCompleted)
    }
  }

  override fun controlFlowStarting(clientContext: Map<String, Any>?) {
    component.events().debug.onNext("Control flow starting with context = $clientContext")
  }

  override fun controlOptionForCancellationRequestInSession(
    validOptions: List<ControlRequestType>,
    session: UIAuthenticatorSession<InputResponseType?>
  ): PromiseFuture<ControlRequest, Void> {
    // Cancelling during biometric or passcode registration first tells the app to forget the
    // remembered user. The choice of what to send back to the SDK is left to
    // handleSessionCancellation.
    if (uiHandlerData.isBiometricRegistrationMode || uiHandlerData.isPasscodeRegistrationMode) {
      eventPublisher.onNext(AuthenticationService.Result.ClearRememberMe)
    }
    return PromiseFuture<ControlRequest, Void>().apply {
      // The unchecked cast only drops the nullable input type so the private helper can take the
      // session. The promise is completed either at once or later, when the user taps one of the
      // published options.
      handleSessionCancellation(validOptions, session as UIAuthenticatorSession<InputResponseType>, this)
    }
  }

  /**
   * Opens the approval session for userId with the app's approve-complete listeners, then records
   * MOBILE_APPROVE and that an approval decision is awaited. While this session is held,
   * shouldStartMobileApproveSession answers false, and resetUIHandlerData carries the session over
   * to the next flow.
   */
  override fun createApprovalsSession(userId: String): UIApprovalsSession {
    component.events().debug.onNext("createApprovalsSession $userId")
    return uiHandlerData.apply {
      verificationApprovalSession = VerificationApprovalSession(
        context,
        this@TransmitDefaultHandler,
        userId,
        component.events(),
        eventPublisher,
        component,
        component.authentication().config().approveCompleteListeners
      ).apply {
        // Undoes both state-manager entries and resets the two static VerificationApprovalSession
        // flags to showDecisionPage true and isBackgroundService false. Because those flags are
        // static, the next approvals session starts from these values.
        nullifySession = {
          stateManager.updateSession(TransmitStateManager.Session.NO_CURRENT_SESSION)
          stateManager.awaitingApprovalDecision(false)
          uiHandlerData.verificationApprovalSession = null
          VerificationApprovalSession.showDecisionPage = true
          VerificationApprovalSession.isBackgroundService = false
        }
      }
    }.run {
      stateManager.updateSession(TransmitStateManager.Session.MOBILE_APPROVE)
      stateManager.awaitingApprovalDecision(true)
      uiHandlerData.verificationApprovalSession as VerificationApprovalSession
    }
  }

  /**
   * Stores the configuration session without touching the state manager. getConfirmationInput and
   * controlFlowEnded test whether this slot is set to tell authenticator management apart from
   * login.
   */
  override fun createAuthenticationConfigurationSession(userId: String): UIAuthenticationConfigurationSession {
    return uiHandlerData.apply {
      authConfigSession = AuthConfigurationSession(
        context,
        component.events(),
        eventPublisher
      )
    }.run {
      authConfigSession as AuthConfigurationSession
    }
  }

  /**
   * Follows the same pattern as the passcode factory, for device biometrics. BIOMETRICS is
   * recorded, and the session's callbacks switch isBiometricRegistrationMode on when it enters
   * registration and off when it ends. handleSessionCancellation reads that flag together with
   * this session's slot.
   */
  override fun createDeviceBiometricsAuthSession(title: String, uuid: String): UIAuthenticatorSession<DeviceBiometricsInput> {
    return uiHandlerData.apply {
      deviceBiometricSession = DeviceBiometricAuthenticationSession(
        uiHandlerData.displayUserId,
        uuid,
        context,
        component,
        eventPublisher,
        uiHandlerData.activeEscapeOptions,
        this@TransmitDefaultHandler,
        this@TransmitDefaultHandler
      ).apply {
        nullifySession = {
          uiHandlerData.isBiometricRegistrationMode = false
          uiHandlerData.deviceBiometricSession = null
          stateManager.updateSession(TransmitStateManager.Session.NO_CURRENT_SESSION)
        }
        // When the session enters registration, the state manager reports BIOMETRICS_REGISTRATION.
        // controlOptionForCancellationRequestInSession then also clears the remembered user if the
        // session is cancelled.
        initializeBiometricRegistration = {
          stateManager.updateSession(TransmitStateManager.Session.BIOMETRICS_REGISTRATION)
          uiHandlerData.isBiometricRegistrationMode = true
        }
      }
    }.run {
      stateManager.updateSession(TransmitStateManager.Session.BIOMETRICS)
      uiHandlerData.deviceBiometricSession as DeviceBiometricAuthenticationSession
    }
  }

  /**
   * Builds the device-management session and copies in the device data gathered before it existed.
   */
  override fun createDeviceManagementSession(userId: String): UIDeviceManagementSession {
    component.events().debug.onNext("createDeviceManagementSession $userId")

    return uiHandlerData.apply {
      managedDeviceSession =
        DeviceManagementSession(context, component.events(), eventPublisher, component)
    }.apply {
      // These copies run only once, at creation. SWSMobileDevices payloads that arrive later are
      // written straight to managedDeviceSession by processJsonData instead of the initial fields.
      managedDeviceSession?.parsedDevices = uiHandlerData.initialDevices
    }.apply {
      managedDeviceSession?.logicalDeviceIds = uiHandlerData.initialLogicalDeviceIds
    }.run {
      uiHandlerData.managedDeviceSession as DeviceManagementSession
    }
  }

  /**
   * Face capture sessions are not provided on this platform. The UI receives a display error
   * first, and then the exception is thrown back to the SDK caller.
   */
  override fun createFaceAuthSession(title: String, uuid: String):
      UIMultiInputAuthenticationSession<CameraInputResponse, CameraAcquisitionStepDescription> {
    component.events().debug.onNext("createFaceAuthSession $title $uuid")
    eventPublisher.onNext(
      AuthenticationService.Result.Error(
        AuthError.DisplayError(context.getString(R.string.sws_error_invalid_face_auth_session_authenticator)),
        false
      )
    )

    throw UnsupportedOperationException("Not supported on Android")
  }

  override fun createFido2AuthSession(title: String, username: String): UIAuthenticatorSession<Fido2InputResponse> {
    return object : UIAuthenticatorSession<Fido2InputResponse> {
      override fun startSession(
        description: AuthenticatorDescription?,
        mode: AuthenticatorSessionMode?,
        actionContext: PolicyAction?,
        clientContext: Map<String, Any?>?
      ) = Unit

      override fun changeSessionModeToRegistrationAfterExpiration() = Unit

      override fun promiseInput(): PromiseFuture<InputOrControlResponse<Fido2InputResponse>, Void> {
        TODO("Not yet implemented")
      }

      override fun promiseRecoveryForError(
        error: AuthenticationError?,
        validRecoveries: List<AuthenticationErrorRecovery>?,
        defaultRecovery: AuthenticationErrorRecovery?
      ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        TODO("Not yet implemented")
      }

      override fun endSession() = Unit
    }
  }

  /**
   * Builds the fingerprint session. Unlike the other factories, it requests the session's input
   * promise at once and registers it as the active promise, so getActivePromise reports the
   * pending fingerprint input before the SDK starts the session. This factory does not update the
   * state manager, and its nullifySession only empties the slot and clears the registration flag.
   */
  override fun createFingerprintAuthSession(title: String, uuid: String): UIAuthenticatorSession<FingerprintInput> {
    return uiHandlerData.apply {
      androidPieBiometricSession = AndroidPieBiometricAuthenticationSession(
        uiHandlerData.displayUserId,
        uuid,
        context,
        component,
        eventPublisher,
        uiHandlerData.activeEscapeOptions,
        this@TransmitDefaultHandler
      ).apply {
        nullifySession = {
          uiHandlerData.isBiometricRegistrationMode = false
          uiHandlerData.androidPieBiometricSession = null
        }
        initializeBiometricRegistration = {
          uiHandlerData.isBiometricRegistrationMode = true
        }
      }
    }.run {
      // The promise is stored in uiHandlerData.fingerprintInputPromise and also made the handler's
      // active promise. A second call replaces both with the new session's promise.
      uiHandlerData.androidPieBiometricSession?.also {
        uiHandlerData.fingerprintInputPromise = it.promiseInput()
        setActivePromise(uiHandlerData.fingerprintInputPromise)
      }
      uiHandlerData.androidPieBiometricSession as AndroidPieBiometricAuthenticationSession
    }
  }

  /**
   * Adapts the SDK's prompt controller to events. Only setPrompt and hide publish anything;
   * setTitle and show are only logged.
   */
  override fun createFingerprintPromptController(session: UIAuthenticatorSession<FingerprintInput>):
      FingerprintPromptController {
    return object : FingerprintPromptController {
      override fun setPrompt(prompt: String, isError: Boolean) {
        component.events().debug.onNext("Setting fingerprint prompt $prompt")
        // Error prompts are not forwarded. A non-error prompt shows the fingerprint dialog with
        // the masked user name and whether a biometric registration is in progress.
        if (!isError) {
          eventPublisher.onNext(
            AuthenticationService.Result.ShowFingerprintPrompt(
              AuthUtils.getMaskedUsername(component.authentication()).toString(),
              uiHandlerData.isBiometricRegistrationMode
            )
          )
        }
      }

      override fun hide() {
        component.events().debug.onNext("Hiding fingerprint")
        eventPublisher.onNext(
          AuthenticationService.Result.HideFingerprintPrompt
        )
      }

      /**
       * The listener is stored in uiHandlerData so the UI can report prompt actions back to the
       * SDK through it. A later call replaces it.
       */
      override fun setListener(listener: FingerprintPromptControllerListener) {
        component.events().debug.onNext("Setting fingerprint listener")
        uiHandlerData.fingerprintPromptListener = listener
      }

      override fun setTitle(title: String) {
        component.events().debug.onNext("Setting fingerprint title $title")
      }

      override fun shouldReportOsLockAsSpecificError(): Boolean {
        return true
      }

      override fun show() {
        component.events().debug.onNext("Showing fingerprint")
      }
    }
  }

  /**
   * Chooses the form session by formId. A generic session is assigned first, and a matching
   * FormIdKeys id then replaces it. Each specific session gets a callback that empties
   * uiHandlerData.formSession when it finishes. Reading the payload for AR_CONFIRM_IDENTITY,
   * AR_SQA and CLWE_ACKNOWLEDGMENT can throw JSONException, which leaves the method as declared.
   */
  @Throws(JSONException::class)
  override fun createFormSession(formId: String, payload: JSONObject): UIFormSession {
    component.events().debug.onNext("\"Create Form session: $formId\" with paylod $payload")
    fun resetFormSession() {
      uiHandlerData.formSession = null
    }

    // If we don't have a specific Form session for this id, use this one by default.
    uiHandlerData.formSession = object : UIFormSession {
      // Kept across calls while it is unsettled, so repeated promiseFormInput calls return the
      // same pending promise to the SDK.
      var formInputPromise: PromiseFuture<FormInput, Void> = PromiseFuture()
      override fun endSession() {
        component.events().debug.onNext("Stop Unknown Form session")
        resetFormSession()
      }

      override fun onContinue(payload: JSONObject?) {
        component.events().debug.onNext("Proceeding with Unknown Form session : $payload")
      }

      // An error in this generic session shows the default translated error, because
      // translateError is given no specific error.
      override fun onError(payload: JSONObject?) {
        component.events().debug.onNext("Encountered error during Unknown Form session : $payload")
        eventPublisher.onNext(
          AuthenticationService.Result.Error(
            AuthError.DisplayError(translateError(context, null))
          )
        )
      }

      // Each request is logged before the stored promise is checked. Only a promise that is done
      // or cancelled is replaced.
      override fun promiseFormInput(): PromiseFuture<FormInput, Void> {
        component.events().debug.onNext("Requesting Unknown Form session promise input")
        // Start a fresh promise once the previous one has been settled
        if (formInputPromise.isDone || formInputPromise.isCancelled) {
          formInputPromise = PromiseFuture()
        }
        return formInputPromise
      }

      override fun startSession(clientContext: Map<String, Any?>?, actionContext: PolicyAction?) {
        component.events().debug.onNext("Start Unknown Form")
      }
    }

    // Ids not listed below keep the generic session assigned above.
    when (formId) {
      FormIdKeys.HKTC_KEY.id -> {
        uiHandlerData.formSession = SymantecEnrollmentFormSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.FCYP_KEY.id -> {
        uiHandlerData.formSession = FCYPFormSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.FCSQ_KEY.id -> {
        uiHandlerData.formSession = FCSQFormSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.TRUST_DEVICE_KEY.id -> {
        // trustDeviceForMA is consumed here. The approval variant is used once and the flag is
        // cleared, so a second trust-device form in the same flow gets TrustDeviceFormSession
        // unless a payload sets the flag again.
        if (trustDeviceForMA) {
          uiHandlerData.formSession = TrustDeviceAuthenticationApprovalFormSession(
            context,
            component.events(),
            eventPublisher
          ) {
            resetFormSession()
          }
          trustDeviceForMA = false
        } else {
          uiHandlerData.formSession = TrustDeviceFormSession(context, component.events(), eventPublisher) {
            resetFormSession()
          }
        }
      }
      FormIdKeys.FCYL_KEY.id -> {
        uiHandlerData.formSession = FCYLFormSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.FCYL_SUCCESS_KEY.id -> {
        uiHandlerData.formSession = FCYLSuccessFormSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.AR_CONFIRM_IDENTITY.id -> { // Extract otp options JsonObject
        // Expects payload.data.OTPDeliveryOptions. If either key is missing, JSONException is
        // thrown before the assignment below, and formSession still holds the generic session.
        val otpJSON = payload.getJSONObject("data").getJSONObject("OTPDeliveryOptions")
        uiHandlerData.formSession = AccessRecoveryConfirmIdentitySession(context, component.events(), eventPublisher) {
          resetFormSession()
        }.apply {
          // The options are stored on the class, not the instance, and each new
          // AR_CONFIRM_IDENTITY form overwrites them.
          AccessRecoveryConfirmIdentitySession.otpOptions = otpJSON
        }
      }
      FormIdKeys.AR_SQA.id -> { // Extract security question string
        // Reads payload.data.SecurityQuestion as a string and passes it to the session. A missing
        // key throws JSONException as above.
        val securityQuestion = payload.getJSONObject("data").getString("SecurityQuestion")
        uiHandlerData.formSession = SecurityQuestionSession(context, component.events(), eventPublisher, {
          resetFormSession()
        }, securityQuestion)
      }
      FormIdKeys.CLWE_WELCOME.id -> {
        val gsonConverter = Gson()
        // Gson maps the whole payload onto IncomingClweWelcomeDataModel, and tenantType and
        // loginId are passed to the session unchanged.
        val userData = gsonConverter.fromJson(payload.toString(), IncomingClweWelcomeDataModel::class.java)
        // toBoolean gives true only for the text "true" in any letter case, so values such as "Y"
        // or "1" become false.
        val cd1Indicator = userData.cd1Indicator.toBoolean()
        uiHandlerData.formSession = ClweWelcomeSession(
          context,
          component.events(),
          eventPublisher,
          {
            resetFormSession()
          },
          userData.tenantType,
          userData.loginId,
          cd1Indicator
        )
      }
      FormIdKeys.CLWE_PERSONAL_INFORMATION.id -> {
        uiHandlerData.formSession = ClwePersonalInformationSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.CLWE_PREFILL.id -> {
        uiHandlerData.formSession = ClwePrefillSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.CLWE_CAP_PREP_SELECTION.id -> {
        uiHandlerData.formSession = ClwePreferencesSession(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.CLWE_CAP_AUTHENTICATOR_SELECTION.id -> {
        val gsonConverter = Gson()
        // Gson maps the whole payload onto IncomingClweSelectOTPModel, and the session receives
        // the full model rather than individual fields.
        val authenticatorData = gsonConverter.fromJson(payload.toString(), IncomingClweSelectOTPModel::class.java)

        uiHandlerData.formSession =
          ClweSelectOtpSession(context, component.events(), eventPublisher, {
            resetFormSession()
          }, authenticatorData)
      }
      FormIdKeys.CLWE_ENROLL_DEVICE_TRUST.id -> {
        uiHandlerData.formSession =
          ClweTrustDeviceSession(context, component.events(), eventPublisher) { resetFormSession() }
      }
      // uiHandlerData.clweShouldPrefill is read at creation, so it must be set before the server
      // opens this form for the session to see it.
      FormIdKeys.CLWE_CREATE_CREDENTIAL.id -> {
        uiHandlerData.formSession = ClweCreateCredentialSession(
          context,
          component.events(),
          eventPublisher,
          {
            resetFormSession()
          }, uiHandlerData.clweShouldPrefill
        )
      }
      FormIdKeys.CLWE_OTP_MAXIMUM_ATTEMPTS.id -> {
        uiHandlerData.formSession = OtpMaximumAttemptsSesssion(context, component.events(), eventPublisher) {
          resetFormSession()
        }
      }
      FormIdKeys.CLWE_ACKNOWLEDGMENT.id -> {
        // LoginId is read from the top level of the payload, unlike the data-nested keys of the
        // access-recovery forms. A missing key throws JSONException.
        uiHandlerData.formSession = ClweLoginInfoCreatedSession(
          context,
          component.events(),
          eventPublisher,
          {
            resetFormSession()
          },
          payload.getString("LoginId")
        )
      }
    }

    return uiHandlerData.formSession as BaseFormSession
  }

  /**
   * Stops the login performance timer for the previous session before the approval wait begins,
   * then stores an AuthenticationApprovalSession.
   */
  override fun createMobileApproveAuthSession(
    title: String,
    uuid: String,
    instructions: String
  ): UIAuthenticatorSessionMobileApprove {
    component.events().debug.onNext("createMobileApproveAuthSession Title : $title User : $uuid")
    stopPerformanceTimers()
    return uiHandlerData.apply {
      // This session receives uiHandlerData itself rather than values copied from it, so it sees
      // later changes to that object until resetUIHandlerData replaces it.
      authenticationApprovalSession = AuthenticationApprovalSession(
        context,
        uiHandlerData,
        eventPublisher,
        component,
        this@TransmitDefaultHandler
      )
    }.run {
      uiHandlerData.authenticationApprovalSession as AuthenticationApprovalSession
    }
  }

  /**
   * Native face sessions are handled the same way as createFaceAuthSession: a display error is
   * published, then the exception is thrown.
   */
  override fun createNativeFaceAuthSession(
    title: String,
    uuid: String
  ): UIAuthenticatorSession<NativeFaceInput> {
    component.events().debug.onNext("createNativeFaceAuthSession $title $uuid")
    eventPublisher.onNext(
      AuthenticationService.Result.Error(
        AuthError.DisplayError(context.getString(R.string.sws_error_invalid_face_authenticator))
      )
    )
    throw UnsupportedOperationException("Not supported on Android")
  }

  /**
   * # Used to start OTP Session
   *
   * @param title              [String]
   * @param uuid               [String]
   * @param possibleTargets    [List<OtpTarget>]
   * @param autoExecedTarget   [OtpTarget]
   * @return [UIAuthenticatorSessionOtp]
   */
  override fun createOtpAuthSession(
    title: String,
    uuid: String,
    possibleTargets: List<OtpTarget>,
    autoExecedTarget: OtpTarget?
  ): UIAuthenticatorSessionOtp {
    // The SDK's targets, including any auto-executed target, are only logged here and then handed
    // to the session.
    component.events().debug.onNext("createOtpAuthSession Title : $title User : $uuid Auto-Execute : $autoExecedTarget Targets : $possibleTargets")
    stopPerformanceTimers()
    return uiHandlerData.apply {
      // Besides the SDK's targets, the session gets the escape options and display id from
      // uiHandlerData. Its nullifySession only empties the slot, and this factory records nothing
      // in the state manager.
      mOTPAuthenticatorSession = OTPAuthenticatorSession(
        context,
        possibleTargets,
        autoExecedTarget,
        eventPublisher,
        component,
        uiHandlerData.activeEscapeOptions,
        this@TransmitDefaultHandler,
        displayUserId
      ).apply {
        nullifySession = {
          uiHandlerData.mOTPAuthenticatorSession = null
        }
      }
    }.run {
      uiHandlerData.mOTPAuthenticatorSession as OTPAuthenticatorSession
    }
  }

  /**
   * Placeholder authenticators get a PlaceholderAuthSession keyed by placeholderName that holds
   * the shared uiHandlerData. The type, configured data and server payload are only logged.
   */
  override fun createPlaceholderAuthSession(
    placeholderName: String,
    placeholderType: String,
    title: String,
    uuid: String,
    authenticatorConfiguredData: String,
    serverPayload: String
  ): UIAuthenticatorSession<PlaceholderInputResponse> {
    component.events().debug.onNext("createPlaceholderAuthSession Name : $placeholderName Type : $placeholderType " +
                                        "\n Config Data : $authenticatorConfiguredData \n Policy Payload : $serverPayload")
    stopPerformanceTimers()
    return uiHandlerData.apply {
      mPlaceHolderAuthSession = PlaceholderAuthSession(context, component, eventPublisher, uiHandlerData, placeholderName, this@TransmitDefaultHandler).apply {
        nullifySession = {
          uiHandlerData.mPlaceHolderAuthSession = null
        }
      }
    }.run {
      uiHandlerData.mPlaceHolderAuthSession as PlaceholderAuthSession
    }
  }

  /**
   * Promotion prompts are expressed as events. Each returned promise is completed by the option
   * callback that the UI invokes.
   */
  override fun createRegistrationPromotionSession(uuid: String, actionContext: PolicyAction?): UIPromotionSession {
    return object : UIPromotionSession {
      override fun endSession() {
        component.events().debug.onNext("Stop Promote authenticator session")
      }

      override fun promptIntroduction(
        title: String,
        text: String,
        continueText: String,
        cancelText: String
      ): PromiseFuture<PromotionInput, Void> = PromiseFuture<PromotionInput, Void>().also {
        // The continue and cancel texts label two buttons that answer Continue or Skip. The
        // promise stays pending until one of them is used.
        eventPublisher.onNext(AuthenticationService.Result.ShowPrompt(title,
                                                                          text,
                                                                          Option(continueText) {
                                                                            it.complete(
                                                                              PromotionInput.createControlResponse(PromotionControlRequest.Continue)
                                                                            )
                                                                          },
                                                                          Option(cancelText) {
                                                                            it.complete(
                                                                              PromotionInput.createControlResponse(PromotionControlRequest.Skip)
                                                                            )
                                                                          }))
      }

      /**
       * The promise returned here is completed either at once or by the registration list's select
       * callback.
       */
      override fun setPromotedAuthenticators(options: List<AuthenticatorDescription>): PromiseFuture<PromotionInput, Void> {
        return PromiseFuture<PromotionInput, Void>().also {
          // With exactly one candidate, the promise is completed immediately with it and no screen
          // is shown. With zero or several, the sorted registration list is published. If the id
          // the UI returns matches no option, the answer is Skip. For example, options [A]
          // completes with A, while options [A, B] shows the list.
          options.singleOrNull()?.let { option -> it.complete(
            PromotionInput.createAuthenticatorDescription(option))
          }
            ?: eventPublisher.onNext(AuthenticationService.Result.ShowRegistrationList(
              Authenticators.sort(options.map { option -> translateAuthenticator(context, option) }),
              select =
          { authenticator: Authenticator ->
            it.complete(
              options
                .firstOrNull { option -> option.authenticatorId == authenticator.transmitAuthenticatorID }
                ?.let { selectedOption -> PromotionInput.createAuthenticatorDescription(selectedOption) }
                ?: PromotionInput.createControlResponse(PromotionControlRequest.Skip)
            )
          } ))
        }
      }

      override fun startSession(clientContext: Map<String, Any?>?, actionContext: PolicyAction?) {
        component.events().debug.onNext("Start Promote authenticator session")
      }
    }
  }

  override fun createScanQrSession(actionContext: PolicyAction?, clientContext: Map<String, Any>?): ScanQrSession {
    TODO("createScanQrSession not implemented")
  }

  override fun createSecurityQuestionAuthSession(
    title: String,
    uuid: String
  ): UIMultiInputAuthenticationSession<SecurityQuestionInputResponse, SecurityQuestionStepDescription> {
    TODO("createSecurityQuestionAuthSession not implemented")
  }

  override fun createTicketWaitSession(
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): UITicketWaitSession {
    TODO("createTicketWaitSession not implemented")
  }

  /**
   * Builds a new TOTP session object on each call. Its code-entry promise is the handler's active
   * promise, so the UI answers it through getActivePromise.
   */
  override fun createTotpAuthSession(title: String, uuid: String): UIAuthenticatorSessionTotp {
    return object : UIAuthenticatorSessionTotp {
      override fun changeSessionModeToRegistrationAfterExpiration() {
        component.events().debug.onNext("changeSessionModeToRegistrationAfterExpiration TOTP Authentication Session")
      }

      override fun endSession() {
        component.events().debug.onNext("Stop TOTP authenticator session")
      }

      /**
       * Each call is logged before the active promise is checked.
       */
      override fun promiseInput(): PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void> {
        component.events().debug.onNext("Promise Input TOTP Authentication Session")
        // A pending active promise is returned again, so repeated promiseInput calls share one
        // pending input. Otherwise a fresh promise is installed as active and returned.
        // getActivePromise already filters out settled promises, which makes this check equivalent
        // to a null test.
        if (getActivePromise()?.isDone == false && getActivePromise()?.isCancelled == false)
          return getActivePromise() as PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void>
        else {
          setActivePromise(PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void>())
          return getActivePromise() as PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void>
        }
      }

      override fun promiseRecoveryForError(
        error: AuthenticationError,
        validRecoveries: List<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery
      ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        component.events().debug.onNext("Encountered error during TOTP authenticator session... default recovery ${defaultRecovery.name}")
        return PromiseFuture<AuthenticationErrorRecovery, Void>().also {
          // The recovery choice is delegated to transmitErrorHandler, which completes this
          // promise. The list is cast to MutableList to fit that method's signature.
          transmitErrorHandler.handleAuthenticationError(
            error,
            validRecoveries as MutableList<AuthenticationErrorRecovery>,
            defaultRecovery,
            it
          )
        }
      }

      override fun setAvailableTargets(targets: List<TotpTarget>?) {
        component.events().debug.onNext("Set Available targets TOTP Authentication Session $targets")
      }

      override fun setChallenge(challenge: TotpChallenge?) {
        component.events().debug.onNext("Set challenge TOTP Authentication Session $challenge")
      }

      override fun setTargetDevices(targets: List<TotpTarget>?) {
        component.events().debug.onNext("Set Target Devices TOTP Authentication Session $targets")
      }

      /**
       * Starting the session is what asks the UI for a code. RequireTOTP carries the display user
       * id and isSecurityCodeAppended as processJsonData last set it.
       */
      override fun startSession(
        description: AuthenticatorDescription,
        mode: AuthenticatorSessionMode,
        actionContext: PolicyAction?,
        clientContext: Map<String, Any?>?
      ) {
        component.events().debug.onNext("Start TOTP Authentication Session")
        eventPublisher.onNext(
          AuthenticationService.Result.RequireTOTP(
            uiHandlerData.displayUserId,
            isSecurityCodeAppended
          )
        )
      }
    }
  }

  /**
   * Runs on-device code generation for userId. startSession keeps the SDK's services, starts
   * generation and shows the TOTP view. Each new code is then published with a callback that ends
   * the session through those services.
   */
  override fun createTotpGenerationSession(userId: String, generatorName: String?): UITotpGenerationSession {
    return object : UITotpGenerationSession {
      private var mSessionServices: TotpGenerationSessionServices? = null

      private var mMessage: String? = null

      /**
       * Each refresh is a new UpdateTotp event carrying the code's lifetime and the seconds left,
       * for example ttl 30 with 12 remaining.
       */
      override fun setTotpCode(code: String, ttlSeconds: Int, remainingSeconds: Int) {
        component.events().debug.onNext("Update Totp Generation session")
        eventPublisher.onNext(AuthenticationService.Result.UpdateTotp(code, ttlSeconds, remainingSeconds) {
          // mSessionServices is null until startSession runs, so this finish callback does nothing
          // if invoked before then.
          mSessionServices?.finishSession()
        })
      }

      override fun endSession() {
        component.events().debug.onNext("End Totp Generation session")
      }

      override fun promiseChallengeInput(): PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> {
        return PromiseFuture()
      }

      override fun setMessage(message: String) {
        mMessage = message
      }

      override fun startSession(
        totpGenerationSessionServices: TotpGenerationSessionServices,
        actionContext: PolicyAction?,
        clientContext: Map<String, Any?>?
      ) {
        component.events().debug.onNext("Start Totp Generation session")
        // The services are stored before generation starts, so any setTotpCode that arrives during
        // startCodeGeneration can already finish the session.
        mSessionServices = totpGenerationSessionServices
        mSessionServices?.startCodeGeneration()
        eventPublisher.onNext(AuthenticationService.Result.ViewTotp(userId))
      }
    }
  }

  override fun createVoiceAuthSession(
    title: String,
    uuid: String
  ): UIMultiInputAuthenticationSession<AudioInputResponse, AudioAcquisitionStepDescription> {
    TODO("createVoiceAuthSession not implemented")
  }

  /**
   * Paired with startActivityIndicator. Loading(false) tells the UI that the SDK's background work
   * has ended.
   */
  override fun endActivityIndicator(actionContext: PolicyAction?, clientContext: Map<String, Any>?) {
    eventPublisher.onNext(AuthenticationService.Result.Loading(false))
  }

  /**
   * Returns null when nothing is pending, so callers never receive a promise that is already done
   * or cancelled. The stored reference changes only through setActivePromise.
   */
  override fun getActivePromise(): PromiseFuture<*, *>? {
    return activePromise?.takeIf{
      !it.isCancelled && !it.isDone
    }
  }

  /**
   * Builds a two-choice prompt whose buttons complete the promise with 0 for continue and 1 for
   * cancel. Inside an authenticator configuration session, the same choice is shown as
   * RemoveAuthenticator for the active authenticator instead of a plain prompt.
   */
  override fun getConfirmationInput(
    title: String,
    text: String,
    continueText: String,
    cancelText: String,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<ConfirmationInput, Void> {
    component.events().debug.onNext("getConfirmationInput Title: $title Text : $text Continue Text : $continueText Cancel Text : $continueText Action Context : $actionContext")
    return PromiseFuture<ConfirmationInput, Void>().also { promise ->
      val cancelBtn = if (cancelText.isNotEmpty()) Option(cancelText) {
        promise.complete(ConfirmationInput.create(1))
      } else null
      if (uiHandlerData.authConfigSession != null) { //  We are trying to delete an existing authenticator
        // If the configuration session has no active authenticator description, no event is
        // published and no callback from here completes the promise.
        uiHandlerData.authConfigSession?.activeAuthenticator?.description?.also {
          eventPublisher.onNext(AuthenticationService.Result.RemoveAuthenticator(
            translateAuthenticator(context, it),
            Option(continueText) {
              promise.complete(ConfirmationInput.create(0))
            },
            cancelBtn
          ))
        }
      } else {
        eventPublisher.onNext(
          AuthenticationService.Result.ShowPrompt(title,
                                                    text,
                                                    Option(continueText) {
                                                      promise.complete(ConfirmationInput.create(0))
                                                    },
                                                    cancelBtn))
      }
    }
  }

  /**
   * Replaces uiHandlerData.informationInput with a fresh promise and returns it. What completes it
   * depends on the message: a passcode-registration success remembers the user and completes
   * through the success step with -1, a generic "Information" message shows a single-button
   * prompt, and the two dual-experience ids only publish ClweDualExperience. For those ids and for
   * any other title, no callback created here completes the promise.
   */
  override fun getInformationResponse(
    title: String,
    text: String,
    continueText: String,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<ConfirmationInput, Void> {
    component.events().debug.onNext("getInformationResponse $title $text $continueText")
    // The promise is replaced before any branch runs, so a promise still pending from an earlier
    // call is no longer referenced from uiHandlerData.
    uiHandlerData.informationInput = PromiseFuture()
    // Compares the server's title and text with this app's string resources for the current
    // locale. The branch also requires passcode registration mode.
    if (title == context.getString(R.string.sws_confirm_passcode_success_title) &&
      text == context.getString(R.string.sws_confirm_passcode_success) &&
      uiHandlerData.isPasscodeRegistrationMode
    ) {
        eventPublisher.onNext(
          AuthenticationService.Result.RememberMe(
            uiHandlerData.displayUserId,
            uiHandlerData.resolvedId
          )
        )
        eventPublisher.onNext(
          AuthenticationService.Result.RegisterPasscodeSuccess {
            uiHandlerData.informationInput.complete(
              ConfirmationInput.create(-1)
            )
          }
        )
        // Registration mode is cleared here, so a later controlFlowEnded takes its plain
        // ActionCompleted branch unless the flag is set again.
        uiHandlerData.isPasscodeRegistrationMode = false
    } else if (title == "Information") {
      // text must be JSON that maps onto DualExperienceReply; malformed text makes Gson throw out
      // of this method. The id is compared with two fixed strings: "TOSPreCD1" publishes false and
      // "TOSPostCD1" publishes true.
      val data = GsonBuilder().create().fromJson(text, DualExperienceReply::class.java)
      val messageID = data.messageId
      if (messageID == "TOSPreCD1") {
        eventPublisher.onNext(AuthenticationService.Result.ClweResult.ClweDualExperience(false))
      } else if (messageID == "TOSPostCD1") {
        eventPublisher.onNext(AuthenticationService.Result.ClweResult.ClweDualExperience(true))
      } else {
        eventPublisher.onNext(
          AuthenticationService.Result.ShowPrompt(
            title,
            text,
            Option(continueText) {
              uiHandlerData.informationInput.complete(ConfirmationInput.create(-1))
            },
            null
          )
        )
      }
    }
    return uiHandlerData.informationInput
  }

  /**
   * A non-null userId replaces uiHandlerData.resolvedId. AnonymousPolicyCompleted then carries the
   * stored id and the extra parameters, and the promise is returned already completed with
   * RedirectToPolicy.
   */
  override fun handlePolicyRedirect(
    redirectType: RedirectType,
    policyId: String?,
    userId: String?,
    additionalParameters: JSONObject?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<RedirectInput, Void> {
    component.events().debug.onNext("Handle Policy Redirect User: $userId RedirectType: $redirectType Policy : $policyId Payload : $additionalParameters")
    // Missing additional parameters become an empty JSONObject, so the event never carries null.
    val payload = additionalParameters ?: JSONObject()
    if (userId != null) {
      uiHandlerData.resolvedId = userId
    }
    eventPublisher.onNext(
      AuthenticationService.Result.AnonymousPolicyCompleted(uiHandlerData.resolvedId, payload)
    )

    return PromiseFuture<RedirectInput, Void>().also {
      it.complete(
        RedirectInput.create(RedirectResponseType.RedirectToPolicy)
      )
    }
  }

  /**
   * Rejections publish nothing. The promise is completed at once with -1, and the title, text and
   * failure data are only logged.
   */
  override fun handlePolicyRejection(
    title: String?,
    text: String?,
    buttonText: String?,
    failureData: JSONObject?,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<ConfirmationInput, Void> {
    component.events().debug.onNext("handlePolicyRejection Title : $title  Text : $text  ButtonText : ${buttonText}Failure Payload : $failureData")
    return PromiseFuture<ConfirmationInput, Void>().also { it.complete(ConfirmationInput.create(-1)) }
  }

  override fun localAuthenticatorInvalidated(
    description: AuthenticatorDescription,
    clientContext: Map<String, Any>?
  ): PromiseFuture<Boolean, Void> {
    TODO("localAuthenticatorInvalidated not implemented")
  }

  /**
   * # Handles the data returned by Transmit service calls and other service that are separate from TS SDK  process any key value pairs that we need to use like access_token and refresh_token*
   * Also provides dynamic interface updates, such as indicating that the security code was invalid
   * @param jsonData [JSONObject]
   * @param actionContext [PolicyAction]
   * @param clientContext [Map]
   */
  override fun processJsonData(
    jsonData: JSONObject,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<JsonDataProcessingResult, Void> {
    // Every payload is logged in full before any key is read.
    component.events().debug.onNext("Process JSON Data $jsonData")

    try {
      // msgType selects one action. The key checks after this block run for every payload whatever
      // its msgType, so one payload can both authenticate and update flags.
      if (jsonData.has("msgType")) {
        when (jsonData["msgType"]) {
          MessageTypes.AUTHENTICATED.type, MessageTypes.TOKEN_AUTHENTICATED.type -> {
            // When rememberMe is set, RememberMe with the display and resolved ids is published
            // ahead of the authentication result.
            if (uiHandlerData.rememberMe) {
              eventPublisher.onNext(
                AuthenticationService.Result.RememberMe(
                  uiHandlerData.displayUserId,
                  uiHandlerData.resolvedId
                )
              )
            }
            // There are three outcomes. redirectUri without externalToken gives ClweAuthenticated
            // with code and redirectUri; redirectUri with externalToken publishes nothing here; no
            // redirectUri continues below. A missing key makes getString throw JSONException,
            // which the catch below logs, and the remaining keys of the payload are then skipped.
            if (jsonData.has("redirectUri")) {
              if (!jsonData.has("externalToken")) {
                eventPublisher.onNext(
                  AuthenticationService.Result.ClweResult.ClweAuthenticated(
                    jsonData.getString("code"),
                    jsonData.getString("redirectUri")
                  )
                )
              }
            } else {
            // Check for externalToken identifier in payload to apply scenario flow
              when {
                // The token path needs refreshToken, customerId and an integer externalTimeout
                // alongside externalToken. Without externalToken, Authenticated is built from
                // code.
                jsonData.has("externalToken") -> {
                  eventPublisher.onNext(
                    AuthenticationService.Result.TokenAuthenticated(
                      jsonData.getString("externalToken"),
                      jsonData.getString("refreshToken"),
                      jsonData.getInt("externalTimeout"),
                      jsonData.getString("customerId"),
                      uiHandlerData.displayUserId,
                      jsonData,
                      shouldStartMobileApproveSession()
                    )
                  )
                }
                else -> {
                  eventPublisher.onNext(
                    AuthenticationService.Result.Authenticated(
                      jsonData.getString("code"),
                      uiHandlerData.displayUserId,
                      jsonData,
                      shouldStartMobileApproveSession()
                    )
                  )
                }
              }
            }

            // After either authentication message, the reason code returns to 0 and the timer for
            // the previous session is stopped.
            flowID = 0
            stopPerformanceTimers()
          }

          MessageTypes.REAUTHENTICATED.type -> {
            eventPublisher.onNext(
              AuthenticationService.Result.ReauthenticationCompleted
            )
          }

          MessageTypes.COMBINE_TRUST_WITH_AUTHENTICATORS.type -> {
            // Overwrites the combine flag with the message's value.
            isCombineTrustPageWithAuthenticatorsFlag = jsonData["value"] as Boolean
          }

          MessageTypes.MIGRATION_USER_NAME.type -> {
            // A migration message replaces the display user id, and later sessions and results use
            // the new value.
            uiHandlerData.displayUserId = jsonData["LoginId"] as String
          }
          MessageTypes.AUTH_VERIFY.type -> {
            // responseJwt is forwarded together with the mobile-approve decision, and the timer is
            // then stopped as on authentication.
            val authResponseJWT = jsonData["responseJwt"] as String

            eventPublisher.onNext(
              AuthenticationService.Result.AuthVerifyCompleted(
                authResponseJWT, shouldStartMobileApproveSession()
              )
            )
            stopPerformanceTimers()
          }
          MessageTypes.TRUST_DEVICE_FOR_MA.type -> {
            // optBoolean gives false when value is missing, so this message can clear the flag as
            // well as set it.
            trustDeviceForMA = jsonData.optBoolean("value")
          }
        }
      }
      // Sets the same flag as the COMBINE_TRUST_WITH_AUTHENTICATORS message. When a payload has
      // both, this key is applied last and its value wins.
      if (jsonData.has("CombineTrustDeviceWithAuthenticators")) {
        isCombineTrustPageWithAuthenticatorsFlag =
          jsonData["CombineTrustDeviceWithAuthenticators"] as Boolean
      }

      // Course grained authenticator flags for Transmit Helper
      if (jsonData.has("registeredAuthenticators")) {
        // Both enrollment flags are cleared before the scan, so the array fully replaces earlier
        // values. For example, an array with only the PIN type leaves biometrics false and
        // passcode true, and an empty array clears both.
        val jsonArray = jsonData.getJSONArray("registeredAuthenticators")
        uiHandlerData.isPasscodeEnrolled = false
        uiHandlerData.isBiometricEnrolled = false
        for (i in 0 until jsonArray.length()) {
          when (jsonArray.getString(i)) {
            AuthenticatorTypes.DEVICE_BIOMETRICS.type,
            AuthenticatorTypes.TOUCH_ID.type,
            AuthenticatorTypes.FACE_ID.type,
            AuthenticatorTypes.FINGERPRINT.type -> uiHandlerData.isBiometricEnrolled = true
            AuthenticatorTypes.PIN.type -> uiHandlerData.isPasscodeEnrolled = true
          }
        }
        // Passcode lock is taken from uiHandlerData.methods, not from this array. This loop only
        // ever sets the flag to true, for a PIN method that is locked or expired.
        uiHandlerData.methods.forEach { method ->
          if (method.type.equals(AuthenticatorTypes.PIN.type)) {
            if (method.locked == true || method.expired == true) {
              uiHandlerData.isPasscodeLocked = true
            }
          }
        }
      }

      // Grab the phone number
      if (jsonData.has("singleMaskedPhoneNumber")) {
        // Stored for goToSelectAuthenticatorScreen, which passes it to translateAuthenticator when
        // labelling options.
        uiHandlerData.maskedPhoneNumber = jsonData["singleMaskedPhoneNumber"].toString()
      }

      // Grab the device tag if provided
      if (jsonData.has("DeviceTag")) {
        // The device tag is forwarded as its own event; nothing in this class stores it.
        eventPublisher.onNext(
          AuthenticationService.Result.DeviceTagReceived(
            jsonData.getString("DeviceTag")
          )
        )
      }

      // Store whether risk data is required
      if (jsonData.has("riskDataRequired")) {
        // GATHER_DEVICE_INFO_KEY is rewritten on every payload that reaches this point. When
        // riskDataRequired is present it holds that boolean as "true" or "false" text; otherwise
        // it holds "false". A later payload without the key therefore clears an earlier true.
        component.data().put("GATHER_DEVICE_INFO_KEY", jsonData.getBoolean("riskDataRequired").toString())
      } else {
        // Set the device info to false otherwise
        component.data().put("GATHER_DEVICE_INFO_KEY", "false")
      }

      // Grab the isSecurityCodeAppended
      if (jsonData.has("isSecurityCodeAppended")) {
        // Kept until a later payload carries the key again; TOTP sessions read it when they start.
        isSecurityCodeAppended = jsonData.getBoolean("isSecurityCodeAppended")
      }

      // Grab the isAppendedError
      if (jsonData.has("isAppendedError")) {
        // The value is inverted: isAppendedError true stores false, and isAppendedError false
        // stores true.
        isSecurityCodeCorrect = !jsonData.getBoolean("isAppendedError")
      }

      if (jsonData.has("showAuthenticatorMenu")) {
        // When true, selectAuthenticator shows the menu even if only one option is offered.
        uiHandlerData.showAuthenticatorMenu = jsonData.getBoolean("showAuthenticatorMenu")
      }

      // Grab the reason code
      if (jsonData.has("reasonCode")) {
        // The value is used as flowID until the next authentication message resets it to 0. getInt
        // throws JSONException if reasonCode is not numeric.
        flowID = jsonData.getInt("reasonCode")
      }

      // Check if AuthenticationSuccessful is present and is equal to true
      if (jsonData.has("AuthenticationSuccessful") && jsonData.getBoolean(
              "AuthenticationSuccessful"
            )
      ) {
        // Only an explicit true starts the post-login session; a false value or a missing key
        // publishes nothing.
        eventPublisher.onNext(
          AuthenticationService.Result.StartPostLoginSession
        )
      }

      // Check for a logical device id
      if (jsonData.has("SWSMobileDevices")) {
        // The strings are copied into a list before it is decided where they go.
        val jsonArray = jsonData.getJSONArray("SWSMobileDevices")
        val deviceArray = mutableListOf<String>()
        for (i in 0 until jsonArray.length()) {
          val device = jsonArray.getString(i)
          deviceArray.add(device)
        }

        // Device ids go to the open device-management session if one exists. Otherwise they are
        // held in initialLogicalDeviceIds for createDeviceManagementSession to pick up.
        if (uiHandlerData.managedDeviceSession != null) {
          uiHandlerData.managedDeviceSession?.logicalDeviceIds = deviceArray.toList()
        } else {
          uiHandlerData.initialLogicalDeviceIds = deviceArray.toList()
        }
      }

      // Update the steps stepper
      if (jsonData.has("activeSpiId")) {
        val activeStep = jsonData.getString("activeSpiId")
        // activeSpiId is forwarded unchanged as the active step of the CLWE stepper.
        eventPublisher.onNext(
          AuthenticationService.Result.ClweResult.UpdateStepper(activeStep)
        )
      }
    } catch (e: JSONException) {
      // A JSON failure is logged, and the rest of the payload is not processed.
      component.events().error.onNext("Failed to parse Transmit policy payload ${e.message}")
    }

    // Completed with true on every path that reaches this line, including after a logged JSON
    // failure.
    return PromiseFuture<JsonDataProcessingResult, Void>().also {
      it.complete(JsonDataProcessingResult.create(true))
    }
  }

  /**
   * resetUIHandlerData does not touch the top-level combine flag, so this is the only reset of it
   * in this class.
   */
  fun resetCombineTrustFlag() {
    isCombineTrustPageWithAuthenticatorsFlag = false
  }

  /**
   * Starts a fresh TransmitUIHandlerData for a new flow and clears the active promise. Only the
   * verification approval session is carried over; enrollment flags, pending promises and all
   * other sessions are dropped. The top-level flags in this file keep their values.
   */
  internal fun resetUIHandlerData() {
    val verificationApprovalSession = uiHandlerData.verificationApprovalSession
    uiHandlerData = TransmitUIHandlerData().also {
      // Keep the approval session across resets
      it.verificationApprovalSession = verificationApprovalSession
    }
    setActivePromise(null)
  }

  /**
   * # Used for processing the available authenticator options in login flow
   *
   * @param options         The list of authentication options.
   * @param actionContext   The policy action.
   * @param clientContext   Client context provided via AuthenticationManager login methods.
   * @return Promise result with the authenticator selected
   */
  override fun selectAuthenticator(
    options: MutableList<AuthenticationOption>,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<AuthenticatorSelectionResult, Void> {
    // Each option's flags are logged one line each before any selection is made.
    component.events().debug.onNext(
      "Select authenticator actionContext = ${actionContext?.actionType} // ${actionContext?.altLabel} clientContext = $clientContext"
    )

    // For debugging purposes
    options.forEach {
      component.events().debug.onNext("Authenticator ${it.authenticator.name}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  default=${it.authenticator.defaultAuthenticator}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  enabled=${it.authenticator.enabled}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  expired=${it.authenticator.expired}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  locked=${it.authenticator.locked}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  registered=${it.authenticator.registered}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  supported=${it.authenticator.supportedOnDevice}")
      component.events().debug.onNext("--- [${it.authenticator.name}]  type=${it.authenticator.type.name}")
    }
    // A new selection promise is created for every call, and the options are stored so
    // userSelectedAuthenticator can match the user's tap later.
    uiHandlerData.selectAuthenticatorPromise = PromiseFuture()
    uiHandlerData.apply {
      authenticatorOptions = options
    }
    stopPerformanceTimers()
      // For example, one option with showAuthenticatorMenu false completes immediately with that
      // option and empties the stored list. Two options, or one option while the menu is
      // requested, go to the rules below.
      if(options.size == 1 && !uiHandlerData.showAuthenticatorMenu) {
      // If there's only one option and we aren't in the switch flow, automatically select it
        uiHandlerData.apply {
          authenticatorOptions = listOf()
        }.run {
          uiHandlerData.selectAuthenticatorPromise.complete(AuthenticatorSelectionResult.createSelectionRequest(options.first().authenticator))
        }
    } else {
        when {
          // During AUTH_VERIFY, the next method depends on the session that just ran. After
          // PASSWORD it is biometrics if AuthViewModel.biometricsEnabled, otherwise passcode.
          // After PASSCODE or BIOMETRICS it is password. Any other previous session, and any other
          // flow, opens the selection screen and leaves the promise for userSelectedAuthenticator.
          stateManager.getCurrentFLow() == TransmitStateManager.Flow.AUTH_VERIFY -> {
            when (stateManager.getPreviousSession()) {
              TransmitStateManager.Session.PASSWORD -> {
                // If the wanted option is not among options, the helper returns null and the
                // promise is completed with null.
                if(AuthViewModel.biometricsEnabled) {
                  uiHandlerData.selectAuthenticatorPromise.complete(
                    getBiometricsOption(options)?.let {
                      AuthenticatorSelectionResult.createSelectionRequest(it)
                    }
                  )
                } else {
                  uiHandlerData.selectAuthenticatorPromise.complete(
                    getPasscodeOption(options)?.let {
                      AuthenticatorSelectionResult.createSelectionRequest(it)
                    }
                  )
                }


              }
              TransmitStateManager.Session.PASSCODE,
              TransmitStateManager.Session.BIOMETRICS,
              -> {
                uiHandlerData.selectAuthenticatorPromise.complete(
                  getPasswordOption(options)?.let {
                    AuthenticatorSelectionResult.createSelectionRequest(it)
                  }
                )
              }
              else -> goToSelectAuthenticatorScreen(options)
            }
          }
          else -> goToSelectAuthenticatorScreen(options)
        }
    }
    // As a safety measure, always return a Promise even if we don't need it.
    // This will account for cases like resetting the flow and in the case of unenrolling.
    return uiHandlerData.selectAuthenticatorPromise
  }

  /**
   * Delegates to handleAuthenticationFallback with the promise that is returned here. That helper
   * completes it only when the user taps one of the recovery options.
   */
  override fun selectAuthenticatorFallbackAction(
    validOptions: List<AuthenticatorFallbackAction>,
    fallbackAuth: AuthenticatorDescription?,
    session: UIAuthenticatorSession<InputResponseType?>,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): PromiseFuture<AuthenticatorFallbackAction, Void> {
    return PromiseFuture<AuthenticatorFallbackAction, Void>().apply {
      handleAuthenticationFallback(session as UIAuthenticatorSession<InputResponseType>, validOptions, fallbackAuth, this)
    }
  }

  /**
   * Passing null, as resetUIHandlerData does, leaves no active promise.
   */
  override fun setActivePromise(activePromise: PromiseFuture<*, *>?) {
    this.activePromise = activePromise
  }

  /**
   * Disabled authenticators are always excluded from the SDK's menu.
   */
  override fun shouldIncludeDisabledAuthenticatorsInMenu(
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ): Boolean {
    return false
  }

  /**
   * Answers false whenever an approvals session already exists, so results ask for a new
   * mobile-approve session only when none is held and uiHandlerData.startMobileApproveSession is
   * true.
   */
  fun shouldStartMobileApproveSession(): Boolean {
    if (uiHandlerData.verificationApprovalSession != null)
      return false
    return uiHandlerData.startMobileApproveSession
  }

  override fun startActivity(
    intent: Intent,
    reason: StartActivityReason,
    actionContext: PolicyAction?,
    clientContext: Map<String, Any>?
  ) {
    // Activity launches requested by the SDK are not handled
  }

  /**
   * Loading(true) here and Loading(false) in endActivityIndicator bracket the SDK's background
   * work for the UI.
   */
  override fun startActivityIndicator(actionContext: PolicyAction?, clientContext: Map<String, Any>?) {
    eventPublisher.onNext(AuthenticationService.Result.Loading(true))
  }

  // Helper Functions

  fun userSelectedAuthenticator(
    authenticator: Authenticator
  ) {
    // Called by the app when the user taps an authenticator. It does nothing once the selection
    // promise is settled, so a second tap cannot complete it twice. The tap is matched by
    // transmitAuthenticatorID against the stored options: a match completes with a selection
    // request and empties the list, and no match completes with an abort request.
    if (!uiHandlerData.selectAuthenticatorPromise.isDone && !uiHandlerData.selectAuthenticatorPromise.isCancelled) {
      uiHandlerData.selectAuthenticatorPromise.complete(
        (uiHandlerData.authenticatorOptions.firstOrNull { option -> option.authenticator.authenticatorId == authenticator.transmitAuthenticatorID }?.let { selectedOption ->
          uiHandlerData.apply {
            authenticatorOptions = listOf()
          }.run {
            AuthenticatorSelectionResult.createSelectionRequest(selectedOption.authenticator)
          }
        } ?: run {
          AuthenticatorSelectionResult.createAbortRequest()
        })
      )
    }
  }

  /**
   * Resets switchLoginBtnPressed, translates the options into a sorted list, records
   * SELECT_AUTHENTICATOR and publishes SwitchLoginMethod with the combine flag and flowID. The
   * selection promise is left for userSelectedAuthenticator to complete.
   */
  private fun goToSelectAuthenticatorScreen(options: List<AuthenticationOption>) {
    val authenticators = Authenticators()
    uiHandlerData.switchLoginBtnPressed = false
    // Preferred authenticators are not offered in the selection list
    options.map {
      // For example, ids "pin" and "Preferred_Pin" produce a list with only the "pin" entry. The
      // masked phone number is passed in for labelling.
      if (!it.authenticator.authenticatorId.lowercase().contains(PREFERRED_FILTER)) {
        authenticators.add(
          translateAuthenticator(context, it.authenticator, uiHandlerData.maskedPhoneNumber)
        )
      }
    }
    // Sorting happens after filtering, so dropped preferred entries never affect the order.
    val sortedAuthenticators = Authenticators.sort(authenticators)
    stateManager.updateSession(TransmitStateManager.Session.SELECT_AUTHENTICATOR)
    eventPublisher.onNext(
      AuthenticationService.Result.SwitchLoginMethod(
        sortedAuthenticators,
        isCombineTrustPageWithAuthenticatorsFlag,
        flowID
      )
    )
  }

  /**
   * The session and fallback description are not used here.
   */
  private fun handleAuthenticationFallback(
    session: UIAuthenticatorSession<InputResponseType>,
    availableFallbacks: List<AuthenticatorFallbackAction>,
    fallbackDescription: AuthenticatorDescription?,
    promise: PromiseFuture<AuthenticatorFallbackAction, Void>
  ) {
    // With no fallbacks at all, ChangeUser sends the user back to user selection and this promise
    // is not completed. Otherwise the login failure message is shown with one button per fallback,
    // and each button completes the promise.
    if (availableFallbacks.isEmpty()) {
      eventPublisher.onNext(AuthenticationService.Result.ChangeUser)
    } else {
      eventPublisher.onNext(
        AuthenticationService.Result.Error(
          AuthError.DisplayRecoveries(
            context.getString(R.string.sws_error_login_failure_message),
            translateFallbackMethods(availableFallbacks, promise)
          )
        )
      )
    }
  }

  /**
   * There are three outcomes. No valid options publishes ChangeUser. A biometric login that is not
   * a registration answers SelectMethod at once if it is offered, and otherwise returns with the
   * promise pending. Any other case shows the failure message with one button per option.
   */
  private fun handleSessionCancellation(
    validOptions: List<ControlRequestType>,
    session: UIAuthenticatorSession<InputResponseType>,
    promise: PromiseFuture<ControlRequest, Void>
  ) {
    // The biometric check relies on the session slots still being set; their nullifySession
    // callbacks empty them when those sessions end.
    if (validOptions.isNotEmpty()) {
      val selectMethod = validOptions.firstOrNull { it == ControlRequestType.SelectMethod }
      // A cancelled biometric login goes straight back to the method selection
      if (!uiHandlerData.isBiometricRegistrationMode &&
        (uiHandlerData.androidPieBiometricSession != null || uiHandlerData.deviceBiometricSession != null)
      ) {
        // When SelectMethod is not among validOptions, the early return below leaves the promise
        // without an answer from this helper.
        selectMethod?.let {
          promise.complete(ControlRequest.create(it))
        }
        return
      }
      eventPublisher.onNext(
        AuthenticationService.Result.Error(
          AuthError.DisplayRecoveries(
            context.getString(R.string.sws_error_login_failure_message),
            translateSessionCancellationOptions(validOptions, promise)
          )
        )
      )
    } else {
      eventPublisher.onNext(AuthenticationService.Result.ChangeUser)
    }
  }

  /**
   * Chooses the timer name from the previous session and the DRS feature flag, then stops it. For
   * example, PASSWORD with the flag on stops "Password Authenticate DRS Performance". Any other
   * previous session gives an empty name, which is still passed to stopPerformanceTimer.
   */
  private fun stopPerformanceTimers() {
    val stopPerformanceTimer = component.authentication().config().stopPerformanceTimer
    val timerName = if (component.authentication().provideDRSFeatureFlag()) {
      when (stateManager.getPreviousSession()) {
        TransmitStateManager.Session.PASSWORD -> "Password Authenticate DRS Performance"
        TransmitStateManager.Session.PASSCODE -> "Passcode Authenticate DRS Performance"
        TransmitStateManager.Session.BIOMETRICS -> "Biometrics Authenticate DRS Performance"
        else -> ""
      }
    } else {
      when (stateManager.getPreviousSession()) {
        TransmitStateManager.Session.PASSWORD -> "Password Authenticate Performance"
        TransmitStateManager.Session.PASSCODE -> "Passcode Authenticate Performance"
        TransmitStateManager.Session.BIOMETRICS -> "Biometrics Authenticate Performance"
        else -> ""
      }
    }
    stopPerformanceTimer(timerName)
  }

  /**
   * Maps each fallback action to a labelled button, keeping the SDK's order. AuthMenu and Fallback
   * share the switch-method label but complete the promise with their own action.
   */
  private fun translateFallbackMethods(
    availableFallbacks: List<AuthenticatorFallbackAction>,
    promise: PromiseFuture<AuthenticatorFallbackAction, Void>
  ): List<Option> {
    val options = mutableListOf<Option>()
    for (action in availableFallbacks) {
      options.add(
        when (action) {
          AuthenticatorFallbackAction.AuthMenu -> Option(context.getString(R.string.sws_switch_login_method)) {
            promise.complete(action)
          }
          AuthenticatorFallbackAction.Retry -> Option(context.getString(R.string.sws_retry)) {
            promise.complete(action)
          }
          // Switching user also removes the stored device-info flag and publishes ChangeUser,
          // after the promise has been completed.
          AuthenticatorFallbackAction.Cancel -> Option(context.getString(R.string.sws_switch_user)) {
            component.data().remove("GATHER_DEVICE_INFO_KEY")
            promise.complete(action)
            eventPublisher.onNext(AuthenticationService.Result.ChangeUser)
          }
          AuthenticatorFallbackAction.Fallback -> Option(context.getString(R.string.sws_switch_login_method)) {
            promise.complete(action)
          }
        }
      )
    }
    return options
  }

  /**
   * Maps each cancellation option to a labelled button in the SDK's order; each button completes
   * the promise with a ControlRequest.
   */
  private fun translateSessionCancellationOptions(
    availableOptions: List<ControlRequestType>,
    promise: PromiseFuture<ControlRequest, Void>
  ): List<Option> {
    val options = mutableListOf<Option>()
    for (type in availableOptions) {
      options.add(
        when (type) {
          ControlRequestType.CancelAuthenticator -> Option(context.getString(R.string.sws_cancel)) {
            component.data().remove("GATHER_DEVICE_INFO_KEY")
            promise.complete(ControlRequest.create(type))
          }
          ControlRequestType.RetryAuthenticator -> Option(context.getString(R.string.sws_retry)) {
            promise.complete(ControlRequest.create(type))
          }
          ControlRequestType.ChangeMethod -> Option(context.getString(R.string.sws_switch_login_method)) {
            // ChangeMethod itself is not sent back. The request created is SelectMethod, so both
            // options behave as a method switch.
            promise.complete(ControlRequest.create(ControlRequestType.SelectMethod))
          }
          ControlRequestType.SelectMethod -> Option(context.getString(R.string.sws_switch_login_method)) {
            promise.complete(ControlRequest.create(type))
          }
          // CancelAuthenticator and AbortAuthentication both remove GATHER_DEVICE_INFO_KEY, but
          // only AbortAuthentication also publishes ChangeUser.
          ControlRequestType.AbortAuthentication -> Option(context.getString(R.string.sws_switch_user)) {
            component.data().remove("GATHER_DEVICE_INFO_KEY")
            promise.complete(ControlRequest.create(type))
            eventPublisher.onNext(AuthenticationService.Result.ChangeUser)
          }
        }
      )
    }
    return options
  }

}
