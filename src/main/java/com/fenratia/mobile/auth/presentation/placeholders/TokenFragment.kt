/*
 * Shows a screen where the user types a security code for one of several token types, sends what
 * they do to a view model as actions, and renders the states it sends back. onCreate builds the
 * TokenViewModel and registers the subject returned by actions(). onCreateView then inflates the
 * binding, and onViewCreated starts observing state and wires the listeners. render and the click
 * handlers rely on that order because they touch the binding and the lateinit view model. Some
 * states push further actions back, so the same subject carries both user input and follow-up
 * steps such as saving a device tag or trusting the device.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentTokenBinding
import com.fenratia.mobile.auth.domain.isCombineTrustPageWithAuthenticatorsFlag
import com.fenratia.mobile.auth.domain.repos.TokenType
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.instruction.TrustDeviceInformationDialogFragment
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

import schwab.mobile.design.utils.setupClearButtonWithAction

/**
 * Acts as its own click listener; onClick tells the two buttons apart by view id.
 */
class TokenFragment : BaseAuthFragment(), TokenView, View.OnClickListener {

    /**
     * Holds the trust choice reported when the TrustDevice state arrives; onViewCreated seeds it
     * from the navigation argument and each submit overwrites it from the toggle.
     */
    private var trustDevice : Boolean = false
    /**
     * Built once with a reference to render, so the same observer instance is attached each time
     * the view is created.
     */
    private val observer: Observer<TokenView.State> = Observer(::render)
    private lateinit var mViewModel: TokenViewModel
    private lateinit var binding: SwsFragmentTokenBinding

    /**
     * Arguments are read from the fragment's arguments on first access to mArgs, not at
     * construction.
     */
    private val mArgsDelegate: NavArgsLazy<TokenFragmentArgs> = navArgs()
    private val mArgs: TokenFragmentArgs get() = mArgsDelegate.value


    /**
     * Each state is handled in its own branch; a state matched by no branch changes nothing on
     * screen.
     */
    override fun render(state: TokenView.State) {
        // NoTokenEntered is the initial setup: it picks texts by token type, then sets up the
        // banners and re-enables the buttons.
        if (state is TokenView.State.NoTokenEntered) {
            stopAnalyticTimer()
            // set up texts for the token type
            when (mArgs.tokenMethod.tokenType) {
                TokenType.CAP -> {
                    setHeader(getString(R.string.sws_verification_header))
                    binding.tokenInstruction.text = getString(R.string.sws_cap_token_instruction,
                        getString(R.string.sws_cap_phone_phone_number))
                    binding.tokenLayout.hint = getString(R.string.sws_enter_security_code_title)
                    firebaseScreenName = "CAP_Call_a_Rep"
                }
                TokenType.CCS_OTP -> {
                    setHeader(getString(R.string.sws_verification_header))
                    binding.tokenTitle.text = getString(R.string.sws_enter_security_code_title)
                    binding.tokenInstruction.text = getString(R.string.sws_mobile_approve_enrollment_form_instructions)
                    binding.tokenLayout.hint = getString(R.string.sws_security_code_label)
                    // With the flag on, the trust toggle starts checked, so a submit reports trust
                    // unless the user unchecks it.
                    if (isCombineTrustPageWithAuthenticatorsFlag) {
                        binding.tokenToggleSkipThisStep.isChecked = true
                        binding.tokenToggleSkipThisStep.visibility = View.VISIBLE
                    } else {
                        binding.tokenToggleSkipThisStep.visibility = View.GONE
                    }
                    binding.tokenDiffMethod.visibility = View.GONE
                }
                TokenType.TRAVEL_PIN -> {
                    binding.tokenInstruction.text = getString(R.string.sws_cap_token_instruction,
                        getString(R.string.sws_cap_phone_phone_number))
                    firebaseScreenName = "Travel_Pin_Entry"
                    binding.tokenInput.hint = getString(R.string.sws_enter_security_code_title)
                }
                TokenType.DEVICE -> {
                    binding.tokenInstruction.text = getString(R.string.sws_device_id_intervention_instruction,
                        getString(R.string.sws_device_id_phone_number))
                    firebaseScreenName = "DT_Call_a_Rep"
                    binding.tokenToggleSkipThisStep.visibility = View.VISIBLE
                    binding.tokenTrustThisDeviceInformationLink.visibility = View.VISIBLE
                    binding.tokenLayout.hint = getString(R.string.sws_enter_security_code_title)
                    // Set again on each NoTokenEntered render, replacing the earlier listener; the
                    // dialog only shows while a fragment manager is available.
                    binding.tokenTrustThisDeviceInformationLink.setOnClickListener {
                        fragmentManager?.let { manager ->
                            TrustDeviceInformationDialogFragment().show(manager, "trust_device_information")
                        }
                    }
                }
                TokenType.SYMANTEC -> {
                    setHeader(getString(R.string.sws_verification_header))
                    binding.tokenTitle.text = getString(R.string.sws_enter_security_code_title)
                    binding.tokenInstruction.text = getString(R.string.sws_symantec_instruction)
                    binding.tokenLayout.hint = getString(R.string.sws_enter_security_code_title)
                    firebaseScreenName = "Symantec_Entry"
                }
            }
            // With totpInput the info banner replaces the error banner; otherwise their visibility
            // stays as the layout left it.
            if (mArgs.totpInput) {
                binding.singleLineErrorBanner.visibility = View.GONE
                binding.singleLineInfoBanner.visibility = View.VISIBLE
            }
            // The info banner's model is set either way, as an info panel for a correct code or an
            // error panel otherwise; its visibility is decided separately above.
            if(mArgs.isCorrectCode) {
                binding.singleLineInfoBanner.model = SchwabUINotificationPanelViewModel(
                    null,
                    getString(R.string.sws_otp_security_update_title),
                    getString(R.string.sws_otp_security_update_body),
                    null,
                    null,
                    SchwabUINotificationPanelType.INFO
                )
            } else {
                binding.singleLineInfoBanner.model = SchwabUINotificationPanelViewModel(
                    null,
                    getString(R.string.sws_invalid_code_error),
                    null,
                    null,
                    null,
                    SchwabUINotificationPanelType.ERROR
                )
            }
            this.setUserActionsEnabled(true)
        } else if (state is TokenView.State.Loading) {
            // did submit, waiting for async result
            setUserActionsEnabled(false)
            // The progress indicator follows state.enabled, while the buttons stay disabled until
            // a later state re-enables them.
            showOrGone(binding.tokenProgress, state.enabled)

        } else if (state is TokenView.State.ClearErrorState) {
            this.setUserActionsEnabled(true)
        } else if (state is TokenView.State.Error) {
            stopAnalyticTimer()
            this.setUserActionsEnabled(true)
            binding.tokenDiffMethod.isEnabled = true
            showOrGone(binding.tokenProgress, false)
        } else if (state is TokenView.State.Invalid) {
            // token is invalid: clear the input, show the error and try to recover
            stopAnalyticTimer()
            // The user must retype the whole code. The inline field error is always set, but the
            // banner only changes when the message is non-empty.
            binding.tokenInput.text?.clear()
            this.setUserActionsEnabled(true)
            binding.tokenDiffMethod.isEnabled = true
            showBannerError(state.errorMessage)
            binding.tokenLayout.error = getString(R.string.sws_invalid_otp_input_messge)
            showOrGone(binding.tokenProgress, false)
            recoverFromInvalidState(state.recoveryOptions, state.errorPromise)
        } else if (state is TokenView.State.DeviceTagReceived) {
            // send device tag to the view model to be saved
            stopAnalyticTimer()
            // This state and TrustDevice are steps in the flow rather than screens: they only
            // forward an action back to the view model.
            tokenPublisher.onNext(TokenView.Action.SaveDeviceTag(deviceTag = state.deviceTag))
        } else if (state is TokenView.State.TrustDevice) {
            stopAnalyticTimer()
            // Sends the toggle value captured at the last submit, or the navigation argument if no
            // submit has happened yet.
            tokenPublisher.onNext(TokenView.Action.TrustDevice(trustDevice = this.trustDevice))
        }
    }

    /**
     * Answers an error prompt by completing the promise with RetryAuthenticator, and only when
     * that option is offered and the promise is neither done nor cancelled. For options [X,
     * RetryAuthenticator] the promise completes with RetryAuthenticator; for null options, option
     * is null and the promise is left as it is.
     */
    private fun recoverFromInvalidState(
        options: List<AuthenticationErrorRecovery>?,
        errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?
    )
    {
        val option = options?.firstOrNull { it == AuthenticationErrorRecovery.RetryAuthenticator }
        // without an error promise only the error state is cleared
        errorPromise?.let {
            if (!errorPromise.isDone && !errorPromise.isCancelled) {
                if (option.isNotNull())
                    errorPromise.complete(option)
            }
        } ?: run {
            tokenPublisher.onNext(TokenView.Action.ClearErrorState)
        }
    }


    /**
     * Sets the title on the host activity's toolbar, looked up by id; does nothing when detached
     * or when the activity has no such toolbar.
     */
    private fun setHeader(header: String) {
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.title = header
        }
    }

    /**
     * Called with false on submit and on Loading, and with true on NoTokenEntered,
     * ClearErrorState, Error and Invalid.
     */
    private fun setUserActionsEnabled(enabled: Boolean) {
        // enable or disable user actions while an async action runs
        binding.tokenSubmitCode.isEnabled = enabled
        binding.tokenDiffMethod.isEnabled = enabled
        binding.tokenTrustThisDeviceInformationLink.isEnabled = enabled
    }


    /**
     * A null or empty message leaves both banners untouched; otherwise the error banner replaces
     * the info banner.
     */
    private fun showBannerError(errorString: String?) {
        if (!errorString.isNullOrEmpty()) {
            binding.singleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
                null,
                errorString,
                null,
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
            binding.singleLineInfoBanner.visibility = View.GONE
            binding.singleLineErrorBanner.visibility = View.VISIBLE
        }
    }

    private fun showOrGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Initialized at construction, so onCreate can register it before the view exists; every
     * action from clicks and from render goes through it.
     */
    private val tokenPublisher: PublishSubject<TokenView.Action> = PublishSubject.create<TokenView.Action>()

    override fun actions(): ObservableSource<TokenView.Action> = tokenPublisher

    private var firebaseScreenName: String = ""
    /**
     * The screen name depends only on the token type in the arguments. Because the when is used as
     * an expression it must cover every TokenType, so adding a type needs a branch here.
     */
    override fun analyticString(): String = when (mArgs.tokenMethod.tokenType) {
        TokenType.TRAVEL_PIN -> "Travel_Pin_Entry"
        TokenType.DEVICE -> "DT_Call_a_Rep"
        TokenType.CAP -> "CAP_Call_a_Rep"
        TokenType.SYMANTEC -> "Symantec_Entry"
        TokenType.CCS_OTP -> "MA_Enroll_Form"
    }

    /**
     * A null view, or an id matching neither button, is ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.token_diff_method) {
            startAnalyticTimer()
            tokenPublisher.onNext(TokenView.Action.ChangeDeliveryMethod)
            return
        }
        //otherwise gather input and send to VM for validation
        if (v?.id == R.id.token_submit_code) {
            startAnalyticTimer()
            //disable both the submit and allow change of method button(s)
            this.setUserActionsEnabled(false)
            //pass user's response and token type to VM for validation
            trustDevice = binding.tokenToggleSkipThisStep.isChecked
            // The trust choice is also written as the string "true" or "false" under
            // TRUST_DEVICE_KEY into the map returned by component.data(), alongside the field kept
            // for the TrustDevice state.
            val data = component.data()
            data.put("TRUST_DEVICE_KEY", binding.tokenToggleSkipThisStep.isChecked.toString())
            // The text is sent as typed; the length filter only caps how many characters fit, so a
            // shorter code can still be submitted.
            val tokenInput = binding.tokenInput.text.toString()
            val tokenType = mArgs.tokenMethod.tokenType
            tokenPublisher.onNext(TokenView.Action.SubmitToken(tokenInput, tokenType))
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so render does
        // not run on a destroyed view; it needs mViewModel from onCreate.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        trustDevice = mArgs.isTrustedDeviceFlag
        // Appends to the field's existing filters rather than replacing them; with a
        // requiredLength of 6, a seventh typed or pasted character is dropped.
        binding.tokenInput.filters = binding.tokenInput.filters +
            InputFilter.LengthFilter(
                mArgs.tokenMethod.tokenType.requiredLength
            )
        binding.tokenInput.setupClearButtonWithAction()
        binding.tokenInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // The done key acts as a submit click only while the submit button is enabled;
            // returning false for other actions leaves them to default handling.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.tokenSubmitCode.isEnabled) {
                        binding.tokenSubmitCode.performClick()
                        setUserActionsEnabled(false)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
        })
        // header links are shown only when they are configured
        component.authentication().config().headerLinks?.let { headerLinks ->
            binding.tokenHeaderLinks.model = headerLinks
            binding.tokenHeaderLinks.visibility = View.VISIBLE
        }
        // When hidden, the button gets no listener, so ChangeDeliveryMethod cannot be sent from
        // it.
        if (mArgs.hideChooseAnotherMethodButton) {
            binding.tokenDiffMethod.visibility = View.GONE
        } else {
            binding.tokenDiffMethod.setOnClickListener(this)
        }
        binding.tokenSubmitCode.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding is lateinit and is assigned here before onViewCreated and render use it.
        binding = SwsFragmentTokenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads mViewModel; the view model comes from the
        // factory inherited from BaseAuthFragment and is scoped to this fragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(TokenViewModel::class.java)
        mViewModel.registerActions(actions())
    }
}
