/*
 * Shows a form that asks for a login ID and, when the navigation argument turns on the enhanced
 * flow, a digits-only recovery phone number. It checks the fields locally and then pushes user
 * intents into a PublishSubject that is handed to the view model. States come back through
 * LiveData into render, and some states feed actions back into the same subject. The view model is
 * created in onCreate and the binding in onCreateView, and only then does onViewCreated attach
 * listeners and start observing, so render and handleLocalError always find the binding ready.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot

import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentPasswordForgotBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.forms.sessions.AccessRecoveryConfirmIdentitySession
import com.fenratia.mobile.components.util.hideKeyboard
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import schwab.mobile.design.utils.setupClearButtonWithAction

class PasswordForgotFragment : BaseAuthFragment(), PasswordForgotView {
    /**
     * A PublishSubject does not replay, so any action pushed before the view model subscribes is
     * lost.
     */
    private val passwordForgotPublisher = PublishSubject.create<PasswordForgotView.Action>()
    private lateinit var binding: SwsFragmentPasswordForgotBinding
    /**
     * One observer instance is kept as a field, so the observe call in onViewCreated always passes
     * the same object.
     */
    private val observer = Observer<PasswordForgotView.State> { render(it) }
    private lateinit var mViewModel: PasswordForgotViewModel
    private val mArgs: PasswordForgotFragmentArgs by navArgs()

    override fun actions(): Observable<PasswordForgotView.Action> = passwordForgotPublisher

    override fun render(state: PasswordForgotView.State) {
        // PreInitialized is answered by emitting Initial, so the view model gets its starting
        // action from this render round trip and not from a lifecycle callback.
        when (state) {
            is PasswordForgotView.State.PreInitialized -> passwordForgotPublisher.onNext(PasswordForgotView.Action.Initial)
            is PasswordForgotView.State.Initialized -> {
                // Ends the timing started by startAnalyticTimer in the submit click handler.
                stopAnalyticTimer()
                view?.let { it.hideKeyboard(context) }
            }
            is PasswordForgotView.State.FYPAuthenticateFailure -> {
                // The local checks run first so empty fields still get their inline errors. Then
                // the server message replaces any local banner text, because showErrorBanner is
                // called last.
                handleLocalError()
                showErrorBanner(getString(R.string.sws_fyp_server_validation_error))
            }
            is PasswordForgotView.State.FYPEmptyDataSubmitError -> handleLocalError()
        }
    }

    /**
     * Sets or clears each field's inline error and collects whether any field is empty. Example:
     * enhanced flow on, login ID "abc", phone empty. The login error is cleared, the phone error
     * is set, and the banner shows the local validation text. With the enhanced flow off, only the
     * login field is checked and no banner appears.
     */
    private fun handleLocalError() {
        var displayErrorBanner = false
        if (binding.selectUserLoginId.text?.isEmpty() == true) {
            displayErrorBanner = true
            binding.selectUserLoginIdLayout.error = getString(R.string.sws_empty_login_id_message)
        } else {
            // Setting the error to an empty string removes the error left from an earlier failed
            // attempt.
            binding.selectUserLoginIdLayout.error = ""
        }

        if (mArgs.isEnhancedFYPEnabled) {
           if (binding.recoveryPhoneInput.text?.isEmpty() == true) {
               displayErrorBanner = true
               binding.recoveryPhoneLayout.error = getString(R.string.sws_security_code_call_error)
           } else {
               binding.recoveryPhoneLayout.error = ""
           }

           // The banner is only shown in the enhanced flow
           if (displayErrorBanner) {
               showErrorBanner(getString(R.string.sws_fyp_local_validation_error))
           }
        }
    }

    /**
     * Null text counts as invalid, the same as empty text. Whitespace-only input passes and is
     * submitted as typed.
     */
    private fun isLocalInputValid(): Boolean = if (mArgs.isEnhancedFYPEnabled) {
        !binding.recoveryPhoneInput.text.isNullOrEmpty() && !binding.selectUserLoginId.text.isNullOrEmpty()
    } else {
        !binding.selectUserLoginId.text.isNullOrEmpty()
    }

    /**
     * Only the message and the ERROR type are filled in; the other model slots are null.
     */
    private fun showErrorBanner(errorMessage: String) {
        binding.fypValidationErrorBanner.setModel(
            SchwabUINotificationPanelViewModel(
                null,
                errorMessage,
                null,
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
        )
        binding.fypValidationErrorBanner.visibility = View.VISIBLE
    }

    override fun analyticString(): String = "AR_Login_Id"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so it exists before onViewCreated observes it and registers actions.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[PasswordForgotViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentPasswordForgotBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectUserLoginId.apply {
            setupClearButtonWithAction(this)
            // When the keyboard action fires, the event is null. For hardware keys, only ACTION_UP
            // triggers, so one key press cannot submit twice. Returning true consumes the action.
            setOnEditorActionListener { _, _, event ->
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    clearFocus()
                    // Goes through the button's click handler, so the keyboard path uses the same
                    // validation and submit logic.
                    binding.selectUserLoginBtn.performClick()
                    view.hideKeyboard(context)
                }
                true
            }
        }
        if (mArgs.isEnhancedFYPEnabled) {
            binding.recoveryPhoneLayout.visibility = View.VISIBLE
            binding.recoveryPhoneInput.apply {
                // The phone input type together with a digits-only key listener rejects anything
                // but 0 to 9.
                inputType = InputType.TYPE_CLASS_PHONE
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }

        binding.selectUserLoginBtn.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                if (isLocalInputValid()) {
                    startAnalyticTimer()
                    // The number is stored in the shared session object before submitting. In the
                    // non-enhanced flow the field is hidden, so it stays empty.
                    AccessRecoveryConfirmIdentitySession.recoveryPhoneNumber = binding.recoveryPhoneInput.text?.toString() ?: ""
                    passwordForgotPublisher.onNext(
                        PasswordForgotView.Action.Submit(
                            binding.selectUserLoginId.text?.toString() ?: "",
                            AccessRecoveryConfirmIdentitySession.recoveryPhoneNumber
                        )
                    )
                } else {
                    handleLocalError()
                    // An invalid submit both marks the fields locally and tells the view model,
                    // which can answer with FYPEmptyDataSubmitError.
                    passwordForgotPublisher.onNext(PasswordForgotView.Action.FYPEmptyDataError)
                }
            }
        }

        // The forgot-login-ID button appears only when the configuration supplies a hook. Tapping
        // it hands control to that hook.
        component
            .authentication()
            .config()
            .forgotLoginIdHook
            ?.let { forgotLoginIdHook ->
                binding.selectUserForgotIdBtn.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { forgotLoginIdHook() }
                }
            }

        // Any scroll drops focus from the login field and closes the keyboard.
        view.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.selectUserLoginId.clearFocus()
            view.hideKeyboard(context)
        }

        component.authentication().config().headerLinks?.let { model ->
            binding.passwordForgotHeaderLinks.apply {
                setModel(model)
                visibility = View.VISIBLE
            }
        }

        // The observation is tied to the view lifecycle, so it stops when the view is destroyed
        // and restarts if the view is recreated.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.registerActions(actions())
    }
}
