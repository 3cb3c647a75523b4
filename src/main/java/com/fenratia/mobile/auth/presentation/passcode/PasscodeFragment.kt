/*
 * Shows the passcode entry screen and links it to PasscodeViewModel. A completed entry or a cancel
 * from the widget is pushed as an action through a subject that the view model receives in
 * onCreate. The view model replies with states, which render handles, and one-off events, which
 * eventHandler handles; both are observed for the view's lifecycle. The entry widget is disabled
 * while a submission is pending and enabled again when the passcode is rejected or no passcode has
 * been entered.
 */
package com.fenratia.mobile.auth.presentation.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentPasscodeBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.passcode.widget.PasscodeEntryWidget
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class PasscodeFragment : BaseAuthFragment(), PasscodeView {
    private val mArgs: PasscodeFragmentArgs by navArgs()
    private lateinit var binding: SwsFragmentPasscodeBinding
    private lateinit var mViewModel: PasscodeViewModel
    private val observer = Observer<PasscodeView.State> { render(it) }
    /**
     * A PublishSubject delivers only to subscribers present at emission, so registerActions in
     * onCreate must run before the widget can emit.
     */
    private val passcodePublisher = PublishSubject.create<PasscodeView.Action>()

    override fun eventHandler(viewEvent: PasscodeView.Event) {
        when (viewEvent) {
            is PasscodeView.Event.Invalid -> {
                // On rejection, end the timing started at submission, clear the entered digits and
                // let the user type again.
                stopAnalyticTimer()
                binding.passcodeWidgetEntry.resetPasscode()
                binding.passcodeWidgetEntry.isEnabled = true
            }
            else -> {}
        }
    }

    override fun render(state: PasscodeView.State) {
        when (state) {
            is PasscodeView.State.NoPasscodeEntered -> {
                stopAnalyticTimer()
                // The instruction is formatted with the passcode length from the navigation
                // arguments, for example 6 for a six-digit code.
                binding.passcodeInstructionLabel.text = getString(R.string.sws_passcode_instruction, mArgs.passcodeLength)
                binding.passcodeWidgetEntry.isEnabled = true
            }
            is PasscodeView.State.Success -> {
                binding.passcodeWidgetEntry.isEnabled = false // disable so that no more passcodes are entered
            }
            else -> {}
        }
    }

    override fun actions(): ObservableSource<PasscodeView.Action> = passcodePublisher

    override fun analyticString(): String = "Passcode_Entry"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PasscodeViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentPasscodeBinding.inflate(layoutInflater, container, false)
        // The listener may be null. When it is present, the entry widget is masked by its view id.
        val coBrowseMaskingListener = component.authentication().provideCoBrowseMaskingListener()
        coBrowseMaskingListener?.let {
            it.maskViewById(binding.passcodeWidgetEntry.id)
        }

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both are observed with viewLifecycleOwner, so the observers detach when the view is
        // destroyed and are not duplicated when it is recreated.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer { eventHandler(it) })
        binding.passcodeWidgetEntry.setPasscodeSize(mArgs.passcodeLength)
        binding.passcodeWidgetEntry.setOnPasscodeChangedListener(object : PasscodeEntryWidget.PasscodeChangedListener {
            override fun onAccepted(pin: String) {
                startAnalyticTimer()
                // Emit the full pin, then disable the widget until the view model answers with
                // Invalid or a new state.
                passcodePublisher.onNext(PasscodeView.Action.SubmitPasscode(pin, true))
                binding.passcodeWidgetEntry.isEnabled = false
            }
            override fun onChanged(pin: String) {}
            override fun onCancelled() {
                // Cancelling asks to switch login method instead of submitting a passcode.
                startAnalyticTimer()
                passcodePublisher.onNext(PasscodeView.Action.ChangeLoginMethod)
            }
        })
    }
}
