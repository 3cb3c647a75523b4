/*
 * Runs a multi-step sign-in setup flow inside one navigation host and keeps a toolbar, a stepper
 * and a progress bar in step with it. The view model drives the screen through two streams: states
 * go to render, which moves the stepper or shows loading, and events go to eventHandler, which
 * navigates to the next fragment. User intent travels back as actions on a single subject handed
 * over through actions(). The launch intent picks the flow: a present JWT selects CLWE, an absent
 * one CLOE, and the choice is stored in the shared TransmitStateManager, which later decides step
 * numbers, titles and back behaviour. Results leave through the authentication config's listeners
 * just before the activity finishes.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.AuthClweGraphDirections
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.NetworkFailureReasonCode
import com.fenratia.mobile.auth.data.clwe.ClweSkipOTPDataModel
import com.fenratia.mobile.auth.data.types.ClweReasonCode
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies
import com.fenratia.mobile.auth.data.types.OTPSessionType
import com.fenratia.mobile.auth.databinding.SwsActivityAuthClweBinding
import com.fenratia.mobile.auth.presentation.BaseAuthActivity
import com.fenratia.mobile.auth.presentation.clweinitial.ClweInitialFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.ClwePersonalInformationFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.prefill.ClwePrefillFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.welcome.ClweWelcomeFragment
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.commoninterface.extensions.isNullOrEmpty
import com.fenratia.mobile.components.extensions.negativeButton
import com.fenratia.mobile.components.extensions.positiveButton
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Implements the ClweView contract: it supplies actions() and consumes render states and events.
 * It also owns every toolbar, stepper, back-press and dialog decision for the flow.
 */
class AuthClweActivity : BaseAuthActivity(), ClweView {

    private lateinit var mViewModel: AuthClweViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rootComponent: AuthenticationRootComponent

    /**
     * Single outgoing channel to the view model. As a PublishSubject it delivers only to
     * subscribers present at the time of onNext and keeps no backlog.
     */
    private val actionPublisher: PublishSubject<ClweView.Action> = PublishSubject.create()
    private lateinit var navController: NavController
    /**
     * Routes every LiveData state straight into render. It is built once per instance, so onCreate
     * observes it with the activity's lifecycle.
     */
    private val observer = Observer<ClweView.State>(::render)
    /**
     * Created in onCreate after the observers are registered.
     */
    private var textMasking: AuthTextTools? = null

    /**
     * Set from the welcome event's type and restored from saved state. It selects the MULTI_ or
     * SINGLE_ step numbers in render.
     */
    private var isMultiTenant: Boolean = false
    /**
     * Once true, the toolbar close action sends ExitDualExperience instead of opening the cancel
     * dialog.
     */
    private var isDualExperience = false
    /**
     * Becomes true once the flow moves past credential creation (preferences, OTP, trust device,
     * max attempts). It changes the session-timeout wording, the flag passed to every onFailure
     * call and, in CLOE, what back does.
     */
    private var isAfterCreateCredential = false
    /**
     * Holds a reference to the TransmitStateManager singleton, so the flow written in onCreate is
     * shared state outside this activity instance.
     */
    private val stateManager = TransmitStateManager
    /**
     * Filled by StartClweWelcomeForm and passed on as the prefill value for the prefill and
     * create-credential screens. It stays empty until that event arrives.
     */
    private var newLoginId: String = ""
    /**
     * Starts at 3 and gains one for the CLOE flow in onCreate and one for a multi tenant in the
     * welcome event. For example, a multi-tenant CLWE start goes from 3 to 4.
     */
    private var totalSteps = INITIAL_STEP_COUNT

    private lateinit var binding: SwsActivityAuthClweBinding
    private var activityMenu: Menu? = null
    private var isBackArrowVisible = false
    private var isPostConversion = false

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    /**
     * Default back behaviour, which asks the view model to go back one screen. It is assigned in
     * init because onBack, declared below, copies it during construction.
     */
    private val mainBackPress: () -> Unit

    init {
        mainBackPress = {
            actionPublisher.onNext(ClweView.Action.NavigateBack)
        }
    }

    /**
     * Current back handler. eventHandler resets it to mainBackPress on every event, and only the
     * select-OTP-number screen replaces it until the next event.
     */
    private var onBack: () -> Unit = mainBackPress

    companion object {
        /**
         * Convenience launcher. A theme of 0 falls back to R.style.Unified before the intent is
         * built.
         */
        fun start(
            context: Context,
            title: String,
            @StyleRes theme: Int = R.style.Unified,
            jwt: String
        ) {
            val defaultTheme = if (theme == 0) R.style.Unified else theme
            context.startActivity(getIntent(context, title, defaultTheme, jwt))
        }

        /**
         * Puts the title, theme and JWT into the intent. Unlike start, it passes the theme through
         * without the 0 check.
         */
        fun getIntent(
            context: Context,
            title: String,
            @StyleRes theme: Int,
            jwt: String
        ): Intent {

            val intent = Intent(context, AuthClweActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(THEME, theme)
            intent.putExtra(JWT, jwt)
            return intent
        }

        /**
         * Baseline stepper length before the CLOE and multi-tenant increments.
         */
        private var INITIAL_STEP_COUNT = 3
        /**
         * Step positions per flow. CLOE uses 1 (account info), 2 (confirm identity), 3 (create
         * credential) and 4 (security preference). Multi-tenant CLWE creates the login at 2 and
         * sets preferences at 3. Single-tenant CLWE uses 1 and 2.
         */
        private const val CONFIRM_YOUR_IDENTITY_STEP = 1
        private const val CLOE_CONFIRM_IDENTITY_STEP = 2
        private const val CLOE_CREATE_CREDENTIAL_STEP = 3
        private const val CLOE_SECURITY_PREFERENCE_STEP = 4
        private const val MULTI_CREATE_LOGIN_ID_STEP = 2
        private const val MULTI_SECURITY_PREFERENCE_STEP = 3
        private const val SINGLE_CREATE_LOGIN_ID_STEP = 1
        private const val SINGLE_SECURITY_PREFERENCE_STEP = 2

        private const val TITLE = "extra.title"
        private const val THEME = "extra.theme"
        /**
         * Public, unlike the other extra keys, and also used as the argument key in the start
         * bundle built in handleActivityUIState.
         */
        const val JWT = "extra.jwt"

        /**
         * Bundle keys for the stepper and toolbar state saved in onSaveInstanceState and read back
         * in handleActivityUIState.
         */
        private const val TOTAL_STEPS = "TOTAL_STEPS"
        private const val CURRENT_STEP = "CURRENT_STEP"
        private const val STEP_VISIBILITY = "STEP_VISIBILITY"
        private const val IS_MULTI_TENANT = "IS_MULTI_TENANT"
        private const val SHOW_BACK_ARROW = "SHOW_BACK_ARROW"
    }

    /**
     * Reports whether the visible destination is one of the four fragments that make up login
     * setup. The cast requires the current destination to be a fragment destination; a null or
     * non-fragment destination throws. The answer picks the cancel dialog's message and what its
     * positive button does.
     */
    private fun isCurrentFragmentLoginSetup(): Boolean {
        val currentDestination = navController.currentDestination
        val className = (currentDestination as FragmentNavigator.Destination).className
        val loginSetupFrags = listOf(
            ClweInitialFragment::class.java.name,
            ClweWelcomeFragment::class.java.name,
            ClwePersonalInformationFragment::class.java.name,
            ClwePrefillFragment::class.java.name
        )

        return loginSetupFrags.contains(className)
    }

    /**
     * Always enabled, so it takes over system back entirely. A missing toolbar navigation icon,
     * which toggleBackArrow clears, means back is not offered on this screen, so the cancel dialog
     * appears instead.
     */
    private val backPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.authClweToolbar.navigationIcon == null) {
                showCancelDialog()
            } else {
                handleBackNavigation()
            }
        }
    }

    /**
     * On a fresh start it sets the graph with the JWT argument and asks the view model to reset
     * its UI parameters. Because of string interpolation, a missing extra becomes the text "null".
     * onCreate replaces this graph right afterwards through setNavigationStart.
     */
    private fun handleActivityUIState(savedInstanceState: Bundle?) {
        val initialFragmentParams = Bundle()
        if (savedInstanceState == null) {

            initialFragmentParams.putString(JWT, "${intent.getStringExtra(JWT)}")

            navController.setGraph(R.navigation.auth_clwe_graph, initialFragmentParams)
            actionPublisher.onNext(ClweView.Action.ResetUIHandlerParams)
            binding.authClweStepper.setTotalSteps(totalSteps)
        } else {
            // Recreation path: the total, stepper visibility, tenant flag and back arrow come from
            // the bundle rather than from the intent.
            totalSteps = savedInstanceState.getInt(TOTAL_STEPS)
            binding.authClweStepper.setTotalSteps(totalSteps)
            binding.authClweStepper.visibility = savedInstanceState.getInt(STEP_VISIBILITY)
            isMultiTenant = savedInstanceState.getBoolean(IS_MULTI_TENANT)
            toggleBackArrow(savedInstanceState.getBoolean(SHOW_BACK_ARROW))

            // Replays the stepper position from the step name the view model reported at save
            // time. A null or unrecognised name leaves the stepper where setTotalSteps put it.
            val savedStep = savedInstanceState.getString(CURRENT_STEP)
            when (savedStep) {
                "personalInfo" -> render(ClweView.State.UpdateStepperToConfirmIdentity)
                "create" -> render(ClweView.State.UpdateStepperToLoginInfo)
                "secPref" -> render(ClweView.State.UpdateStepperToSecurityPreferences)
            }
        }
    }

    /**
     * Sets up the screen, chooses the flow and wires the view model. The order of calls matters:
     * navController must exist before handleActivityUIState and setNavigationStart use it, and the
     * observers must be attached before registerActions hands over the subject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Applied before super.onCreate so the theme is in effect when the layout is inflated. A
        // missing extra yields 0 here.
        setTheme(intent.getIntExtra(THEME, 0))
        super.onCreate(savedInstanceState)
        binding = SwsActivityAuthClweBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Inset handling is delegated with the app's target SDK, since window inset behaviour
        // differs across SDK levels.
        val targetSdk = application.applicationInfo.targetSdkVersion
        AuthUtils.setWindowInsets(targetSdk, binding.root)

        binding.authClweToolbar.title = intent.getStringExtra(TITLE)
        // Starts with no back arrow and also registers the toolbar as the support action bar,
        // which the options menu relies on.
        toggleBackArrow(false)
        navController = findNavController(R.id.nav_host_clwe_fragment)
        // Scoped to this activity through the injected factory, so the same view model instance
        // survives configuration-change recreation.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[AuthClweViewModel::class.java]

        handleActivityUIState(savedInstanceState)

        // An empty or missing JWT selects the CLOE flow, which adds one stepper step (3 becomes 4)
        // and starts at the welcome screen; a non-empty JWT selects CLWE and starts at the initial
        // fragment. This runs on every create, including recreation, but the step is added only on
        // a fresh start, since a restored total already includes it.
        if (intent.getStringExtra(JWT).isNullOrEmpty()) {
            stateManager.updateFlow(TransmitStateManager.Flow.CLOE)
            if (savedInstanceState == null) totalSteps++
            binding.authClweStepper.setTotalSteps(totalSteps)
            // The intent extras become the start destination's arguments, so the start fragment
            // receives the JWT under the same key.
            setNavigationStart(R.id.clwe_welcome_fragment, intent?.extras)
        } else {
            stateManager.updateFlow(TransmitStateManager.Flow.CLWE)
            setNavigationStart(R.id.clwe_initial_fragment, intent?.extras)
        }

        // Both streams are lifecycle-bound, so states and events are delivered only while the
        // activity is started.
        mViewModel.state().observe(this, observer)

        mViewModel.eventRequest().observe(this) { eventHandler(it) }

        // After this, the view model receives everything sent through actionPublisher.
        mViewModel.registerActions(actions())

        textMasking = AuthTextTools()

        renewSessionId(rootComponent)

        // Registered with this lifecycle, so the dispatcher removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressed)
    }

    /**
     * Turns each view model event into navigation or a final result. Every event first hides the
     * progress bar and restores the default back handler. Each branch then sets stepper visibility
     * and the back arrow before navigating, because the arrow's presence decides whether back
     * navigates or asks to cancel.
     */
    override fun eventHandler(viewEvent: ClweView.Event) {
        binding.authClweProgressBar.visibility = View.GONE
        onBack = mainBackPress
        when (viewEvent) {
            is ClweView.Event.StartClwePersonalInformationForm -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(true)
                val action = AuthClweGraphDirections.actionClweNavigatePersonalInformation()
                navController.navigate(action)
            }
            is ClweView.Event.StartClwePrefillForm -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(true)
                val action = AuthClweGraphDirections.actionClweNavigatePrefill(newLoginId)
                navController.navigate(action)
            }
            is ClweView.Event.StartClwePreferencesForm -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(false)
                val action = AuthClweGraphDirections.actionClweNavigatePreference()
                navController.navigate(action)
                isAfterCreateCredential = true
            }
            is ClweView.Event.StartClweSelectOtpForm -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(true)
                val action =
                    AuthClweGraphDirections.actionClweNavigateSelectOtp(viewEvent.selectOtpPayload)
                navController.navigate(action)
                isAfterCreateCredential = true
            }
            is ClweView.Event.StartClweSelectOtpNumberForm -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(true)
                // Back from this screen sends the same OTP payload back to the view model instead
                // of a plain NavigateBack. The override lasts until the next event resets onBack.
                onBack = {
                    actionPublisher.onNext(ClweView.Action.NavigateBackOtp(viewEvent.selectOtpPayload))
                }
                val action =
                    AuthClweGraphDirections.actionClweNavigateSelectOtpNumber(viewEvent.selectOtpPayload)
                navController.navigate(action)
                isAfterCreateCredential = true
            }
            is ClweView.Event.StartClweTrustDeviceForm -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(true)
                val action = AuthClweGraphDirections.actionClweNavigateTrust()
                navController.navigate(action)
                isAfterCreateCredential = true
            }
            is ClweView.Event.StartClweOtpFragment -> {
                binding.authClweStepper.visibility = View.VISIBLE
                // In CLOE the OTP screen shows no arrow and leaves isAfterCreateCredential false,
                // so system back opens the cancel dialog. In CLWE the arrow is shown and the flag
                // becomes true.
                toggleBackArrow(stateManager.currentFLow != TransmitStateManager.Flow.CLOE)
                // Carries the event's OTP options into the OTP screen, with the last option always
                // false from here.
                val sessionType = OTPSessionType(
                    viewEvent.autoExecuted,
                    viewEvent.isTotpInPassword,
                    viewEvent.isSecurityCodeCorrect,
                    viewEvent.isCombineTrustPageWithAuthenticatorsFlag,
                    viewEvent.isTrustedDevice,
                    false
                )
                val args = AuthClweGraphDirections.actionNavigateClweOtp(
                    viewEvent.possibleTargets,
                    "",
                    sessionType,
                    OTPSecurityCodeBodies(
                        R.string.sws_clwe_delivery_sent,
                        R.string.sws_cloe_robocall_delivery,
                        R.string.sws_clwe_delivery_sent
                    )
                )
                navController.navigate(args)
                isAfterCreateCredential = stateManager.currentFLow != TransmitStateManager.Flow.CLOE
            }

            is ClweView.Event.StartOtpAttemptsExceeded -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(false)
                val action = AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts()
                navController.navigate(action)
                isAfterCreateCredential = true
            }
            is ClweView.Event.StartClweCreateCredentialFrom -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(true)
                // Prefills the login id only when the event asks for it. Otherwise an empty string
                // is passed.
                val action = if (viewEvent.shouldPrefill) {
                    AuthClweGraphDirections.actionNavigateClweCreateCredential(newLoginId)
                } else {
                    AuthClweGraphDirections.actionNavigateClweCreateCredential("")
                }
                navController.navigate(action)
            }
            is ClweView.Event.ShowDualExperiencePage -> {
                toggleBackArrow(false)
                // After conversion the toolbar's menu items are removed, which also removes the
                // close action that would trigger ExitDualExperience.
                if (viewEvent.isPostConversion) {
                    binding.authClweToolbar.menu.clear()
                }
                isDualExperience = true
                isPostConversion = viewEvent.isPostConversion
                binding.authClweStepper.visibility = View.GONE
                val action = AuthClweGraphDirections.actionNavigateClweDualExperience(
                    viewEvent.isPostConversion
                )
                navController.navigate(action)
            }
            is ClweView.Event.FinishClweAuthentication -> {
                // Success path: the auth code and redirect URI go to the configured onComplete
                // listener, and then the activity closes.
                val clweListener = rootComponent.authentication().config().clwePlusListeners
                clweListener.onComplete.invoke(viewEvent.authCode, viewEvent.redirectUri)
                finish()
            }

            is ClweView.Event.ExitDualExperience -> {
                // Reports leaving the dual experience as a failure with the after-credential flag
                // fixed to false, regardless of progress.
                rootComponent.authentication().config().clwePlusListeners.onFailure(
                    ClweReasonCode.DUAL_EXPERIENCE,
                    false
                )
                finish()
            }
            is ClweView.Event.LeaveActivity -> {
                // Reports through the repository listener rather than the CLWE-plus listeners, and
                // then closes.
                rootComponent.authentication().config().repositoryListeners.callback(
                    NetworkFailureReasonCode.GCP_2016
                )
                this.finish()
            }
            is ClweView.Event.MaximumOTPAttemptsExceeded -> {
                binding.authClweStepper.visibility = View.VISIBLE
                toggleBackArrow(false)
                navController.navigate(
                    AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts()
                )
                isAfterCreateCredential = true
            }

            is ClweView.Event.Error -> {
                // Errors with displayError false are dropped, with no dialog and no finish.
                if (viewEvent.displayError) {
                    displayClweError(viewEvent.message, viewEvent.title)
                }
            }

            is ClweView.Event.TenantConfigError -> {
                // Builds the technical-error text by formatting the description resource with the
                // error-number resource. No title is passed.
                val ERROR_MESSAGE = application.getString(R.string.sws_clwe_error_technical_error_description,
                    application.getString(R.string.sws_clwe_error_technical_error_number))
                displayClweError(ERROR_MESSAGE)
            }

            is ClweView.Event.NavigateToClweCreatedLoginInfoForm -> {
                binding.authClweStepper.visibility = View.GONE
                toggleBackArrow(false)
                val action = AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(viewEvent.clientId)
                navController.navigate(action)
            }

            is ClweView.Event.NavigateToWelcomeScreen -> {
                navigateToWelcomeScreen()
            }

            is ClweView.Event.StartClweWelcomeForm -> {
                binding.authClweStepper.visibility = View.GONE
                newLoginId = viewEvent.loginId
                // Only the exact type "multi" counts as multi-tenant, and it adds one step. For
                // example, CLWE's 3 becomes 4, which matches MULTI_SECURITY_PREFERENCE_STEP being
                // 3 after a step-2 login.
                isMultiTenant = viewEvent.type == "multi"
                if (isMultiTenant) totalSteps++

                binding.authClweStepper.setTotalSteps(totalSteps)
                toggleBackArrow(false)
                val action =
                    AuthClweGraphDirections.actionClweNavigateWelcome().setIsMulti(isMultiTenant)
                        .setLoginId(newLoginId)
                navController.navigate(action)
            }
        }
    }

    /**
     * Shows an error dialog whose trailing callback reports the failure and finishes. After
     * credential creation, the session-required text is swapped for its post-create wording, but
     * handleErrorBehavior still gets the original message, so classification is unaffected.
     */
    private fun displayClweError(message: String?, title: String? = null) {
        val displayMessage =
            if (isAfterCreateCredential && message == getString(R.string.sws_clwe_error_session_required_description)) {
                getString(R.string.sws_clwe_error_session_required_description_post_create_credential)
            } else {
                message
            }
        showErrorDialog(title, displayMessage.orEmpty(), {}) {
            handleErrorBehavior(message)
        }
    }

    /**
     * Classifies the failure by exact text match against string resources: network error maps to
     * NO_CONNECTION, session required to SESSION_TIMEOUT, and anything else, including null, to
     * TECHNICAL_ERROR. It always finishes afterwards.
     */
    private fun handleErrorBehavior(errorMessage: String?) {
        if (errorMessage == application.getString(R.string.sws_error_network_error_message)) {
            rootComponent.authentication().config().clwePlusListeners.onFailure(
                    ClweReasonCode.NO_CONNECTION,
                    isAfterCreateCredential
            )
        } else if (errorMessage == application.getString(R.string.sws_clwe_error_session_required_description)) {
            rootComponent.authentication().config().clwePlusListeners.onFailure(
                    ClweReasonCode.SESSION_TIMEOUT,
                    isAfterCreateCredential
            )
        } else {
            rootComponent.authentication().config().clwePlusListeners.onFailure(
                    ClweReasonCode.TECHNICAL_ERROR,
                    isAfterCreateCredential
            )
        }
        finish()
    }

    /**
     * Returns the same subject for every call, so every action this activity emits flows through
     * one source.
     */
    override fun actions(): ObservableSource<ClweView.Action> {
        return this.actionPublisher
    }

    /**
     * Applies a view model state. The progress bar is hidden first, so only an enabled Loading
     * state can show it again.
     */
    override fun render(state: ClweView.State) {
        binding.authClweProgressBar.visibility = View.GONE
        when (state) {
            is ClweView.State.UpdateStepperToConfirmIdentity -> {
                // The same step position 1 carries a different title in CLOE and CLWE.
                val stepTitle = if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE) {
                    getString(R.string.sws_cloe_stepper_account_info_title)
                } else {
                    getString(R.string.sws_clwe_stepper_personal_info_title)
                }
                binding.authClweStepper.switchToStep(CONFIRM_YOUR_IDENTITY_STEP, stepTitle)
            }

            is ClweView.State.UpdateStepperToLoginInfo -> {
                if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE) {
                    binding.authClweStepper.switchToStep(
                        CLOE_CREATE_CREDENTIAL_STEP,
                        getString(R.string.sws_cloe_stepper_create_credential_title)
                    )
                } else {
                    // Multi-tenant puts login creation at 2 and single-tenant at 1.
                    val step =
                        if (isMultiTenant) MULTI_CREATE_LOGIN_ID_STEP else SINGLE_CREATE_LOGIN_ID_STEP
                    binding.authClweStepper.switchToStep(
                        step,
                        getString(R.string.sws_clwe_stepper_create_login_title)
                    )
                }
            }

            is ClweView.State.UpdateStepperToSecurityPreferences -> {
                if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE) {
                    binding.authClweStepper.switchToStep(
                        CLOE_SECURITY_PREFERENCE_STEP,
                        getString(R.string.sws_cloe_stepper_security_preference_title)
                    )
                } else {
                    val step =
                        if (isMultiTenant) MULTI_SECURITY_PREFERENCE_STEP else SINGLE_SECURITY_PREFERENCE_STEP

                    binding.authClweStepper.switchToStep(
                        step,
                        getString(R.string.sws_clwe_stepper_security_preference_title)
                    )
                }
            }

            // This state is used only by CLOE, so it does not check the flow.
            ClweView.State.UpdateStepperToCloeConfirmIdentity -> {
                binding.authClweStepper.switchToStep(
                    CLOE_CONFIRM_IDENTITY_STEP,
                    getString(R.string.sws_cloe_confirm_identity_title)
                )
            }

            is ClweView.State.Loading -> {
                // The progress bar stays hidden while the initial fragment is shown
                binding.authClweProgressBar.visibility =
                    if ((state.enabled) && binding.authClweProgressBar.isEnabled &&
                        navController.currentDestination?.id != R.id.clwe_initial_fragment
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // Nothing to apply beyond the progress bar already being hidden.
            ClweView.State.Initialized -> {}
        }
    }

    /**
     * Toolbar up navigation goes straight to the nav controller and skips the flow-specific logic
     * in handleBackNavigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * In CLOE before credential creation, back returns to the welcome screen. In every other case
     * it runs the current onBack, which is either the default NavigateBack or the OTP-number
     * variant.
     */
    private fun handleBackNavigation() {
        if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE && !isAfterCreateCredential) {
            actionPublisher.onNext(ClweView.Action.NavigateBackToWelcomeScreen)
        } else {
            onBack()
        }
    }

    /**
     * Relaunches with the original intent, so the title, theme and JWT are unchanged. Assigning
     * flags replaces any earlier flags with FLAG_ACTIVITY_CLEAR_TOP alone.
     */
    private fun navigateToWelcomeScreen() {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Returns true for every item, so unlisted items are also reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                if (isDualExperience) {
                    actionPublisher.onNext(ClweView.Action.ExitDualExperience)
                } else {
                    showCancelDialog()
                }
            }
            android.R.id.home -> {
                handleBackNavigation()
            }
        }
        return true
    }

    /**
     * Skipped while finishing so that no dialog is attached to a closing activity. The dialog
     * cannot be dismissed by tapping outside, so the user must press a button. During login setup,
     * confirming cancels the flow, reports CANCELED and finishes. Later, confirming only sends a
     * security-preference cancel with a default skip-OTP body, and the activity stays open.
     */
    private fun showCancelDialog() {
        if (!isFinishing) {
            val isFragmentLoginSetup = isCurrentFragmentLoginSetup()
            val builder = MaterialAlertDialogBuilder(this, R.style.SchwabUIAlertDialog)
            val dialogMessage = if (isFragmentLoginSetup) {
                R.string.sws_clwe_cancel_dialog_msg
            } else {
                R.string.sws_clwe_preferences_close
            }
            builder.setMessage(dialogMessage)
            builder.positiveButton(getString(R.string.sws_clwe_cancel_dialog_pos)) {
                if (isFragmentLoginSetup) {
                    actionPublisher.onNext(ClweView.Action.CancelFlow)
                    rootComponent.authentication().config().clwePlusListeners.onFailure(
                        ClweReasonCode.CANCELED,
                        isAfterCreateCredential
                    )
                    this@AuthClweActivity.finish()
                } else {
                    actionPublisher.onNext(
                        ClweView.Action.CancelCloeSecurityPref(ClweSkipOTPDataModel().toJsonObject())
                    )
                }
            }
            builder.negativeButton(getString(R.string.sws_clwe_cancel_dialog_negative))
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * Inflates the close action with a fixed icon and turns off the home button, so up navigation
     * comes only from the navigation icon set in toggleBackArrow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        activityMenu = menu
        menuInflater.inflate(R.menu.sws_menu, menu)
        val icon = R.drawable.ic_close_24dp_default
        menu.findItem(R.id.action_close).setIcon(icon)
        supportActionBar?.setHomeButtonEnabled(false)
        return true
    }

    /**
     * Records the arrow state for saving, resets the title from the intent and re-registers the
     * toolbar. The null-or-set navigation icon is what backPressed inspects.
     */
    private fun toggleBackArrow(display: Boolean) {
        isBackArrowVisible = display

        binding.authClweToolbar.apply {
            title = intent.getStringExtra(TITLE)
            if (display) {
                setNavigationIcon(R.drawable.ic_arrow_back_ia_24dp)
            } else {
                navigationIcon = null
            }
        }
        setSupportActionBar(binding.authClweToolbar)
    }

    /**
     * Saves what handleActivityUIState reads back. The step name comes from the view model, and
     * visibility is stored as the raw View constant.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CURRENT_STEP, mViewModel.curSteps)
        outState.putInt(STEP_VISIBILITY, binding.authClweStepper.visibility)
        outState.putBoolean(IS_MULTI_TENANT, isMultiTenant)
        outState.putBoolean(SHOW_BACK_ARROW, isBackArrowVisible)
        outState.putInt(TOTAL_STEPS, totalSteps)
    }

    /**
     * Inflates a fresh copy of the graph so its start destination can be overridden, then replaces
     * whatever graph the controller held before.
     */
    private fun setNavigationStart(startDestination: Int, extras: Bundle?) {
        val graph = navController.navInflater.inflate(R.navigation.auth_clwe_graph)
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, extras)
    }

    /**
     * Sends Reset only when the activity is really finishing, so a configuration-change recreation
     * keeps the view model's flow state.
     */
    override fun onDestroy() {
        if (isFinishing) {
            actionPublisher.onNext(ClweView.Action.Reset)
        }
        super.onDestroy()
    }
}
