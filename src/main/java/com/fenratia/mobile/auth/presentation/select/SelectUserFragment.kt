/*
 * Drives a login-ID screen: the user's input and lifecycle events become actions pushed into a
 * PublishSubject that the SelectUserViewModel consumes, and the view model answers through
 * LiveData states handled by render and one-off events handled by eventHandler. Launch arguments
 * (refresh token, device id, username, guest-pass flags) are read once in onCreate and steer
 * whether a remembered user is filled in or logged in automatically. setUserActionsEnabled locks
 * or unlocks every control, including footer links, while a request runs. Error banners use both
 * the view model's states and a message held globally in Auth.loginErrorBannerMessage. The footer
 * adapter can be rebuilt by a SwapLoginUI event and handed to AuthUtils.saveFooterSection.
 */
package com.fenratia.mobile.auth.presentation.select

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.Auth
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentSelectUserBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.NoLastItemAndBigSpaceDecoration
import com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.extensions.isNullOrEmpty
import com.fenratia.mobile.commoninterface.extensions.isViewOverlapping
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.util.hideKeyboard
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import schwab.mobile.design.utils.setupClearButtonWithAction

internal class SelectUserFragment : BaseAuthFragment(), SelectUserView,
    View.OnClickListener {

    private lateinit var binding: SwsFragmentSelectUserBinding
    private lateinit var mViewModel: SelectUserViewModel
    private lateinit var mFooterRecyclerView: RecyclerView
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Refers to the TransmitStateManager object itself rather than a new instance, so the current
     * flow and login type read here are shared with code outside this fragment.
     */
    private val stateManager = TransmitStateManager
    private val textTools = AuthTextTools()

    private var refreshToken: String = ""
    private var deviceId: String = ""
    private var username: String = ""
    private var isFirstTOSGuestPassLogin: Boolean = false
    private var isTOSGuestPass: Boolean = false

    /**
     * Kept as a field so the same observer instance is registered on the view model's state for
     * each view lifecycle.
     */
    private val observer: Observer<SelectUserView.State> = Observer { render(it) }

    /**
     * A PublishSubject only delivers items sent after subscription, so registerActions in onCreate
     * must run before any action is published; otherwise those actions are lost.
     */
    private val selectUserPublisher: PublishSubject<SelectUserView.Action> =
        PublishSubject.create()
    override fun actions(): Observable<SelectUserView.Action> = selectUserPublisher

    //used flag to disable click on footer link when user hits login button
    private var disableFooterLinks = false

    /**
     * Set when a remembered username has been written into the login field and the field locked,
     * so turning the remember toggle off knows to clear that text.
     */
    private var maskedUserIdSet = false
    private val selectUserFooterRecyclerViewListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning true intercepts every touch on the footer list, so its links cannot be tapped
        // while disableFooterLinks is set.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return disableFooterLinks
        }
    }

    override fun eventHandler(viewEvent: SelectUserView.Event) {
        when (viewEvent) {
            is SelectUserView.Event.UpdateLoginFailureMessage -> {
                updateLoginFailureMessage()
            }

            is SelectUserView.Event.SwapLoginUI -> {
                // Rebuilds the footer in configured order, putting the event's replacement section
                // in place of the one whose tag matches; for configured tags A, B, C with a match
                // on B the result is A, the replacement, C.
                updateLoginLogo()
                mAdapter.removeAllSections()
                component.authentication().config().footer.forEach {
                    if (it.tag == viewEvent.sections.first.tag) {
                        mAdapter.addSection(viewEvent.sections.second)
                    } else {
                        mAdapter.addSection(it)
                    }
                }
                // Hands the rebuilt adapter to AuthUtils; initFooterRecyclerView reuses
                // AuthUtils.modifiedFooter when it is non-null.
                AuthUtils.saveFooterSection(mAdapter)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun render(state: SelectUserView.State) {
        when (state) {
            is SelectUserView.State.Loading -> setUserActionsEnabled(state.enabled.not())
            is SelectUserView.State.ChangedUser -> {}
            is SelectUserView.State.Error -> {
                stopAnalyticTimer()
                setUserActionsEnabled(true)
            }

            is SelectUserView.State.Initialized -> {
                // Marks the view model initialized so onResume refreshes the error banner, then
                // asks for the remembered user, which later arrives as RememberedUser.
                mViewModel.hasInitialized = true
                updateLoginFailureMessage()
                stopAnalyticTimer()
                selectUserPublisher.onNext(SelectUserView.Action.FetchRememberedUser)
                view?.hideKeyboard(context)
            }

            is SelectUserView.State.NoUser -> {
                stopAnalyticTimer()
                // With no user found, asks the view model to run its initial step.
                selectUserPublisher.onNext(SelectUserView.Action.Initial)
            }

            is SelectUserView.State.UUIDResolved -> {
                stopAnalyticTimer()
            }

            is SelectUserView.State.Unavailable -> {
                stopAnalyticTimer()
                setUserActionsEnabled(true)
                showTenantConfigErrorBanner()
            }

            is SelectUserView.State.Reinitialized -> {
                // Looks up the remembered user again only when the state asks for it; the controls
                // are re-enabled either way.
                if (state.shouldRemember) {
                    selectUserPublisher.onNext(SelectUserView.Action.FetchRememberedUser)
                }
                stopAnalyticTimer()
                setUserActionsEnabled(true)
            }

            is SelectUserView.State.RememberedUser -> {
                // Comparing with true also skips this block when bindError is null.
                if (state.bindError != true) {
                    binding.selectUserCheckedRememberIdBtn.run {
                        isChecked = if (state.username.isNotNullNorEmpty()
                            || refreshToken.isNotNullNorEmpty()
                        ) {
                            true
                        } else {
                            // With no username and no refresh token, the toggle comes from the
                            // stored REMEMBER_TOGGLE_STATE text, where anything other than true,
                            // ignoring case, leaves it off.
                            component.data().fetch("REMEMBER_TOGGLE_STATE").toBoolean()
                        }
                    }
                }

                binding.selectUserLoginId.setOnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) {
                        view.hideKeyboard(context)
                    } else {
                        // Focusing the field while a remembered username is shown and no refresh
                        // token exists turns the remember toggle off.
                        if (state.username.isNotNullNorEmpty() && !(refreshToken.isNotEmpty())) {
                            binding.selectUserCheckedRememberIdBtn.isChecked = false
                        }
                    }
                }

                // No remembered user and no token means nothing will log in automatically, so the
                // user must be able to type.
                if (state.username.isNullOrEmpty() && refreshToken.isEmpty()) {
                    setUserActionsEnabled(true)
                }

                if (state.username.isNotNullNorEmpty() && refreshToken.isEmpty()) {
                    // The input filter is cleared while the remembered username is written, so the
                    // filter cannot reject it, then restored; the field stays disabled to keep the
                    // remembered ID fixed.
                    binding.selectUserLoginId.let {
                        it.filters = emptyArray()
                        it.setText(state.username)
                        maskedUserIdSet = true
                        it.isEnabled = (false)
                        it.filters = arrayOf(
                            AuthTextTools().getFilter("^[!-~]+$")
                        )
                    }
                }

                // toString on a null value gives the text "null", which is why that text is
                // treated like an empty message.
                val errorMessage = Auth.loginErrorBannerMessage.value.toString()

                // A pending login error outside the mobile-approve flow stops the automatic login:
                // controls are unlocked so the user can retry, but a remembered ID stays locked.
                if (errorMessage.isNotEmpty()
                    && errorMessage != "null"
                    && stateManager.currentFLow != TransmitStateManager.Flow.AUTHENTICATED_MOBILE_APPROVE) {
                    setUserActionsEnabled(true)
                    if (state.username.isNotNullNorEmpty()) {
                        binding.selectUserLoginId.isEnabled = (false)
                    }
                } else {
                    // A refresh token from the launch arguments takes priority over a remembered
                    // uuid; either path submits a login without a button press.
                    if (refreshToken.isNotBlank()) {
                        stopAnalyticTimer()
                        selectUserPublisher.onNext(
                            SelectUserView.Action.ExtraVariables(
                                true,
                                username,
                                refreshToken,
                                deviceId
                            )
                        )
                    } else if (state.uuid?.isNotEmpty() == true) {
                        stopAnalyticTimer()
                        selectUserPublisher.onNext(
                            SelectUserView.Action.SubmitRememberedUserInfo(
                                state.username,
                                state.uuid,
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    override fun analyticString(): String = "Login_Id"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to empty strings or false, which later checks treat as
        // absent.
        refreshToken = arguments?.getString("refresh.token") ?: ""
        deviceId = arguments?.getString("device.id") ?: ""
        username = arguments?.getString("user.name") ?: ""
        isTOSGuestPass = arguments?.getBoolean("guest.pass") ?: false
        isFirstTOSGuestPassLogin = arguments?.getBoolean("first.guest.pass") ?: false
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(SelectUserViewModel::class.java)

        // Subscribes the view model before any view exists, so actions sent from render or click
        // handlers reach it.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the view is returned, not
        // attached here.
        binding = SwsFragmentSelectUserBinding
            .inflate(layoutInflater)
        // When a co-browse masking listener is provided, the login-ID field is masked by its view
        // id.
        component.authentication().provideCoBrowseMaskingListener()?.maskViewById(binding.selectUserLoginId.id)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the saved footer adapter so it no longer holds this view hierarchy.
        mFooterRecyclerView.adapter = null
        super.onDestroyView()
        // Sent after the view is torn down so the view model drops its local remember-me choice.
        selectUserPublisher.onNext(SelectUserView.Action.ResetLocalRememberMe)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Controls stay locked until a state from the view model unlocks them.
        setUserActionsEnabled(false)
        binding.selectUserLogoWrapper.visibility = View.VISIBLE
        initializeGuestPassBanner()
        setupUIElements(view)
        initFooterRecyclerView(view)

        // This needs to be in onViewCreated since the sizes of each view is updated after the layout pass is performed
        view.viewTreeObserver.addOnGlobalLayoutListener {

            // Runs after each layout pass, when measured sizes are known; if the container
            // overlaps the remember toggle, the grid grows to three rows and the toggle moves to
            // row 1, column 0.
            if (isViewOverlapping(binding.container, binding.selectUserCheckedRememberIdBtn)) {
                binding.container.apply {
                    rowCount = 3
                    (binding.selectUserCheckedRememberIdBtn.layoutParams as GridLayout.LayoutParams).let {
                        it.rowSpec = (GridLayout.spec(1, 1))
                    }
                    (binding.selectUserCheckedRememberIdBtn.layoutParams as GridLayout.LayoutParams).let {
                        it.columnSpec = (GridLayout.spec(0, 1))
                    }
                }
            }
        }

        // Any scroll takes focus off the login field and closes the keyboard.
        view.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.selectUserLoginId.clearFocus()
            view.hideKeyboard(context)
        }
        binding.selectUserFooterRecyclerView.addOnItemTouchListener(selectUserFooterRecyclerViewListener)
        updateLoginLogo()
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // while the fragment and view model live on.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(
            viewLifecycleOwner,
            Observer {
                eventHandler(it)
            }
        )
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.select_user_login_btn -> {
                    // Locks the screen and submits the typed ID, or an empty string if the text is
                    // null, with the toggle's current state.
                    startAnalyticTimer()
                    setUserActionsEnabled(false)
                    selectUserPublisher.onNext(
                        SelectUserView.Action.SubmitLoginInfo(
                            binding.selectUserLoginId.text?.toString() ?: "",
                            binding.selectUserCheckedRememberIdBtn.isChecked
                        )
                    )
                }

                R.id.select_user_checked_remember_id_btn -> {
                    handleRememberMeToggle(view)
                }

                // The forgot-ID button only gets this listener when the hook exists, so this
                // branch runs only with a hook set.
                R.id.select_user_forgot_id_btn -> component.authentication().config().forgotLoginIdHook?.invoke()
            }
        }

    }

    override fun onResume() {
        when {
            // A visible login error banner is left as is; otherwise the banner is rechecked only
            // once the view model has initialized.
            binding.loginUnavailableErrorBanner.visibility == View.VISIBLE -> {
                //do nothing we are already showing banner
            }

            mViewModel.hasInitialized -> {
                updateLoginFailureMessage()
            }
        }
        super.onResume()
    }

    private fun handleRememberMeToggle(view: View) {
        val switchCompat = (view as SwitchCompat)
        // Read inside the click handler, so this is the toggle's state after the tap.
        val isChecked = view.isChecked
        if (!isChecked) {
            binding.selectUserLoginId.clearFocus()
            // Turning the toggle off removes a prefilled remembered ID and unlocks the field so
            // another ID can be typed.
            if (maskedUserIdSet) {
                binding.selectUserLoginId.text?.clear()
                maskedUserIdSet = false
            }
            binding.selectUserLoginId.isEnabled = true
            selectUserPublisher.onNext(SelectUserView.Action.RememberMeToggle(switchCompat.isChecked))
        } else {
            selectUserPublisher.onNext(SelectUserView.Action.RememberMeToggle(switchCompat.isChecked))
            binding.selectUserLoginId.clearFocus()
            view.hideKeyboard(switchCompat.context)
        }
    }

    private fun initFooterRecyclerView(view: View) {
        // Reuses a footer adapter saved earlier, if any, so sections swapped by SwapLoginUI
        // survive the view being recreated.
        mAdapter = AuthUtils.modifiedFooter ?: SectionedRecyclerViewAdapter()
        mFooterRecyclerView =
            view.findViewById(R.id.select_user_footer_recycler_view)
        mFooterRecyclerView.layoutManager = LinearLayoutManager(activity)

        mFooterRecyclerView.addItemDecoration(NoLastItemAndBigSpaceDecoration(mFooterRecyclerView.context))

        mFooterRecyclerView.adapter = mAdapter
        mFooterRecyclerView.setHasFixedSize(true)

        // Only an empty adapter is filled from configuration, so a reused adapter's sections are
        // not added twice.
        if (mAdapter.itemCount == 0) {
            component.authentication().config().footer.forEach { section ->
                mAdapter.addSection(section)
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initializeGuestPassBanner() {
        // The success banner appears only on the first guest-pass login, so both flags must be
        // set.
        if (isTOSGuestPass && isFirstTOSGuestPassLogin) {
            val successModel = SchwabUINotificationPanelViewModel(
                R.drawable.ic_baseline_check_circle_24,
                getString(R.string.sws_tos_guestpass_success_title_message),
                getString(R.string.sws_tos_guestpass_success_body_message),
                null,
                null,
                SchwabUINotificationPanelType.SUCCESS
            )
            binding.tosGuestPassFirstLoginBanner.setModel(successModel)
            binding.tosGuestPassFirstLoginBanner.visibility = View.VISIBLE
        }
    }

    private fun setUserActionsEnabled(enabled: Boolean) {
        binding.selectUserLoginBtn.isEnabled = enabled
        binding.selectUserCheckedRememberIdBtn.isEnabled = enabled
        binding.swsFirstTimeUserBtn.isEnabled = enabled
        binding.selectUserSecondaryBtn.isEnabled = enabled
        binding.selectUserForgotIdBtn.isEnabled = enabled
        binding.selectUserLoginId.isEnabled = enabled
        // Footer links are blocked through the touch listener instead of disabling each row.
        disableFooterLinks = !enabled
    }

    private fun setupUIElements(view: View) {
        binding.selectUserGreetingText.let { textView ->
            val greeting = when {
                isTOSGuestPass -> getString(R.string.sws_tos_guestpass_greeting)
                else -> {
                    textView.context.let { context ->
                        textTools.getGreetings(
                            Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                            context
                        )
                    }
                }
            }
            textView.text = greeting
        }

        // A username passed in the arguments prefills the field and turns remember-me on.
        if (username.isNotNullNorEmpty()) {
            binding.selectUserCheckedRememberIdBtn.isChecked = true
            binding.selectUserLoginId.setText(username)
        }

        binding.selectUserLoginId.let { textView ->
            textView.setupClearButtonWithAction()

            textView.setOnEditorActionListener { _, _, event ->
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    textView.clearFocus()
                    binding.selectUserLoginBtn.performClick()
                    view.hideKeyboard(textView.context)
                }
                // The editor action is always consumed, so the default IME behaviour never runs.
                return@setOnEditorActionListener true
            }

            // Typed input is filtered with the pattern of one or more characters from '!' through
            // '~'.
            textView.filters = arrayOf(
                AuthTextTools().getFilter("^[!-~]+$")
            )
        }

        binding.selectUserLoginBtn.setOnClickListener(this)
        binding.selectUserCheckedRememberIdBtn.setOnClickListener(this)
        // The forgot-ID button is hidden unless a hook is configured.
        if (component.authentication().config().forgotLoginIdHook != null) {
            binding.selectUserForgotIdBtn.visibility = View.VISIBLE
            binding.selectUserForgotIdBtn.setOnClickListener(this)
        }

        with(binding.swsFirstTimeUserBtn) {
            // The first-time-user button and its container appear only when the feature flag is
            // on.
            visibility = if (component.authentication().provideClweMobileFeatureFlag()) {
                binding.swsAdditionalButtonsLayout.visibility = View.VISIBLE
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                AuthClweActivity.start(
                    context,
                    getString(R.string.sws_clwe_title),
                    activity?.intent?.getIntExtra("extra.theme", 0) ?: 0,
                    ""
                )
            }
        }

        with(binding.selectUserSecondaryBtn) {
            // With no secondary action configured the button keeps its layout defaults and gets no
            // listener.
            val action = component.authentication().config().selectUserSecondaryAction
            action?.let {
                text = action.label
                binding.swsAdditionalButtonsLayout.visibility = View.VISIBLE
                visibility = View.VISIBLE

                setOnClickListener {
                    action.action()
                }
            }
        }
    }

    private fun showLoginErrorBanner(message: String) {
        val errorModel = SchwabUINotificationPanelViewModel(
            R.drawable.ic_baseline_report_24,
            message,
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
        )
        binding.loginUnavailableErrorBanner.setModel(errorModel)
        binding.loginUnavailableErrorBanner.visibility = View.VISIBLE
    }

    private fun showTenantConfigErrorBanner() {
        val errorModel = SchwabUINotificationPanelViewModel(
            R.drawable.ic_baseline_report_24,
            getString(R.string.sws_tenant_config_error_message),
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
        )
        binding.tenantConfigErrorBanner.setModel(errorModel)
        binding.tenantConfigErrorBanner.visibility = View.VISIBLE
        // The tenant configuration banner replaces the login error banner, never shows with it.
        binding.loginUnavailableErrorBanner.visibility = View.GONE
    }

    private fun updateLoginFailureMessage() {
        // The login error banner is suppressed while the tenant banner is showing or during the
        // mobile-approve flow.
        val showTenantConfigError =
            binding.tenantConfigErrorBanner.visibility == View.VISIBLE || stateManager.currentFLow == TransmitStateManager.Flow.AUTHENTICATED_MOBILE_APPROVE

        if (showTenantConfigError) {
            binding.loginUnavailableErrorBanner.visibility = View.GONE
        } else {
            val errorMessage = Auth.loginErrorBannerMessage.value.toString()
            // The global message is shown only when it is neither empty nor the text "null" from a
            // null value.
            if (errorMessage.isNotEmpty() && errorMessage != "null") {
                showLoginErrorBanner(errorMessage)
            } else {
                binding.loginUnavailableErrorBanner.visibility = View.GONE
            }
        }
    }

    private fun updateLoginLogo() {
        binding.selectUserLogoComposeView.apply {
            // The compose logo is used only for the BANK login type with a compose logo
            // configured; otherwise the host app logo is shown.
            if(stateManager.getCurrentLoginType() == TransmitStateManager.LoginType.BANK && component.authentication().config().composeViewLogo.isNotNull()) {
                setContent {
                    component.authentication().config().composeViewLogo?.invoke()
                }
                visibility = View.VISIBLE
                binding.selectUserLogo.swsHostAppLogo.visibility = View.GONE
            } else {
                visibility = View.GONE
                binding.selectUserLogo.swsHostAppLogo.visibility = View.VISIBLE
            }
        }
    }

}
