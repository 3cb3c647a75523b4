/*
 * Shows the OTP max-attempts error screen and forwards its submit button to
 * OTPMaximumAttemptsViewModel. A click starts the analytics timer and pushes NextStep into a
 * PublishSubject, which onCreate registers with the view model; rendering Initial stops the timer.
 * onCreateView builds the binding, and onViewCreated then subscribes to state and events and sets
 * up the banner and click listener.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentOtpMaximumAttemptsBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

class OTPMaximumAttemptsFragment: BaseAuthFragment(), OTPMaxAttemptsView, View.OnClickListener {

    private val observer = Observer<OTPMaxAttemptsView.State> { render(it) }
    /**
     * Clicks emitted before the view model subscribes are lost, since a PublishSubject does not
     * replay.
     */
    private val publisher = PublishSubject.create<OTPMaxAttemptsView.Action>()
    private lateinit var mViewModel: OTPMaximumAttemptsViewModel
    private lateinit var binding: SwsFragmentOtpMaximumAttemptsBinding

    override fun eventHandler(viewEvent: OTPMaxAttemptsView.Event) {

    }

    override fun render(state: OTPMaxAttemptsView.State) {
        when(state) {
            is OTPMaxAttemptsView.State.Initial -> {
                // Ends the analytics timer that a submit click starts.
                stopAnalyticTimer()
            }
        }
    }

    override fun actions(): ObservableSource<OTPMaxAttemptsView.Action> {
        return publisher
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.otp_max_attempts_submit_btn -> {
                startAnalyticTimer()
                publisher.onNext(OTPMaxAttemptsView.Action.NextStep(JSONObject()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OTPMaximumAttemptsViewModel::class.java)
        // Registration happens once per fragment creation, before the view exists, so the subject
        // is wired up ahead of any click.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentOtpMaximumAttemptsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed, so
        // a recreated view does not receive duplicate callbacks.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer { eventHandler(it) })

        // The banner is an error panel showing only an icon and the max-attempts message; its
        // other slots are left null.
        binding.otpMaxAttemptsErrorBanner.setModel(
            SchwabUINotificationPanelViewModel(
                R.drawable.ic_baseline_report_24,
                null,
                getString(R.string.sws_clwe_otp_max_attempts_exceeded),
                null,
                null,
                SchwabUINotificationPanelType.ERROR
            )
        )

        binding.otpMaxAttemptsSubmitBtn.setOnClickListener(this)
    }
}
