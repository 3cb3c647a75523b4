/*
 * Hosts the authenticator configuration flow: a navigation graph of fragments, a bottom sheet for
 * biometric registration, and custom back-press handling, all driven by ConfigNavigationViewModel.
 * User actions leave through a PublishSubject exposed as actions() and handed to the view model in
 * onCreate, while the view model pushes State values to render and one-off Event values to
 * eventHandler. Two back-press callbacks are switched in opposite directions by toggleBackButton,
 * giving a normal mode and a loading mode. The companion builds the launch Intent, stores a fresh
 * session id in a static field, and passes title and theme as extras that onCreate reads.
 */
package com.fenratia.mobile.auth.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenratia.mobile.auth.AuthConfigGraphDirections
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.NetworkFailureReasonCode
import com.fenratia.mobile.auth.databinding.SwsActivityAuthConfigBinding
import com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService
import com.fenratia.mobile.auth.presentation.ConfigView.Action
import com.fenratia.mobile.auth.presentation.ConfigView.State
import com.fenratia.mobile.auth.presentation.configuration.HandleBackButtonState
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.extensions.isNull
import com.fenratia.mobile.components.extensions.showDialog
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Implements ConfigView so the view model can drive it, and HandleBackButtonState so other code
 * can switch the back-press mode through setBackButtonState.
 */
class AuthConfigurationActivity : BaseAuthActivity(), ConfigView, HandleBackButtonState {

    @Inject lateinit var rootComponent: AuthenticationRootComponent
    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsUtils: AnalyticsUtils

    private lateinit var mViewModel: ConfigNavigationViewModel
    private lateinit var navController: NavController
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var textMasking: AuthTextTools
    private lateinit var binding: SwsActivityAuthConfigBinding
    /**
     * A PublishSubject only delivers items to subscribers already attached, so actions emitted
     * before the view model subscribes are not delivered to it.
     */
    private val actionPublisher = PublishSubject.create<Action>()

    private val observer = Observer<State> { render(it) }
    /**
     * Normal-mode callback. On the config root it emits ExitAuthConfig, then disables itself and
     * re-dispatches so the press reaches the next enabled handler or the default activity
     * behaviour; without the disable it would call itself again. On any other destination it only
     * cancels the authenticator and does not pop the back stack.
     */
    private val backPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val destinationId = navController.currentDestination?.id
            if (destinationId == R.id.config_fragment) {
                actionPublisher.onNext(Action.ExitAuthConfig)
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            } else {
                actionPublisher.onNext(Action.CancelAuthenticator)
            }
        }
    }
    /**
     * Loading-mode callback: a press on the config root is swallowed with no action, elsewhere it
     * cancels the authenticator.
     */
    private val loadingBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val destinationId = navController.currentDestination?.id
            if (destinationId != R.id.config_fragment) {
                actionPublisher.onNext(Action.CancelAuthenticator)
            }
        }
    }

    override fun eventHandler(viewEvent: ConfigView.Event) {
        val navOptions = NavOptions.Builder().build()

        when (viewEvent) {

            is ConfigView.Event.RegisterPasscode -> {
                val directions = AuthConfigGraphDirections.actionConfigNavigatePasscodeRegistration(
                    viewEvent.userId,
                    viewEvent.length,
                    false
                )
                navController.navigate(directions, navOptions)
            }
            is ConfigView.Event.Registered -> {
                // Leaves loading mode, then returns to the config screen and restores the launch
                // title, skipping navigation when already there so the screen is not pushed onto
                // itself.
                toggleBackButton(false)
                val destinationId = navController.currentDestination?.id
                if (destinationId != R.id.config_fragment) {
                    findViewById<Toolbar>(R.id.auth_config_toolbar)?.setTitle(intent.getStringExtra(TITLE))
                    val _directions = AuthConfigGraphDirections.actionConfigNavigateConfig()
                    navController.navigate(_directions)
                }
            }
            is ConfigView.Event.AccountLock -> {
                toggleBackButton(false)
                // If the sheet was expanded, collapsing it also fires the sheet callback, which
                // emits CancelAuthenticator.
                collapseBottomSheet()
                val destinationId = navController.currentDestination?.id
                if (destinationId == R.id.config_fragment) {
                    actionPublisher.onNext(Action.ClearErrorState)
                } else {
                    val _directions = AuthConfigGraphDirections.actionConfigNavigateConfig()
                    navController.navigate(_directions)
                    findViewById<Toolbar>(R.id.auth_config_toolbar)?.setTitle(intent.getStringExtra(TITLE))
                }
            }
            is ConfigView.Event.RegisterAuthenticators -> {
                // Enters loading mode, so back presses go to loadingBackPressed.
                toggleBackButton(true)
            }
            is ConfigView.Event.RemoveAuthenticator -> {
                // The dialog cannot be dismissed by tapping outside, so one button must be chosen.
                // Both buttons start the "Auth_Management" timer before running their callback,
                // and the cancel path also asks for a session refresh.
                showDialog {
                    setTitle(getString(R.string.sws_please_confirm))
                    setMessage(
                        getString(
                            R.string.sws_are_you_sure,
                            viewEvent.authenticator.title
                        )
                    )
                    setCancelable(false)
                    setPositiveButton(R.string.sws_disable) { dialog, _ ->
                        dialog.dismiss()
                        analyticsUtils.startTimer("Auth_Management")
                        viewEvent.actionYes.action.invoke()
                    }
                    // The cancel button is added only when a cancel action is supplied.
                    viewEvent.actionNo?.let {
                        setNegativeButton(R.string.sws_cancel) { dialog, _ ->
                            dialog.dismiss()
                            analyticsUtils.startTimer("Auth_Management")
                            viewEvent.actionNo!!.action.invoke()
                            actionPublisher.onNext(Action.RefreshConfigurationSession)
                        }
                    }
                    Unit
                }
            }
            is ConfigView.Event.LeaveActivity -> {
                // Reports the failure code to the registered repository callback before the
                // activity exits.
                rootComponent.authentication().config().repositoryListeners.callback.invoke(NetworkFailureReasonCode.GCP_2016)
                leaveActivity()
            }
            is ConfigView.Event.NetworkDownError -> {
                val title = getString(R.string.sws_error_network_error_title)
                val message = getString(R.string.sws_error_network_error_message)
                // Confirming routes through the dispatcher, so whichever back-press callback is
                // enabled decides what happens.
                showErrorDialog(
                    title,
                    message,
                    { onBackPressedDispatcher.onBackPressed() },
                    { /* nothing to do */ }
                )
            }
            is ConfigView.Event.Error -> {
                showErrorDialog(
                    viewEvent.title,
                    viewEvent.message,
                    { actionPublisher.onNext(Action.ClearErrorState) },
                    { actionPublisher.onNext(Action.ClearErrorState) }
                )
            }
            is ConfigView.Event.AuthenticatorError -> {
                val destinationId = navController.currentDestination?.id
                // Errors are not shown on the passcode registration screen, nor when the title
                // matches the localized login-failure title; the check compares the resource text,
                // not a code.
                if (destinationId == R.id.register_passcode_fragment) {
                    // this block left blank purposefully
                } else if (viewEvent.title != getString(R.string.sws_error_login_failure_title)) {
                    showAuthenticatorErrorDialog(
                        viewEvent.displayMessage,
                        viewEvent.options,
                        viewEvent.title
                    )
                }
            }
        }
    }

    /**
     * Any state other than the three named ones switches back to normal back-press mode.
     */
    override fun render(state: State) {
        when (state) {
            is State.ShowFingerprint -> {
                expandBottomSheet()
            }
            is State.HideFingerprint -> {
                collapseBottomSheet()
            }
            is State.FinishActivity -> {
                leaveActivity()
            }
            else -> {
                toggleBackButton(false)
            }
        }
    }

    private fun collapseBottomSheet() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandBottomSheet() {
        binding.bottomSheetBindingLayout.bottomSheetTitleText.setText(getString(R.string.sws_biometric_registration_title))
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun leaveActivity() {
        actionPublisher.onNext(Action.CancelAuthenticator)
        actionPublisher.onNext(Action.ExitAuthConfig)
        finish()
    }

    /**
     * Sets the two callbacks to opposite values, so after any call exactly one of them is enabled;
     * true means loading mode.
     */
    private fun toggleBackButton(isLoading: Boolean) {
        backPressed.isEnabled = !isLoading
        loadingBackPressed.isEnabled = isLoading
    }

    /**
     * The flag is passed straight through, so true selects loading mode.
     */
    override fun setBackButtonState(state: Boolean) {
        toggleBackButton(state)
    }

    override fun actions(): ObservableSource<Action> = actionPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before views are inflated; the
        // default is 0 when the extra is absent.
        setTheme(intent.getIntExtra(THEME, 0))
        super.onCreate(savedInstanceState)
        binding = SwsActivityAuthConfigBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        AuthUtils.setWindowInsets(application.applicationInfo.targetSdkVersion, binding.root)

        val toolbar = findViewById<Toolbar>(R.id.auth_config_toolbar)
        toolbar.setTitle(intent.getStringExtra(TITLE))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_ia_24dp)

        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        this.navController = findNavController(R.id.nav_host_config_fragment)
        navController.setGraph(R.navigation.auth_config_graph, Bundle())

        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ConfigNavigationViewModel::class.java)
        // Observers are attached before the actions are registered, so the view model's responses
        // to the first actions reach render and eventHandler.
        mViewModel.state().observe(this, observer)
        mViewModel.eventRequest().observe(this, Observer { eventHandler(it) })

        mViewModel.registerActions(actions())

        // The id created in getIntent is written to analytics parameters and stored data only when
        // it differs from the stored value, so a recreation with the same id does not rewrite it.
        if (rootComponent.data().fetch("SESSION_ID_KEY") != SESSION_ID) {
            AnalyticsUtils.paramMap.set("sws_session_id", SESSION_ID)
            rootComponent.data().put("SESSION_ID_KEY", SESSION_ID)
        }

        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetBindingLayout.bottomSheet)
        textMasking = AuthTextTools()

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // intentionally blank
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any route to the collapsed state, whether a drag, the cancel button or
                // collapseBottomSheet, cancels the pending authenticator.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    actionPublisher.onNext(Action.CancelAuthenticator)
                }
            }
        })

        binding.bottomSheetBindingLayout.bottomSheetCancelBtn.setOnClickListener { collapseBottomSheet() }

        // Both callbacks are tied to this lifecycle and start enabled; toggleBackButton(false)
        // then leaves only the normal-mode one active.
        onBackPressedDispatcher.addCallback(this, backPressed)
        onBackPressedDispatcher.addCallback(this, loadingBackPressed)
        toggleBackButton(false)

        // Sent only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState.isNull()) actionPublisher.onNext(Action.ResetUIHandlerParams)
        // Started on every onCreate but stopped only when the activity really finishes, so it
        // keeps running across recreation.
        startService(Intent(this, AuthConfigSessionResetService::class.java))
    }

    override fun onDestroy() {
        // isFinishing separates a real exit from a configuration change, so Reset is sent only
        // when the flow ends.
        if (isFinishing) {
            stopService(Intent(this, AuthConfigSessionResetService::class.java))
            actionPublisher.onNext(Action.Reset)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item goes through the same back-press callbacks; true is returned for
        // every item, consuming it.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    companion object {
        private const val THEME = "extra.theme"
        private const val TITLE = "extra.title"
        // Process-wide and replaced on every getIntent call, even if the returned Intent is never
        // started.
        private var SESSION_ID: String = ""

        fun start(context: Context, title: String, @StyleRes theme: Int) {
            context.startActivity(getIntent(context, title, theme))
        }

        fun start(context: Context, title: String, @StyleRes theme: Int, intentFlags: Int) {
            // The given flags replace any flags on the Intent rather than being added to them.
            context.startActivity(getIntent(context, title, theme).also { it.flags = intentFlags })
        }

        fun getIntent(context: Context, title: String, @StyleRes theme: Int) = Intent(
            context,
            AuthConfigurationActivity::class.java
        ).also {
            SESSION_ID = AuthUtils.getUUIDString()
            it.putExtra(TITLE, title)
            it.putExtra(THEME, theme)
        }
    }
}
