/*
 * Hosts the authentication screens: a Navigation graph of fragments for login, forgot password,
 * mobile approve and the auth-verify re-check, all driven by an AuthViewModel. The companion
 * builds the launch Intent, and onCreate reads its extras back to pick the theme, the start
 * destination and the arguments for the first fragment. Control runs in a loop. User input and
 * dialog answers go out as AuthView.Action values through authPublisher, which the view model
 * takes in through registerActions. The view model answers through LiveData with State objects to
 * render and one-off Event objects to handle. initialPage, set in onCreate, sends each state and
 * event either to the auth-verify handlers or to the general auth handlers, and finish reports to
 * host listeners and resets the shared flow state.
 */
package com.fenratia.mobile.auth.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.AuthNavigationGraphDirections
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.types.AuthContexts
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.data.types.FlowTypes
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies
import com.fenratia.mobile.auth.data.types.OTPSessionType
import com.fenratia.mobile.auth.databinding.SwsActivityAuthBinding
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import com.fenratia.mobile.auth.presentation.confirmation.ContinueAction
import com.fenratia.mobile.auth.presentation.confirmation.SymantecConfirmationDialogFragment
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.common_text_extensions.getColorFromAttr
import com.fenratia.mobile.commoninterface.CountWithExtras
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.extensions.negativeButton
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.extensions.showDialog
import com.fenratia.mobile.components.util.hideKeyboard
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.json.JSONObject

class AuthActivity :
  BaseAuthActivity(),
  AuthView {

  companion object {

    /**
     * Intent extra keys. The public ones are also reused as Bundle keys for the start fragment's
     * arguments in onCreate and goToSelectLoginID, so fragments read them under the same names.
     */
    const val TOS_GUEST_PASS: String = "guest.pass"
    const val FIRST_TOS_GUEST_PASS = "first.guest.pass"

    /**
     * Holds InitialPage as its ordinal, so getIntent and onCreate depend on the enum keeping the
     * same entry order.
     */
    private const val INITIAL_PAGE = "initial.page"

    const val REFRESH_TOKEN = "refresh.token"
    const val DEVICE_ID = "device.id"
    const val USER_NAME = "user.name"
    const val USER_ID = "auth.userid"
    const val EXTERNAL_ACCESS_TOKEN = "auth.eat"
    const val AUTH_VERIFY_CANCEL_TEXT = "auth.verify.cancel.text"

    /**
     * Read back from the intent when the password screen is opened; the passcode flag is also
     * copied into the component data store under "ENROLL_PASSCODE" in onCreate.
     */
    private const val FORCE_REGISTER_PASSCODE = "force.register.passcode"
    private const val FORCE_REGISTER_BIOMETRIC = "force.register.biometric"

    /**
     * LOGOUT_AFTER_AUTHENTICATION boolean flag is used to
     * identify if user wants to log out or not after authentication
     * */
    private const val LOGOUT_AFTER_AUTHENTICATION = "log.out"

    /**
     * Style resource id applied in onCreate before super.onCreate; when the extra is missing,
     * onCreate reads 0.
     */
    const val THEME = "extra.theme"

    private var SESSION_ID: String = ""

    /**
     * Builds the launch intent for the mobile approve flow. This method only ever sets
     * VerificationApprovalSession.fromPostLogin to true and never back to false, so a false
     * argument leaves any earlier value in place. That flag later picks the AuthContext in
     * setNavigationGraph and the OK action in showRestartDialog.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getMobileApproveIntent(
      context: Context,
      transmitUserId: String? = null,
      transmitEAT: String? = null,
      @StyleRes theme: Int = R.style.Unified,
      showTransitionPage: Boolean = false,
      fromPostLogin: Boolean = false
    ): Intent {
      if (fromPostLogin) {
        VerificationApprovalSession.fromPostLogin = true
      }

      // For example, true starts the graph on authenticatedMobileApproveLoadingFragment with the
      // progress bar disabled, and false starts it on approve_transaction_request_fragment.
      val initialPage = if (showTransitionPage) {
        InitialPage.AUTHENTICATED_MOBILE_APPROVE_LOADING
      } else {
        InitialPage.APPROVAL_TRANSACTION
      }

      // Refresh token, device id and username stay at their empty defaults and shouldLogout stays
      // true, so a finished login from this intent sends Reset.
      return getIntent(
        context = context,
        theme = theme,
        userId = transmitUserId,
        eat = transmitEAT,
        initialPage = initialPage
      )
    }

    @JvmOverloads
    fun start(
      context: Context,
      @StyleRes theme: Int,
      refreshToken: String = "",
      deviceId: String = "",
      username: String = "",
      forceRegisterPasscode: Boolean = false,
      forceRegisterBiometric: Boolean = false,
      intentFlags: Int? = null,
      shouldLogout: Boolean = true,
      initialPage: InitialPage = InitialPage.LOGIN_ID,
      guestPass: Boolean = false,
      firstGuestPassLogin: Boolean = false
    ) {
      val intent = getIntent(
        context,
        theme,
        refreshToken,
        deviceId,
        username,
        forceRegisterPasscode,
        forceRegisterBiometric,
        shouldLogout,
        userId = null,
        eat = null,
        initialPage = initialPage,
        authVerifyText = "",
        guestPass = guestPass,
        firstGuestPassLogin = firstGuestPassLogin
      )

      // Add any additional intent flags if needed
      if (intentFlags.isNotNull()) {
        // The check above makes the non-null assertion hold. addFlags ORs these flags with any
        // FLAG_ACTIVITY_NO_ANIMATION that getIntent set for AUTH_VERIFY.
        intent.addFlags(intentFlags!!)
      }

      // Start the activity
      context.startActivity(intent)
    }

    @Suppress("LabeledExpression")
    fun getIntent(
      context: Context,
      @StyleRes theme: Int,
      refreshToken: String = "",
      deviceId: String = "",
      username: String = "",
      forceRegisterPasscode: Boolean = false,
      forceRegisterBiometric: Boolean = false,
      shouldLogout: Boolean = true,
      userId: String? = null,
      eat: String? = null,
      initialPage: InitialPage = InitialPage.LOGIN_ID,
      authVerifyText: String = "",
      guestPass: Boolean = false,
      firstGuestPassLogin: Boolean = false
    ): Intent {

      // Every extra is written on every call, even empty strings and false values, so the `?: ""`
      // fallbacks in onCreate only apply to the nullable values.
      return Intent(context, AuthActivity::class.java).apply {
        putExtra(THEME, theme)
        putExtra(REFRESH_TOKEN, refreshToken)
        putExtra(DEVICE_ID, deviceId)
        putExtra(USER_NAME, username)
        putExtra(FORCE_REGISTER_PASSCODE, forceRegisterPasscode)
        putExtra(FORCE_REGISTER_BIOMETRIC, forceRegisterBiometric)
        putExtra(LOGOUT_AFTER_AUTHENTICATION, shouldLogout)

        // Only the AUTH_VERIFY page carries the cancel text and opens without animation. For other
        // pages the extra is absent and onCreate falls back to the sws_auth_verify_log_out string.
        if (initialPage == InitialPage.AUTH_VERIFY) {
          putExtra(AUTH_VERIFY_CANCEL_TEXT, authVerifyText)
          addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) // Opens without a transition animation
        }

        putExtra(INITIAL_PAGE, initialPage.ordinal)
        // USER_ID is added only when non-null, while EXTERNAL_ACCESS_TOKEN is put even when null.
        // onCreate turns either absence into an empty string.
        userId?.let { putExtra(USER_ID, it) }
        putExtra(EXTERNAL_ACCESS_TOKEN, eat)

        putExtra(TOS_GUEST_PASS, guestPass)
        putExtra(FIRST_TOS_GUEST_PASS, firstGuestPassLogin)
      }
    }
  }

  /**
   * Gives access to the authentication config and its listeners, analytics, feature flags, the SDK
   * handle and the data() key-value store that the flows share.
   */
  @Inject
  lateinit var rootComponent: AuthenticationRootComponent

  @Inject
  lateinit var analyticsUtils: AnalyticsUtils

  @Inject
  lateinit var mViewModelFactory: ViewModelProvider.Factory

  /**
   * Bottom sheet used as the biometric prompt. It is assigned in onCreate, and backPressed,
   * onPause and collapseBottomSheet read it, so they rely on onCreate having run.
   */
  private lateinit var androidPieBiometricBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

  /**
   * Outgoing action stream. A PublishSubject does not replay, so anything emitted before the view
   * model subscribes in registerActions is lost; this is why ResetUIHandlerParams is sent only at
   * the end of onCreate.
   */
  private val authPublisher = PublishSubject.create<AuthView.Action>()

  /**
   * Alias for the shared state manager object. setNavigationGraph records the current flow here,
   * and finish resets it to NO_CURRENT_FLOW.
   */
  private val stateManager = TransmitStateManager

  private lateinit var navController: NavController

  private lateinit var mViewModel: AuthViewModel

  private lateinit var binding: SwsActivityAuthBinding

  private lateinit var textMasking: AuthTextTools

  private var navHostFragment: Fragment? = null

  /**
   * Copied from the intent in onCreate. refreshToken and username are cleared on ChangedUser, so
   * the next select-user screen receives an empty refresh token.
   */
  private var refreshToken = ""
  private var deviceId = ""
  private var username = ""
  private var userId = ""
  private var eat = ""
  /**
   * After onCreate it holds either the caller's non-empty text or the sws_auth_verify_log_out
   * string, and it is passed to each auth-verify password screen.
   */
  private var authVerifyCancelText: String? = null
  /**
   * Set only by terminateAuthentication; it tells onDestroy to skip its Reset action.
   */
  private var manuallyLoggedOut = false
  /**
   * Tracks whether showBackArrow ran, so onCreateOptionsMenu, which can run later, still hides the
   * close item.
   */
  private var isBackArrowShowing = false
  /**
   * True while the forgot password flow is active. It changes back press handling, the close
   * button, user id masking, the OTP recovery flag and the force-change-password header.
   */
  private var isPasswordForgot = false
  /**
   * Starts true, so home and close taps are ignored until the first render clears it; Loading
   * states then set it from the state.
   */
  private var isLoading = true
  private var activityMenu: Menu? = null
  private var isFirstTOSGuestPassLogin = false

  /**
   * Decoded from the intent in onCreate. It decides routing in eventHandler and render, and it
   * changes afterwards only when the end-forgot-password dialog resets it to LOGIN_ID.
   */
  private var initialPage = InitialPage.LOGIN_ID

  /**
   * Sent as "LoginMethod" in the auth-verify failed and success events. It stays "Biometric" until
   * an auth-verify password screen is shown.
   */
  private var analyticsLoginMethod = "Biometric"

  /**
   * Passed through the intent as an ordinal, so getIntent and onCreate rely on this declaration
   * order.
   */
  enum class InitialPage {
    // Login flow
    LOGIN_ID,
    FORGOT_PASSWORD,

    // Approve flow
    APPROVAL_TRANSACTION,
    AUTHENTICATED_MOBILE_APPROVE_LOADING,

    // AuthVerify flow
    AUTH_VERIFY,
  }

  /**
   * Read from the config on every access, so each call site sees the current value.
   */
  private val enableBackArrow: Boolean
    get() = rootComponent.authentication().config().enableBackArrow

  /**
   * Registered in onCreate with enabled set to true, so it replaces the default back behaviour for
   * the whole activity. The branch order matters: the destination checks come first, so back on
   * the transaction request screen does nothing even if the bottom sheet is expanded. The fallback
   * sends CancelButtonPressed and leaves the outcome to the view model.
   */
  private val backPressed = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      when {
        // Back press is ignored on the transaction request screen
        navController.currentDestination?.id == R.id.approve_transaction_request_fragment -> {
          // Disable user interaction for this case
        }

        // Goes through the finish override, which logs the cancel and calls the approve onComplete
        // listener for this destination.
        navController.currentDestination?.id == R.id.approve_confirmation_fragment -> {
          finish()
        }

        androidPieBiometricBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
          collapseBottomSheet()
        }

        isPasswordForgot -> {
          cancelForgotPasswordFlow()
        }

        else -> {
          authPublisher.onNext(AuthView.Action.CancelButtonPressed)
        }
      }
    }
  }

  /**
   * The view model subscribes to this stream when onCreate calls registerActions.
   */
  override fun actions(): ObservableSource<AuthView.Action> = authPublisher

  /**
   * Every exit path, including leaveActivity, cancelAuthenticationFlow and
   * terminateAuthentication, passes through here. On either approve destination, any finish counts
   * as a cancel for analytics and fires the approve onComplete listener. After that, the shared
   * flow is cleared and the login type reset for all destinations before the activity closes.
   */
  override fun finish() {
    when (navController.currentDestination?.id) {
      R.id.approve_transaction_request_fragment -> {
        analyticsUtils.logAction("Auth_Canceled")
        analyticsUtils.stopTimer("Auth_Cancel")
        rootComponent.authentication().config().approveCompleteListeners.onComplete.invoke()
      }

      R.id.approve_confirmation_fragment -> {
        analyticsUtils.logAction("Auth_Canceled")
        analyticsUtils.stopTimer("Auth_Cancel")
        rootComponent.authentication().config().approveCompleteListeners.onComplete.invoke()
      }
    }
    stateManager.updateFlow(TransmitStateManager.Flow.NO_CURRENT_FLOW)
    resetLoginToBrokerage()
    super.finish()
  }

  /**
   * Central method to handle events coming from the view model
   * Hides the login unavailable banner and routes the event
   * to the handler of the current flow
   * @param viewEvent the event to handle
   */
  override fun eventHandler(viewEvent: AuthView.Event) {
    // Any event clears the banner, so it stays visible only until the next event.
    binding.loginUnavailableErrorBanner.visibility = View.GONE
    when (initialPage) {
      InitialPage.AUTH_VERIFY -> verifyEventHandler(viewEvent)
      else -> authEventHandler(viewEvent)
    }
  }

  /**
   * Central method to reflect the state in the view
   * This centralized logic helps to know current state of the flow
   * @param state represents the current state of the flow which we have to render
   */
  override fun render(state: AuthView.State) {
    when (initialPage) {
      InitialPage.AUTH_VERIFY -> verifyRender(state)
      else -> authRender(state)
    }
  }

  /**
   * Reports a failed auth-verify attempt with the login method in use at that moment.
   */
  private fun analyticsLogAuthenticationAttemptFailed() {
    rootComponent.authentication().analytics().track(
      object : CountWithExtras {
        override val name = "AuthVerifyAttemptFailed"
        override val params = mapOf(
          Pair("LoginMethod", analyticsLoginMethod),
        )
      },
    )
  }

  private fun authEventHandler(viewEvent: AuthView.Event) {
    // Restores the action bar and the opaque background. Events that verifyEventHandler delegates
    // here first had the transparent style applied, so they end up opaque.
    setTransparentBackground(false)
    when (viewEvent) {
      is AuthView.Event.GoToLogin -> {
        goToSelectLoginID(viewEvent.shouldRemember)
      }

      is AuthView.Event.PasswordLocked -> {
        if (enableBackArrow) {
          showBackArrow()
        }

        // During forgot password the user id is passed as received; otherwise AuthTextTools masks
        // it before the password screen shows it.
        val maskedUserId = if (isPasswordForgot) {
          viewEvent.userId
        } else {
          textMasking.maskedString(viewEvent.userId)
        }

        val passwordActionDestination = AuthNavigationGraphDirections.actionNavigatePassword(
          maskedUserId,
          viewEvent.isBiometricEnrolled,
          viewEvent.isPasscodeEnrolled,
          viewEvent.isPasscodeLocked,
          intent.getBooleanExtra(FORCE_REGISTER_PASSCODE, false),
          intent.getBooleanExtra(FORCE_REGISTER_BIOMETRIC, false),
          isPasswordForgot,
          AuthUtils.isTOSGuestPass,
        )
        // Only sets isEnabled on the bar. A later Loading state shows the spinner only when the
        // bar is enabled, so true here allows a spinner over the password screen.
        enableProgressBar(true)
        navController.navigate(passwordActionDestination)
        // Cleared after the navigation arguments are built, so the password screen receives true
        // once and later events see false.
        isPasswordForgot = false
        setHeader("")
      }

      is AuthView.Event.PasswordForgot -> {
        isPasswordForgot = true
        showCancelButton()
        setHeader(getString(R.string.sws_reset_password_dialog_option), true)

        // The enhancement flag is read again on each navigation instead of being cached.
        val setForgotPasswordDestination = AuthNavigationGraphDirections.actionPasswordForgot().apply {
          this.isEnhancedFYPEnabled = rootComponent.authentication().provideFYPEnhancementFeatureFlag()
        }
        navController.navigate(setForgotPasswordDestination)
      }

      is AuthView.Event.ConfirmationFormView -> {
        enableProgressBar(false)

        val confirmIdentityFormDestination = AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm().apply {
          this.isEnhancedFYPEnabled = rootComponent.authentication().provideFYPEnhancementFeatureFlag()
        }
        navController.navigate(confirmIdentityFormDestination)
      }

      is AuthView.Event.SecurityQuestionFormView -> {
        enableProgressBar(false)

        val accessRecoveryFormViewDestination = AuthNavigationGraphDirections.actionNavigateSecurityQuestion(
          viewEvent.question,
        )
        navController.navigate(accessRecoveryFormViewDestination)
      }

      is AuthView.Event.ChangedUser -> {
        // Clears the remembered refresh token before returning to login ID selection, so the new
        // select-user bundle carries an empty token.
        refreshToken = ""
        username = ""

        goToSelectLoginID()
      }

      is AuthView.Event.PasscodeLocked -> {
        // The passcode screen receives the user id and the passcode length unchanged from the
        // event.
        val passcodeDestination = AuthNavigationGraphDirections.actionNavigatePasscode(
          viewEvent.userId,
          viewEvent.length,
        )
        enableProgressBar(true)
        navController.navigate(passcodeDestination)
        setHeader("")
      }

      is AuthView.Event.TOTPLocked -> {
        val totpDestination = AuthNavigationGraphDirections.actionNavigateTotpAuth(
          viewEvent.userId,
          viewEvent.isTotpInPassword ?: false,
        )
        enableProgressBar(false)
        navController.navigate(totpDestination)
      }

      is AuthView.Event.OTPLocked -> {
        // isRecovery comes from isPasswordForgot, so an OTP step reached from forgot password runs
        // as a recovery session.
        val sessionType = OTPSessionType(
          autoExecuted = viewEvent.autoExecuted,
          totpInput = viewEvent.isTotpInPassword,
          isCorrectCode = viewEvent.isSecurityCodeCorrect,
          isCombineTrustPageWithAuthenticatorsFlag = viewEvent.isCombineTrustPageWithAuthenticatorsFlag,
          isTrustedDeviceFlag = viewEvent.isTrustedDevice,
          isRecovery = isPasswordForgot,
        )

        val securityCodeBodies = OTPSecurityCodeBodies(
          textMeBody = R.string.sws_text_delivery_sent,
          callMeBody = R.string.sws_phone_delivery_sent,
          emailMeBody = R.string.sws_email_delivery_sent,
        )

        val otpNavDirections = AuthNavigationGraphDirections.actionNavigateOTP(
          viewEvent.possibleTargets,
          viewEvent.loginID,
          sessionType,
          securityCodeBodies,
        )

        enableProgressBar(false)
        navController.navigate(otpNavDirections)
      }

      is AuthView.Event.TokenLocked -> {
        // Null flags fall back to the ordinary case: TOTP not in the password, code correct,
        // device trusted and the choose-another-method button shown.
        val tokenNavDirections = AuthNavigationGraphDirections.actionNavigateToken(
          viewEvent.userId,
          viewEvent.target,
          viewEvent.isTotpInPassword ?: false,
          viewEvent.isSecurityCodeCorrect ?: true,
          viewEvent.isTrustedDevice ?: true,
          viewEvent.hideChooseAntherMethodButton ?: false,
        )
        enableProgressBar(false)
        navController.navigate(tokenNavDirections)
      }

      is AuthView.Event.RegisterPasscode -> {
        val passcodeRegistrationNavDirections = AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(
          viewEvent.userId,
          viewEvent.length,
          true,
        )
        enableProgressBar(false)
        navController.navigate(passcodeRegistrationNavDirections)
        setHeader("")
      }

      is AuthView.Event.ShowTotp -> {
        val totpNavDirections = AuthNavigationGraphDirections.actionNavigateTotp()
        // The TOTP screen gets the user and provisionTotp set to false.
        totpNavDirections.user = viewEvent.userId
        totpNavDirections.provisionTotp = false
        enableProgressBar(false)
        navController.navigate(totpNavDirections)
      }

      is AuthView.Event.ForceChangePassword -> {
        enableProgressBar(false)
        val forceChangePasswordNavDirection = AuthNavigationGraphDirections
          .actionNavigateForceChangePassword(
            isPasswordForgot,
          )
        navController.navigate(forceChangePasswordNavDirection)
        // Inside forgot password the reset-password header stays; otherwise the title is cleared.
        if (!isPasswordForgot) {
          setHeader("")
        }
      }

      is AuthView.Event.SymantecEnrollment -> {
        enableProgressBar(false)
        navController.navigate(R.id.action_navigateSymantecEnroll)
        setHeader("")
      }

      is AuthView.Event.ForceChangeSecurityQuestions -> {
        enableProgressBar(false)
        navController.navigate(R.id.action_navigateForceChangeSecurityQuestion)
        setHeader("")
      }

      is AuthView.Event.SwitchLoginMethod -> {
        // flowID is matched against the FlowTypes type values. An id that matches none of them
        // navigates nowhere, but the header is still cleared.
        when (viewEvent.flowID) {
          FlowTypes.DEFAULT.type -> {
            enableProgressBar(true)
            navController.navigate(AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(viewEvent.authenticators))
          }

          FlowTypes.DEVICE_ID.type -> {
            enableProgressBar(false)
            navController.navigate(AuthNavigationGraphDirections.actionNavigateOtpMethod(viewEvent.authenticators))
          }

          FlowTypes.CAP.type -> {
            enableProgressBar(false)
            navController.navigate(AuthNavigationGraphDirections.actionNavigateCapMethod(viewEvent.authenticators))
          }

          FlowTypes.RBA.type -> {
            enableProgressBar(false)
            navController.navigate(AuthNavigationGraphDirections.actionNavigateRbaMethod(viewEvent.authenticators))
          }
        }
        setHeader("")
      }

      is AuthView.Event.ForceChangeLogin -> {
        enableProgressBar(false)
        navController.navigate(R.id.action_navigateForceChangeLogin)
        setHeader("")
      }

      is AuthView.Event.ForceChangeLoginSuccess -> {
        enableProgressBar(false)
        navController.navigate(R.id.action_navigateForceChangeLoginSuccess)
        setHeader("")
      }

      is AuthView.Event.InitializeAuthenticationApproval -> {
        val authenticationApprovalNavDirections = AuthNavigationGraphDirections
          .actionNavigateAuthenticationApproval(viewEvent.hideUseDifferentMethodButton)
        enableProgressBar(true)
        navController.navigate(authenticationApprovalNavDirections)
        setHeader("")
      }

      is AuthView.Event.AuthenticationApprovalPending -> {
        val authenticationApprovalNavDirections = AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(
          false,
        )

        enableProgressBar(true)
        navController.navigate(authenticationApprovalNavDirections)
        setHeader("")
      }

      is AuthView.Event.CloseAuthentication -> {
        // The host's failure listener runs before finish, and finish then does its own cleanup.
        rootComponent.authentication().config().authListeners.onFailure.invoke()
        finish()
      }

      is AuthView.Event.MobileApprove.GoToMobileApprove -> {
        // Records in the shared data store whether the approval was reached from auth verify or
        // from login.
        when (initialPage) {
          InitialPage.AUTH_VERIFY -> {
            rootComponent.data().put("AuthContext", AuthContexts.AUTH_VERIFY.type)
          }
          else -> {
            rootComponent.data().put("AuthContext", AuthContexts.LOGIN.type)
          }
        }

        // Stops the Auth_Finish timer and hands isSessionStarted to the approve transaction
        // screen.
        analyticsUtils.stopTimer("Auth_Finish")
        setHeader("")
        navController.navigate(AuthNavigationGraphDirections.actionApproveTransaction().apply {
          this.isSessionStarted = viewEvent.isSessionStarted
        })
      }

      is AuthView.Event.MobileApprove.ShowConfirmation -> {
        setHeader("")
        mViewModel.hideActionBar = false

        if (viewEvent.allApprovalsExpired) {
          showBackArrow()
        }

        // isDeny also becomes true on timeout. For example, isDeny=false and isTimeOut=true gives
        // isDeny=true and isTimeOut=true. The back arrow appears only when all approvals expired,
        // and hideActionBar is set to false so later events keep the action bar.
        navController.navigate(AuthNavigationGraphDirections.actionApproveConfirmation().apply {
          this.isDeny = viewEvent.isDeny || viewEvent.isTimeOut
          this.isTimeOut = viewEvent.isTimeOut
          this.allApprovalsExpired = viewEvent.allApprovalsExpired
          this.isRMA = viewEvent.isRMA
        })
      }

      is AuthView.Event.Error -> {
        // An error with displayError false is dropped. When shown, both dialog callbacks send
        // ClearErrorState, so the view model clears the error however the dialog closes.
        if (viewEvent.displayError) {
          showErrorDialog(
            title = viewEvent.title,
            message = viewEvent.message,
            {
              authPublisher.onNext(AuthView.Action.ClearErrorState())
            },
            {
              authPublisher.onNext(
                AuthView.Action.ClearErrorState(),
              )
            },
          )
        }
      }

      is AuthView.Event.AuthenticatorError -> {
        showAuthenticatorErrorDialog(viewEvent.displayMessage, viewEvent.options, viewEvent.title)
      }
      else -> {}
    }
  }

  /**
   * Every state first clears isLoading and hides the spinner; only the Loading branch can show it
   * again.
   */
  private fun authRender(state: AuthView.State) {
    isLoading = false
    binding.authActivityProgressBar.visibility = View.GONE
    when (state) {
      is AuthView.State.FinishAuthentication -> {
        analyticsUtils.stopTimer("Auth_Finish")

        // Listener arguments are positional. This path passes the auth code with empty token
        // fields and a timeout of 0, while FinishedLogin below passes the external and refresh
        // tokens, the timeout and the user id twice. The session id is read from the data store
        // under "SESSION_ID_KEY".
        rootComponent.authentication().config().authListeners.onComplete.invoke(
          state.userId,
          state.authCode,
          rootComponent.data().fetch("SESSION_ID_KEY"),
          "",
          "",
          0,
          "",
          state.additionalJSON ?: JSONObject(),
        )

        // Reset is sent unless the caller launched with shouldLogout=false; a missing extra counts
        // as true.
        if (intent.getBooleanExtra(LOGOUT_AFTER_AUTHENTICATION, true)) {
          authPublisher.onNext(AuthView.Action.Reset)
        }

        enableProgressBar(false)

        finish()
      }

      is AuthView.State.FinishedLogin -> {
        analyticsUtils.stopTimer("Auth_Finish")

        rootComponent.authentication().config().authListeners.onComplete.invoke(
          state.userId,
          "",
          rootComponent.data().fetch("SESSION_ID_KEY"),
          state.externalToken,
          state.refreshToken,
          state.externalTimeout,
          state.userId,
          state.additionalJSON ?: JSONObject(),
        )

        if (intent.getBooleanExtra(LOGOUT_AFTER_AUTHENTICATION, true)) {
          authPublisher.onNext(AuthView.Action.Reset)
        }

        enableProgressBar(false)

        finish()
      }

      is AuthView.State.Initialized -> {
        // FORGOT_PASSWORD opens the forgot password screen with the reset header and close button,
        // and LOGIN_ID asks the view model to go to login. Every other page ignores this state
        // because its graph already starts on the right screen.
        collapseBottomSheet()
        when (initialPage) {
          InitialPage.FORGOT_PASSWORD -> {
            isPasswordForgot = true
            setHeader(getString(R.string.sws_reset_password_dialog_option))
            navController.navigate(AuthNavigationGraphDirections.actionPasswordForgot())
            showCancelButton()
          }
          InitialPage.LOGIN_ID -> {
            authPublisher.onNext(AuthView.Action.NavigateToLogin())
            if (enableBackArrow) {
              showBackArrow()
            }
          }
          else -> {
          }
        }
      }

      is AuthView.State.BiometricLocked -> {
        // A biometric lock is answered by asking the view model to request biometric.
        authPublisher.onNext(AuthView.Action.RequestBiometric)
      }

      is AuthView.State.ShowPromotion -> {
        // The body is read as JSON with a "messageId" key. Any parse failure or missing key makes
        // getString throw, which falls back to the generic dialog. For example, a plain-text body
        // shows the promotion dialog, while {"messageId":"mobileEnrollmentSuccess"} navigates to
        // the approve confirmation screen with isEnrollApprove set and runs the yes action at
        // once, with no dialog.
        try {
          val jsonObject = JSONObject(state.body)
          if (jsonObject.getString("messageId") == "mfaEnrollConfirmation") {
            val dialog = SymantecConfirmationDialogFragment.getInstance(
              ContinueAction(
                getString(R.string.sws_symantec_successfully_enrolled),
                state.actionYes.action,
              ),
            )
            // For "mfaEnrollConfirmation", a confirmation dialog fragment carries the success text
            // and the yes action, which then runs from that dialog.
            dialog.show(supportFragmentManager, "symantec_terms_and_conditions")
          } else if (jsonObject.getString("messageId") == "mobileEnrollmentSuccess") {
            val approveConfirmation = AuthNavigationGraphDirections.actionApproveConfirmation()
            approveConfirmation.isEnrollApprove = true
            navController.navigate(approveConfirmation)
            state.actionYes.action.invoke()
          } else {
            showPromotionDialog(state.title, state.body, state.actionYes, state.actionNo)
          }
        } catch (e: Throwable) {
          showPromotionDialog(state.title, state.body, state.actionYes, state.actionNo)
        }

        setHeader("")
      }

      is AuthView.State.AccountLocked -> {
        // The sheet is collapsed after the dialog is shown, which also cancels a pending biometric
        // prompt through the sheet callback.
        showAccountLockedDialog(state.title, state.message, state.errorCode)
        collapseBottomSheet()
      }

      is AuthView.State.ShowRegistrationList -> {
        enableProgressBar(false)
        showRegistrationDialog(state.authenticators, state.select)
      }

      is AuthView.State.Restart -> {
        showRestartDialog(state.title, state.error, state.shouldRemember)
      }

      is AuthView.State.ShowFingerprint -> {
        expandBottomSheet(state.isRegistration)
      }

      is AuthView.State.HideFingerprint -> collapseBottomSheet()

      is AuthView.State.Loading -> {
        // The spinner shows only when three things hold: the state is loading, the bar was enabled
        // by the last enableProgressBar call, and the current flow is not AUTH_VERIFY. For
        // example, after OTPLocked disabled the bar, Loading(true) leaves it hidden.
        isLoading = state.isLoading
        binding.authActivityProgressBar.visibility = if (state.isLoading) {
          if (binding.authActivityProgressBar.isEnabled &&
            TransmitStateManager.currentFLow != TransmitStateManager.Flow.AUTH_VERIFY
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }
        } else {
          View.GONE
        }
      }

      is AuthView.State.ShowCancellationDialog -> {
        showCancellationDialog()
      }
      else -> {}
    }
  }

  /**
   * Logs the cancellation, exits the login flow
   * and closes this screen
   * */
  private fun cancelAuthenticationFlow() {
    analyticsUtils.logAction("Auth_Canceled")
    authPublisher.onNext(AuthView.Action.ExitLogin)
    finish()
  }

  // Leaves the forgot password flow and goes back to login ID selection
  private fun cancelForgotPasswordFlow() {
    isPasswordForgot = false
    goToSelectLoginID(shouldRemember = false)
  }

  private fun collapseBottomSheet() {
    androidPieBiometricBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  /**
   * Sets isEnabled only. Visibility is decided later by the Loading state in authRender.
   */
  private fun enableProgressBar(enabled: Boolean) {
    binding.authActivityProgressBar.isEnabled = enabled
  }

  /**
   * Registration changes only the title text, and the expanded sheet keeps that text until it is
   * set again.
   */
  private fun expandBottomSheet(isRegistration: Boolean) {
    if (isRegistration) {
      binding.bottomSheetBindingLayout.bottomSheetTitleText.text = getString(R.string.sws_biometric_registration_title)
    }
    androidPieBiometricBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  /**
   * The back arrow is updated before the early return. When not remembering and already on
   * selectUserFragment, the method stops so it does not stack a second copy. With shouldRemember
   * true it navigates again with a fresh session id.
   */
  private fun goToSelectLoginID(shouldRemember: Boolean = false) {
    if (enableBackArrow) {
      showBackArrow()
    }

    if (!shouldRemember && navController.currentDestination?.id == R.id.selectUserFragment) {
      return
    }
    // The session id is renewed before the select-user screen is built, so that screen starts a
    // new session.
    renewSessionId(component = rootComponent)
    val bundle = Bundle()
    bundle.putString(REFRESH_TOKEN, refreshToken)
    bundle.putString(DEVICE_ID, deviceId)
    // The username argument is the masked value from the authentication component, not the
    // USER_NAME extra.
    bundle.putString(USER_NAME, AuthUtils.getMaskedUsername(rootComponent.authentication()))
    bundle.putBoolean(TOS_GUEST_PASS, AuthUtils.isTOSGuestPass)
    bundle.putBoolean(FIRST_TOS_GUEST_PASS, isFirstTOSGuestPassLogin)

    setHeader("")

    enableProgressBar(true)

    navController.navigate(R.id.action_navigateSelectUser, bundle)
  }

  /**
   * Cancels any running authenticator, then sends ExitAuthVerify with the reason, tracks
   * "AuthVerifyClosed" with the enum name as ReasonCode, and finishes.
   */
  private fun leaveActivity(reasonCode: AuthVerifyReasonCode) {
    authPublisher.onNext(AuthView.Action.CancelAuthenticator)
    authPublisher.onNext(AuthView.Action.ExitAuthVerify(reasonCode))

    rootComponent.authentication().analytics().track(
      object : CountWithExtras {
        override val name: String = "AuthVerifyClosed"
        override val params: Map<String, String> = mapOf(
          "ReasonCode" to reasonCode.name,
        )
      },
    )

    finish()
  }

  private fun resetLoginToBrokerage() {
    // Called from finish, so every exit sets the login type back to BROKERAGE and clears any
    // modified footer.
    stateManager.setLoginType(TransmitStateManager.LoginType.BROKERAGE)
    AuthUtils.clearModifiedFooter()
  }

  /**
   * Inflates the graph, chooses the start destination from initialPage and records the matching
   * flow in the shared state manager. setGraph then hands startFragmentBundle to the start
   * destination as its arguments. The AUTH_VERIFY branch reads mViewModel through
   * setTransparentBackground, so onCreate must create the view model before calling this.
   */
  private fun setNavigationGraph(startFragmentBundle: Bundle?) {
    val inflater = navController.navInflater
    val navGraph = inflater.inflate(R.navigation.auth_navigation_graph)

    val startDestinationId: Int = when (initialPage) {
      // Start of Auth verify flow
      InitialPage.AUTH_VERIFY -> {
        stateManager.updateFlow(TransmitStateManager.Flow.AUTH_VERIFY)
        setTransparentBackground(true)

        R.id.verify_fragment
      }

      InitialPage.FORGOT_PASSWORD -> {
        stateManager.updateFlow(TransmitStateManager.Flow.FORGOT_PASSWORD)

        R.id.passwordForgotFragment
      }

      // Start of Mobile Approve Flow
      InitialPage.APPROVAL_TRANSACTION -> {
        stateManager.updateFlow(TransmitStateManager.Flow.MOBILE_APPROVE)

        // The approval context depends on the flag set by getMobileApproveIntent: security
        // settings when it came from post-login, push notification otherwise.
        if (VerificationApprovalSession.fromPostLogin) {
          rootComponent.data().put("AuthContext", AuthContexts.SECURITY_SETTINGS.type)
        } else {
          rootComponent.data().put("AuthContext", AuthContexts.PUSH_NOTIFICATION.type)
        }

        R.id.approve_transaction_request_fragment
      }

      InitialPage.AUTHENTICATED_MOBILE_APPROVE_LOADING -> {
        stateManager.updateFlow(TransmitStateManager.Flow.AUTHENTICATED_MOBILE_APPROVE)

        rootComponent.data().put("AuthContext", AuthContexts.INTERACTIVE_PUSH.type)
        // Disabling the bar keeps Loading states from drawing a spinner over the loading fragment.
        enableProgressBar(false)
        R.id.authenticatedMobileApproveLoadingFragment
      }

      // Standard Password Flow
      else -> {
        stateManager.updateFlow(TransmitStateManager.Flow.LOGIN)
        R.id.selectUserFragment
      }
    }

    // The start destination must be set on the graph before it is handed to the controller.
    navGraph.setStartDestination(startDestinationId)
    navController.setGraph(navGraph, startFragmentBundle)
  }

  private fun setTransparentBackground(isTransparent: Boolean) {
    // Transparent only when it is requested and the view model still allows hiding the action bar.
    // After ShowConfirmation sets hideActionBar to false, even auth-verify events keep the action
    // bar and the opaque background.
    if (isTransparent && mViewModel.hideActionBar) {
      supportActionBar?.hide()
      binding.authActivity.setBackgroundColor(Color.TRANSPARENT)
    } else {
      supportActionBar?.show()
      binding.authActivity.setBackgroundColor(getColorFromAttr(R.attr.backgroundPrimary))
    }
  }

  /**
   * Skipped while finishing, because a dialog would then have no live window. The dialog cannot be
   * cancelled, so its buttons are the only way out. Close sends ForgetUser. Only for error code
   * 20010 a reset-password button is added, which also sends ForgetUser and then calls the
   * optional forgot password hook.
   */
  private fun showAccountLockedDialog(title: String, message: String, errorCode: Int) {
    if (isFinishing) return
    MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      .apply {
        if (title.isNotNullNorEmpty()) {
          setTitle(title)
        }
        setMessage(message)
        positiveButton(getString(R.string.sws_close)) {
          authPublisher.onNext(AuthView.Action.ForgetUser)
        }
        if (errorCode == 20010) {
          negativeButton(getString(R.string.sws_reset_password_dialog_option)) {
            authPublisher.onNext(AuthView.Action.ForgetUser)
            rootComponent.authentication().config().forgotPasswordHook?.invoke()
          }
        }
        setCancelable(false)
      }
      .show()
    // AwaitDialogResponse is sent as soon as the dialog is shown, not when it is answered.
    authPublisher.onNext(AuthView.Action.AwaitDialogResponse)
  }

  /**
   * Does nothing without an action bar. The close item is hidden now if the menu exists; otherwise
   * the flag makes onCreateOptionsMenu hide it later.
   */
  private fun showBackArrow() {
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      activityMenu?.let {
        updateCancelButton(it, false)
      }
      isBackArrowShowing = true
    }
  }

  /**
   * Shows and enables the close item and removes the up arrow, the reverse of showBackArrow.
   */
  private fun showCancelButton() {
    activityMenu?.let {
      updateCancelButton(it, true)
    }
    hideBackArrowIfPresent()
    isBackArrowShowing = false
  }

  /**
   * Yes dismisses the dialog and leaves the login flow. No only dismisses it, with no action sent,
   * after the view model has already been told to await a response.
   */
  private fun showCancellationDialog() {
    if (isFinishing) return
    val builder = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
    builder.setTitle(R.string.sws_leaving_login)
      .setMessage(R.string.sws_confirm_leaving_login)
      .setCancelable(false)
      .setPositiveButton(R.string.sws_yes) { dialog, _ ->
        dialog.dismiss()
        cancelAuthenticationFlow()
      }
      .setNegativeButton(R.string.sws_no) { dialog, _ ->
        dialog.dismiss()
      }.let { dialog ->
        dialog.create().show()
        authPublisher.onNext(AuthView.Action.AwaitDialogResponse)
      }
  }

  @Suppress("UnusedPrivateMember")
  private fun showEndForgotPasswordFlowDialog() {
    if (isFinishing) return
    MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      .setTitle(R.string.sws_fyp_cancel_dialog_title)
      .setMessage(R.string.sws_fyp_cancel_dialog_message)
      .also { it.positiveButton(getString(R.string.sws_continue_label)) }
      .also { it.negativeButton(getString(R.string.sws_fyp_cancel_dialog_cancel)) {
        cancelForgotPasswordFlow()
        initialPage = InitialPage.LOGIN_ID
      } }
      .show()
    authPublisher.onNext(AuthView.Action.AwaitDialogResponse)
  }

  /**
   * Close is always present and leaves with reason CLOSE. For a guest pass there is no message and
   * no reset button, so only the title and Close appear; otherwise reset password leaves with
   * RESET_PASSWORD.
   */
  private fun showPasswordAttemptsExceededDialog() {
    if (isFinishing) return
    val builder = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      .setTitle(R.string.sws_auth_verify_authentication_error)
      .setCancelable(false)
      .setNegativeButton(R.string.sws_close) { _, _ -> leaveActivity(AuthVerifyReasonCode.CLOSE) }

    if (!AuthUtils.isTOSGuestPass) {
      builder.apply {
        setMessage(R.string.sws_error_pfc_lock_msg)
        setPositiveButton(R.string.sws_reset_password_dialog_option) { _, _ ->
          leaveActivity(AuthVerifyReasonCode.RESET_PASSWORD)
        }
      }
    }

    builder.show()
  }

  @Suppress("UnusedPrivateMember")
  private fun showPromotionDialog(stateTitle: String, stateBody: String, actionYes: Option, actionNo: Option?) {
    // The custom layout is inflated without a parent and then filled after builder.show(). This
    // works because the shown dialog uses the same view instances.
    val layoutInflater = LayoutInflater.from(this)
    val promotionDialog = layoutInflater.inflate(R.layout.sws_promotion_dialog, null)

    val builder = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      .setView(promotionDialog)

    val dialog = builder.show()

    val title = promotionDialog.findViewById<TextView>(R.id.promotion_title_text)
    val message = promotionDialog.findViewById<TextView>(R.id.promotion__message_text)
    val noBtn = promotionDialog.findViewById<Button>(R.id.promotion_no_btn)
    val yesBtn = promotionDialog.findViewById<Button>(R.id.promotion_yes_btn)

    // The dialog cannot be cancelled, so one of the two buttons must close it. When actionNo is
    // null, the no button gets null text and its click only dismisses.
    dialog.setCancelable(false)

    title.text = stateTitle
    message.text = stateBody

    noBtn.text = actionNo?.actionText
    yesBtn.text = actionYes.actionText

    noBtn.setOnClickListener {
      actionNo?.action?.invoke()
      dialog.dismiss()
    }

    yesBtn.setOnClickListener {
      actionYes.action.invoke()
      dialog.dismiss()
    }

    authPublisher.onNext(AuthView.Action.AwaitDialogResponse)
  }

  /**
   * With more than one authenticator, the dialog lists their titles and a tap selects the matching
   * item by index. With exactly one, a yes/no prompt shows its title and icon, and only yes calls
   * select.
   */
  private fun showRegistrationDialog(authenticators: List<Authenticator>, select: (a: Authenticator) -> Unit) {
    showDialog {
      if (authenticators.size > 1) {
        setTitle(getString(R.string.sws_promote_select_authenticator))
        setItems(authenticators.map { it.title }.toTypedArray()) { _, i ->
          select(authenticators[i])
        }
      } else {
        setTitle(getString(R.string.sws_register_authenticator, authenticators[0].title))
        setMessage(getString(R.string.sws_register_authenticator_body, authenticators[0].title))
        setIcon(authenticators[0].iconDrawable)
        setNegativeButton(R.string.sws_no) { dialog, _ -> dialog.dismiss() }
        setPositiveButton(R.string.sws_yes) { dialog, _ ->
          select(authenticators[0])
          dialog.dismiss()
        }
      }
    }

    authPublisher.onNext(AuthView.Action.AwaitDialogResponse)
  }

  /**
   * handled makes the action run once. An OK tap sets handled, and the dismissal that follows
   * finds it set and returns early. Closing the dialog any other way runs the same action from the
   * dismiss listener. Either way it finishes when the approval came from post-login, otherwise it
   * sends NavigateToLogin with shouldRemember.
   */
  private fun showRestartDialog(title: String, message: String, shouldRemember: Boolean = false) {
    if (isFinishing) return
    var handled = false
    MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      .apply {
        if (title.isNotNullNorEmpty()) {
          setTitle(title)
        }
        setMessage(message)
        positiveButton(getString(R.string.sws_ok)) {
          handled = true
          if (VerificationApprovalSession.fromPostLogin) {
            finish()
          } else {
            authPublisher.onNext(AuthView.Action.NavigateToLogin(shouldRemember = shouldRemember))
          }
        }
        // Dismissing the dialog without OK runs the same action, so both paths lead to the same place.
        setOnDismissListener {
          if (handled) return@setOnDismissListener
          if (VerificationApprovalSession.fromPostLogin) {
            finish()
          } else {
            authPublisher.onNext(AuthView.Action.NavigateToLogin(shouldRemember = shouldRemember))
          }
        }
      }
      .show()
    authPublisher.onNext(AuthView.Action.AwaitDialogResponse)
  }

  /**
   * Visibility and enabled state follow the same flag. findItem can return null, which the safe
   * calls skip.
   */
  private fun updateCancelButton(menu: Menu, displayCancel: Boolean) {
    menu.findItem(R.id.action_close)?.isVisible = displayCancel
    menu.findItem(R.id.action_close)?.isEnabled = displayCancel
  }

  // Verify Functions

  /**
   * Central method to handle events reflecting the AuthVerify flow
   * @param viewEvent the AuthView.Event to handle
   */
  private fun verifyEventHandler(viewEvent: AuthView.Event) {
    // Applies the transparent style, which setTransparentBackground grants only while the view
    // model still allows hiding the action bar.
    setTransparentBackground(true)

    when (viewEvent) {
      is AuthView.Event.VerifyPasswordLocked -> {
        analyticsLoginMethod = "Password"
        val passwordDestination = AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(
          viewEvent.biometricsEnabled,
          false,
          if (viewEvent.errorMessage == getString(R.string.sws_invalid_login_or_password_message)) {
            getString(R.string.sws_auth_verify_invalid_password_message)
          } else {
            viewEvent.errorMessage
          },
          authVerifyCancelText,
        )
        navController.navigate(passwordDestination)
      }

      is AuthView.Event.VerifySwitchLoginMethod -> {
        // Skips navigation when selectAuthenticator is already current, so a repeated event does
        // not stack a second copy.
        if (navController.currentDestination?.id != R.id.selectAuthenticator) {
          val switchMethodDestination = AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(
            viewEvent.authenticators,
          )
          navController.navigate(switchMethodDestination)
        }
      }

      is AuthView.Event.AuthVerifyPasswordError -> {
        // The retry recovery is found by matching its label to the localized sws_retry string, and
        // it runs before the password screen is shown again. If no label matches, nothing runs.
        viewEvent.recoveries?.firstOrNull { it.actionText == getString(R.string.sws_retry) }?.action?.invoke()

        analyticsLogAuthenticationAttemptFailed()
        analyticsLoginMethod = "Password"
        val passwordDestination = AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(
          viewEvent.biometricsEnabled,
          false,
          if (viewEvent.message == getString(R.string.sws_invalid_login_or_password_message)) {
            getString(R.string.sws_auth_verify_invalid_password_message)
          } else {
            viewEvent.message
          },
          authVerifyCancelText,
        )
        navController.navigate(passwordDestination)
      }

      is AuthView.Event.PasswordAttemptsExceeded -> {
        // The failed-attempt event is tracked after the dialog is shown, using the login method
        // recorded so far.
        showPasswordAttemptsExceededDialog()

        analyticsLogAuthenticationAttemptFailed()
      }

      is AuthView.Event.BiometricError -> {
        // Runs the recovery that switches the login method, if one is offered
        viewEvent.recoveries?.firstOrNull { it.actionText == getString(R.string.sws_switch_login_method) }?.action?.invoke()
      }

      is AuthView.Event.AuthVerifyTimeoutError -> {
        // A timeout stops its timer and closes the flow with reason TIMEOUT.
        analyticsUtils.stopTimer("AuthVerify_Timeout")
        leaveActivity(AuthVerifyReasonCode.TIMEOUT)
      }

      else -> {
        // Falls back to the general handler, which switches the background back to opaque.
        authEventHandler(viewEvent)
      }
    }
  }

  /**
   * Central method to handle state reflecting the AuthVerify flow
   * @param state the AuthView.State to handle
   */
  private fun verifyRender(state: AuthView.State) {
    // On Verified, the host listener receives the token and hostCanNavigate, and success is
    // tracked. Only when hostCanNavigate is true does the activity send Reset and close; otherwise
    // it stays open. FinishActivity leaves with the state's reason code, and all other states go
    // to authRender.
    when (state) {
      is AuthView.State.Verified -> {
        rootComponent.authentication().config().authVerifyListeners.onComplete.invoke(
          state.token,
          state.hostCanNavigate,
        )

        rootComponent.authentication().analytics().track(
          object : CountWithExtras {
            override val name: String = "AuthVerifySuccess"
            override val params: Map<String, String> = mapOf(
              Pair("LoginMethod", analyticsLoginMethod),
            )
          },
        )

        if (state.hostCanNavigate) {
          authPublisher.onNext(AuthView.Action.Reset)
          finish()
        }
      }

      is AuthView.State.FinishActivity -> {
        leaveActivity(state.reasonCode)
      }

      else -> authRender(state)
    }
  }

  // Shared Functionality

  fun hideBackArrowIfPresent() {
    // Removes the up arrow only; isBackArrowShowing and the close item are not changed.
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
  }

  /**
   * The order of steps matters here. The theme is set before views exist. The extras are read, the
   * layout is bound and the nav controller found. The view model is created and subscribed before
   * any action is sent. The session is renewed before the graph sets its start destination, and
   * the back callback is registered last.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // setTheme must come before super.onCreate and setContentView so the inflated views use this
    // style.
    setTheme(intent.getIntExtra(THEME, 0))
    super.onCreate(savedInstanceState)

    refreshToken = intent.getStringExtra(REFRESH_TOKEN) ?: ""
    deviceId = intent.getStringExtra(DEVICE_ID) ?: ""
    username = intent.getStringExtra(USER_NAME) ?: ""
    userId = intent.getStringExtra(USER_ID) ?: ""
    eat = intent.getStringExtra(EXTERNAL_ACCESS_TOKEN) ?: ""
    // An empty cancel text counts as missing and falls back to the sws_auth_verify_log_out string.
    authVerifyCancelText = intent.getStringExtra(AUTH_VERIFY_CANCEL_TEXT)?.takeIf { it.isNotEmpty() }
      ?: getString(R.string.sws_auth_verify_log_out)

    // AuthUtils holds the guest pass flag globally, and each launch overwrites it with this
    // intent's value.
    AuthUtils.isTOSGuestPass = intent.getBooleanExtra(TOS_GUEST_PASS, false)
    isFirstTOSGuestPassLogin = intent.getBooleanExtra(FIRST_TOS_GUEST_PASS, false)

    binding = SwsActivityAuthBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)

    enableProgressBar(true)

    AuthUtils.setWindowInsets(
      targetSdkVersion = application.applicationInfo.targetSdkVersion,
      view = binding.root,
    )

    val startBundle = Bundle()

    // Initialize the NavHostFragment
    navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
    setHeader("", true)
    // findNavController works from here because setContentView has already added the nav host to
    // the layout.
    navController = findNavController(R.id.nav_host_fragment)

    startBundle.apply {
      putString(REFRESH_TOKEN, refreshToken)
      putString(DEVICE_ID, deviceId)
      putString(USER_NAME, AuthUtils.getMaskedUsername(rootComponent.authentication()))
      putString(USER_ID, userId)
      putString(EXTERNAL_ACCESS_TOKEN, eat)
      putBoolean(TOS_GUEST_PASS, AuthUtils.isTOSGuestPass)
      putBoolean(FIRST_TOS_GUEST_PASS, isFirstTOSGuestPassLogin)
    }

    // Setting up nav graph and start destination
    initialPage = InitialPage.values()[intent.getIntExtra(INITIAL_PAGE, InitialPage.LOGIN_ID.ordinal)]

    // Setup Bottomsheet behavior for Fingerprint login
    androidPieBiometricBottomSheetBehavior =
      BottomSheetBehavior.from<ConstraintLayout>(
        binding.bottomSheetBindingLayout.bottomSheet,
      ).apply {
        // Collapsing the sheet sends CancelAuthenticator through this callback, whether it happens
        // from the cancel button, back press, onPause or a state. Expanding it hides the keyboard.
        this.addBottomSheetCallback(
          object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
              when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {}
                BottomSheetBehavior.STATE_EXPANDED -> {
                  bottomSheet.hideKeyboard(bottomSheet.context)
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                  authPublisher.onNext(AuthView.Action.CancelAuthenticator)
                }
              }
            }
          },
        )
      }

    binding.bottomSheetBindingLayout.bottomSheetCancelBtn.setOnClickListener {
      collapseBottomSheet()
    }

    // Initialize ViewModel and add observers for state and event handling
    mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AuthViewModel::class.java)
    // Observed with the activity as lifecycle owner, so states and events arrive only while it is
    // at least started.
    mViewModel.state().observe(this, ::render)
    mViewModel.eventRequest().observe(this, ::eventHandler)
    // The view model subscribes to authPublisher here, before any action is emitted; the first
    // action it gets is ResetUIHandlerParams at the end of onCreate.
    mViewModel.registerActions(actions())
    mViewModel.setInitialPage(initialPage)

    // Text masking of User name
    textMasking = AuthTextTools()

    // Store the passcode register flag in the data store
    rootComponent.data().put(
      "ENROLL_PASSCODE",
      intent.getBooleanExtra(FORCE_REGISTER_PASSCODE, false).toString(),
    )

    setHeader("", true)

    // Renewed before setNavigationGraph, so the start fragment sees the new session.
    renewSessionId(component = rootComponent)
    setNavigationGraph(startBundle)

    // Attach the custom back press handler
    onBackPressedDispatcher.addCallback(this, backPressed)

    authPublisher.onNext(AuthView.Action.ResetUIHandlerParams)
  }

  /**
   * The menu is kept so later showBackArrow and showCancelButton calls can toggle the close item.
   * If the back arrow was shown before the menu existed, the close item is hidden here.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    activityMenu = menu
    menuInflater.inflate(R.menu.sws_menu, menu)
    menu.findItem(R.id.action_close).setIcon(R.drawable.ic_close_24dp_default)

    if (isBackArrowShowing) {
      updateCancelButton(menu, false)
    }

    return true
  }

  override fun onDestroy() {
    // Clear state when the activity is finishing, unless the user was logged out manually
    if (isFinishing && !manuallyLoggedOut) {
      authPublisher.onNext(AuthView.Action.Reset)
    }
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Returning false while loading reports the tap as not handled.
        if (isLoading) {
          return false
        }
        // On the confirmation page, restart the timer that was stopped last
        if (navController.currentDestination?.id == R.id.approve_confirmation_fragment) {
          // On the confirmation page, the last stopped timer is restarted before cancelling, since
          // finish stops "Auth_Cancel" on that destination.
          analyticsUtils.startTimer(analyticsUtils.lastTimerStopId)
        }
        cancelAuthenticationFlow()
      }

      R.id.action_close -> {
        // In forgot password the confirmation dialog appears even while loading. Outside it, taps
        // are ignored during loading and otherwise become CancelButtonPressed.
        if (isPasswordForgot) {
          showEndForgotPasswordFlowDialog()
        } else {
          if (isLoading) {
            return false
          }
          authPublisher.onNext(AuthView.Action.CancelButtonPressed)
        }
      }

      else -> return super.onOptionsItemSelected(item)
    }

    return true
  }

  override fun onPause() {
    // Collapsing triggers the sheet callback, so leaving the screen cancels a pending biometric
    // prompt.
    if (androidPieBiometricBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
      collapseBottomSheet()
    }
    super.onPause()
  }

  override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

  /**
   * The first call installs the toolbar as the action bar. An empty header clears the title.
   * forceDisableHeader removes the up arrow without changing isBackArrowShowing.
   */
  fun setHeader(header: String, forceDisableHeader: Boolean = false) {
    if (supportActionBar == null) {
      setSupportActionBar(findViewById(R.id.toolbar))
    }
    supportActionBar?.apply {
      setTitle(header)
      if (forceDisableHeader) {
        hideBackArrowIfPresent()
      }
    }
  }

  /**
   * Maps up to three options onto buttons. The first goes to the neutral button, or to the
   * negative button with the incorrect-passcode title when the message is exactly the incorrect
   * passcode text. The second takes the negative button and the third the positive one, and any
   * further options get no button. For example, that passcode message with two options leaves only
   * option 1 on the negative button, because the dialog has one negative slot. An empty title
   * becomes the generic login failure title.
   */
  override fun showAuthenticatorErrorDialog(displayMessage: String, options: List<Option>, title: String) {
    if (isFinishing) return

    MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
      .apply {
        val messageTitle = title.ifEmpty { getString(R.string.sws_error_login_failure_title) }
        setTitle(messageTitle)
        setMessage(displayMessage)
        setCancelable(false)

        if (options.isNotEmpty()) {
          if (displayMessage == getString(R.string.sws_incorrect_passcode_description)) {
            setTitle(getString(R.string.sws_incorrect_passcode_title))

            setNegativeButton(options[0].actionText) { _, _ ->
              options[0].action.invoke()
            }
          } else {
            setNeutralButton(options[0].actionText) { _, _ ->
              options[0].action.invoke()
            }
          }
        }

        if (options.size > 1) {
          setNegativeButton(options[1].actionText) { _, _ ->
            options[1].action.invoke()
          }
        }

        if (options.size > 2) {
          setPositiveButton(options[2].actionText) { _, _ ->
            options[2].action.invoke()
          }
        }

        create()
      }
      .let {
        it.show()
      }
  }

  /**
   * Cancels the SDK's running control flow and logs out. It then sets manuallyLoggedOut so
   * onDestroy skips Reset, and finishes through the override, which still runs its own cleanup.
   */
  fun terminateAuthentication() {
    rootComponent.authentication().transmitSdk().cancelCurrentRunningControlFlow()
    rootComponent.authentication().transmitSdk().logout()
    manuallyLoggedOut = true
    finish()
  }
}
