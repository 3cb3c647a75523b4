/*
 * Runs a two-step passcode registration screen: the user enters a PIN, it is screened for weak
 * patterns and held locally, and then it must be entered again and match before it is submitted.
 * User intent flows out as Action values pushed into a PublishSubject, which the view model takes
 * in onCreate. The view model's state and one-off events flow back through LiveData into render
 * and eventHandler. The pending first entry lives in firstPasscode, which validate sets and clears
 * and a mismatch resets. Both dialog helpers emit AwaitDialogResponse after showing, and every
 * error path resets the entry widget.
 */
package com.fenratia.mobile.auth.presentation.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentRegisterPasscodeBinding
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.Action
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.Event
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State.Loading
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State.MismatchedPasscode
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State.NoPasscodeEntered
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State.Success
import com.fenratia.mobile.auth.presentation.passcode.PasscodeView.State.ValidatePIN
import com.fenratia.mobile.auth.presentation.passcode.widget.PasscodeEntryWidget
import com.fenratia.mobile.commoninterface.extensions.hideKeyboard
import com.fenratia.mobile.components.extensions.showDialog
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class RegisterPasscodeFragment : BaseAuthFragment(), PasscodeView {

    private lateinit var binding: SwsFragmentRegisterPasscodeBinding
    private lateinit var mViewModel: PasscodeViewModel

    private val mArgs: RegisterPasscodeFragmentArgs by navArgs()
    /**
     * An empty string means no first entry is held yet, so validate treats the next accepted PIN
     * as the first of the pair.
     */
    private var firstPasscode = ""
    /**
     * One shared instance serves two callers: LiveData delivers view-model states to it, and
     * validate calls it directly to push a locally detected mismatch through the same render path.
     */
    private val observer = Observer<State> {
        render(it)
    }

    /**
     * The single outlet for every Action this screen emits; onCreate hands it to the view model,
     * which subscribes to it.
     */
    private val registerPasscodePublisher: PublishSubject<Action> = PublishSubject.create()

    /*
    displayErrorDialog function to show an AlertDialog with an error message and a button to acknowledge the user has seen the message
    titleResource: Integer to specify the resource for the error message title
    messageResource: Integer to specify the resource for the error message
    options: List<Option>? = null, options whose switch user action runs when the failure dialog is dismissed
     */
    private fun displayErrorDialog(titleResource: Int, messageResource: Int, options: List<Option>? = null) {
        // Resolves both resources to strings and defers to the String overload, so every error
        // dialog follows one path.
        displayErrorDialog(getString(titleResource), getString(messageResource), options)
    }

    /**
     * Stops the analytic timer, hides the progress indicator and clears any typed digits before
     * showing the dialog, so the screen is idle while the message is up.
     */
    private fun displayErrorDialog(titleResource: String?, messageResource: String, options: List<Option>? = null) {
        stopAnalyticTimer()
        binding.registerPasscodeProgress.showOrInvisible(false)
        binding.widgetPasscodeEntry.resetPasscode()

        context?.showDialog {
            setTitle(titleResource)
            setMessage(messageResource)
            setPositiveButton(R.string.sws_confirm_passcode_success_button, { dialog, _ -> dialog.dismiss() })
            // The switch-user behaviour is chosen by comparing the message text. Only the
            // confirm-failure description, which the Invalid event sends with an empty title,
            // attaches the dismiss listener.
            if(messageResource == getString(R.string.sws_confirm_passcode_failure_description)){
                setOnDismissListener { dialog ->
                    options?.forEach { option ->
                        if(option.actionText == getString(R.string.sws_switch_user)){
                            option.action()
                        }
                    }
                }
            }
        }
        registerPasscodePublisher.onNext(Action.AwaitDialogResponse)
    }

    override fun eventHandler(viewEvent: Event) {
        when (viewEvent) {
            is Event.RegisterPasscodeSuccess -> {
                // The success dialog runs the event's action only when it is dismissed. Disabling
                // entry meanwhile blocks further input.
                passcodeSuccessAlertBuild(viewEvent.action)
                binding.widgetPasscodeEntry.isEnabled = false
            }
            is Event.Invalid -> {
                // An empty title selects the confirm-failure dialog with no title and passes the
                // event's options, so dismissing it can trigger switch user.
                if (viewEvent.title.isEmpty()) {
                    displayErrorDialog(
                        null,
                        getString(R.string.sws_confirm_passcode_failure_description),
                        viewEvent.options
                    )
                } else if (viewEvent.title != getString(R.string.sws_error_network_error_title)) {
                    when (val error = viewEvent.errorMessage) {
                        null -> {
                        }
                        else -> {
                            displayErrorDialog(
                                viewEvent.title,
                                error
                            )
                        }
                    }
                }
                // Runs for every Invalid event, whichever dialog branch was taken, leaving the
                // entry cleared and usable.
                binding.registerPasscodeProgress.showOrInvisible(false)

                binding.widgetPasscodeEntry.resetPasscode()
                binding.widgetPasscodeEntry.isEnabled = true
            }

        }
    }

    override fun render(state: State) {
        when (state) {
            is NoPasscodeEntered -> {
                stopAnalyticTimer()
                showRegisterContent()
                hideKeyboard()
                binding.widgetPasscodeEntry.isEnabled = true
            }
            is Success -> {
                binding.widgetPasscodeEntry.isEnabled = false
            }
            is ValidatePIN -> {
                binding.widgetPasscodeEntry.resetPasscode()
                showConfirmContent()
                binding.widgetPasscodeEntry.isEnabled = true
            }
            is Loading -> {
                // Uses INVISIBLE rather than GONE via showOrInvisible, so the layout does not
                // shift when loading toggles.
                binding.registerPasscodeProgress.showOrInvisible(state.enabled)
            }
            is MismatchedPasscode -> {
                // showConfirmContent hid the cancel button. In the authenticating flow it is shown
                // again with the skip text, because entry returns to the first step.
                if (mArgs.isAuthenticating) {
                    binding.widgetPasscodeEntry.setCancelVisibility(true)
                    binding.widgetPasscodeEntry.setCancelText(getString(R.string.sws_skip))
                }
                // Drops the stored first entry so the next accepted PIN starts a fresh pair.
                firstPasscode = ""
                showRegisterContent()
                displayErrorDialog(R.string.sws_mismatch_passcode_title, R.string.sws_mismatch_passcode_description)
                binding.widgetPasscodeEntry.isEnabled = true
            }
        }
    }

    /**
     * Reuses the incrementing check on the reversed PIN. For example, "4321" reverses to "1234",
     * and "0987" reverses to "7890", which passes through the 9-to-0 wrap.
     */
    private fun isDecrementingNumbers(pin: String): Boolean = isIncrementingNumbers(pin.reversed())

    private fun isIncrementingNumbers(pin: String): Boolean {
        // Return false here if the pin is not numeric
        if (pin.toIntOrNull() == null) {
            return false
        }

        var i = 0

        // Each digit must be one more than the previous, with 9 wrapping to 0
        while (i < pin.length - 1) {
            // Char minus Char yields an Int difference. For example, in "1234" each step is 1; in
            // "7890" the 9 to 0 step fails this test and is accepted by the next branch.
            if (pin[i + 1] - pin[i] == 1) {
            } else if (pin[i] == '9' && pin[i + 1] == '0') {
            } else {
                return false
            }
            i++
        }
        return true
    }

    private fun isRepeatingNumbers(pin: String): Boolean {
        // Builds a string of the first character repeated to the PIN's length. For example, "1111"
        // equals "1".repeat(4), while "1121" does not.
        return pin == pin.first().toString().repeat(pin.length)
    }

    // display successful set up of new passcode
    private fun passcodeSuccessAlertBuild(action: () -> Unit) {
        context?.showDialog {
            setTitle(R.string.sws_confirm_passcode_success_title)
            setMessage(R.string.sws_confirm_passcode_success_description)
            setPositiveButton(R.string.sws_confirm_passcode_success_button, { dialog, _ -> dialog.dismiss() })
            setOnDismissListener { action() }
        }
        registerPasscodePublisher.onNext(Action.AwaitDialogResponse)
    }

    private fun showConfirmContent() {

        // The cancel (skip) option is hidden during confirmation, so the user must either match or
        // be sent back by a mismatch.
        binding.widgetPasscodeEntry.setCancelVisibility(false)
        binding.registerPasscodeProgress.showOrInvisible(false)

        // The page title's format argument is the expected passcode length from the navigation
        // args.
        binding.registerPasscodeTitle.text =
            getString(R.string.sws_confirm_passcode_page_title, mArgs.passcodeLength)

        val toolbar = activity?.findViewById<Toolbar>(R.id.auth_config_toolbar)
        toolbar?.title = getString(R.string.sws_confirm_passcode_page_label)
    }

    private fun View.showOrInvisible(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun showRegisterContent() {
        binding.registerPasscodeProgress.showOrInvisible(false)

        binding.registerPasscodeTitle.text =
            getString(R.string.sws_register_passcode_page_title, mArgs.passcodeLength)

        val toolbar = activity?.findViewById<Toolbar>(R.id.auth_config_toolbar)
        toolbar?.title = getString(R.string.sws_register_passcode_page_label)
    }

    // The first entry is checked for weak patterns and stored; the second entry must match it
    private fun validate(pinToValidate: String) {
        startAnalyticTimer()
        when {
            // Checked before the empty case, so a second entry that matches submits immediately
            // and clears the stored first entry.
            pinToValidate == firstPasscode -> {
                firstPasscode = ""
                registerPasscodePublisher.onNext(Action.SubmitRegisteredPasscode(pinToValidate))
            }
            firstPasscode.isEmpty() -> {
                // A weak first entry shows a dialog and is not stored, so firstPasscode stays
                // empty and the user starts over.
                if (isIncrementingNumbers(pinToValidate) || isDecrementingNumbers(pinToValidate) || isRepeatingNumbers(
                        pinToValidate
                    )
                ) {
                    displayErrorDialog(
                        getString(R.string.sws_weak_passcode_title),
                        getString(R.string.sws_weak_passcode_message)
                    )
                } else {
                    // Storing the PIN before emitting ConfirmPasscodePin means the next accepted
                    // PIN is compared against it.
                    firstPasscode = pinToValidate
                    registerPasscodePublisher.onNext(Action.ConfirmPasscodePin(pinToValidate))
                }
            }
            else -> {
                // A non-empty first entry that differs reaches here. For example, first "2580" and
                // then "2581" renders MismatchedPasscode locally, without involving the view
                // model.
                observer.onChanged(MismatchedPasscode)
            }
        }
    }

    override fun actions(): ObservableSource<Action> = registerPasscodePublisher

    override fun analyticString(): String {
        // A constant screen identifier, the same on every call.
        return "Passcode_Reg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Access ViewModel
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PasscodeViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SwsFragmentRegisterPasscodeBinding.inflate(layoutInflater, container, false)

        // Masks the passcode entry from co-browse sessions
        component.authentication().provideCoBrowseMaskingListener()?.maskViewById(binding.widgetPasscodeEntry.id)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All view observation goes here
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner) {
            eventHandler(it)
        }

        binding.widgetPasscodeEntry.setPasscodeSize(mArgs.passcodeLength)
        // The skip text is shown only in the authenticating flow. Otherwise cancel is hidden and
        // registration cannot be skipped.
        if (mArgs.isAuthenticating) {
            binding.widgetPasscodeEntry.setCancelText(getString(R.string.sws_skip))
        } else {
            binding.widgetPasscodeEntry.setCancelVisibility(false)
        }

        binding.widgetPasscodeEntry.setPasscodeSize(mArgs.passcodeLength)
        binding.widgetPasscodeEntry.setOnPasscodeChangedListener(object : PasscodeEntryWidget.PasscodeChangedListener {
            // Intermediate keystrokes are ignored. Only a completed entry reaches validate through
            // onAccepted.
            override fun onChanged(pin: String) {

            }

            override fun onAccepted(pin: String) {
                startAnalyticTimer()
                validate(pin)
            }

            override fun onCancelled() {
                // Emits SkipRegisterPasscode without checking or clearing firstPasscode. What
                // happens next is left to the action's consumer.
                registerPasscodePublisher.onNext(Action.SkipRegisterPasscode)
            }
        })
    }
}
