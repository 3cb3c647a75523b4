/*
 * Shows the CLWE welcome screen. It turns start-button clicks and view-model events into Actions,
 * and it draws the States the view model sends back. onCreate gets the view model and hands it the
 * Action publisher; onViewCreated then observes the state and event LiveData and wires up the
 * button. In the CLOE flow, the button stays disabled from Initial until Initialized, and a click
 * starts a session; in other flows, a click checks the nav-arg login and sends NextStep. isMulti
 * decides whether the identity row is shown and which talkback texts apply.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentClweWelcomeBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.util.TransmitStateManager
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClweWelcomeFragment : BaseAuthFragment(), ClweWelcomeView, View.OnClickListener {

    private lateinit var binding: SwsFragmentClweWelcomeBinding
    private lateinit var mViewModel: ClweWelcomeViewModel
    /**
     * Kept as a field so the same Observer instance is used for each state() subscription.
     */
    private val observer: Observer<ClweWelcomeView.State> = Observer(this::render)
    /**
     * A single subject carries every Action from clicks, render and eventHandler; a PublishSubject
     * delivers only to subscribers present when an item is emitted.
     */
    private val publisher: PublishSubject<ClweWelcomeView.Action> = PublishSubject.create()
    private val mArgs: ClweWelcomeFragmentArgs by navArgs()
    /**
     * currentFLow is read at each use, so render, onClick and onCreateView each see the flow
     * current at that moment.
     */
    private val stateManager = TransmitStateManager

    override fun eventHandler(viewEvent: ClweWelcomeView.Event) {
        when (viewEvent) {
            is ClweWelcomeView.Event.TenantConfigFailed -> {
                publisher.onNext(ClweWelcomeView.Action.TenantConfigError)
            }
        }
    }

    override fun render(state: ClweWelcomeView.State) {
        when (state) {
            is ClweWelcomeView.State.Initial -> {
                stopAnalyticTimer()
                // Only the CLOE flow disables the button and asks the view model to initialize;
                // other flows leave the button as it is.
                if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE) {
                    binding.clweWelcomeStartBtn.isEnabled = false
                    publisher.onNext(ClweWelcomeView.Action.Initial)
                }
            }
            is ClweWelcomeView.State.Initialized -> {
                binding.clweWelcomeStartBtn.isEnabled = true
            }
        }
    }

    // A login is valid when it has the minimum length and matches every validation pattern.
    private fun isValidLogin(login: String): Boolean {
        if (login.length < resources.getInteger(R.integer.sws_create_credentials_login_min_length)) {
            return false
        }
        val validations = resources.getStringArray(R.array.sws_create_credentials_login_validation)
        // Compares the number of matching patterns with the total, so every pattern must match; an
        // empty array passes any login long enough. With a minimum of 6, "abc" fails on length
        // before any pattern is read.
        return validations.filter { string -> Regex(string).matches(login) }.size == validations.size
    }

    private fun setContentDescriptions() {
        if (mArgs.isMulti) {
            with(binding) {
                clweIdentityLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_1_talkback)
                clweLoginLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_2_talkback)
                clwePreferenceLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_3_talkback)
                clweSummaryLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_4_talkback)
            }
        } else {
            with(binding) {
                clweLoginLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_1_single_tenant_talkback)
                clwePreferenceLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_2_single_tenant_talkback)
                clweSummaryLayout.contentDescription =
                        getString(R.string.sws_clwe_welcome_line_3_single_tenant_talkback)
            }
        }
    }

    override fun actions(): ObservableSource<ClweWelcomeView.Action> {
        return publisher
    }

    override fun analyticString(): String = "CLWE_Welcome"

    override fun onClick(view: View?) {
        // A null view has a null id, so it is ignored.
        if (view?.id == R.id.clwe_welcome_start_btn) {
            startAnalyticTimer()
            if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE) {
                publisher.onNext(ClweWelcomeView.Action.StartClweSession)
            } else {
                val isValid = isValidLogin(mArgs.loginId)
                publisher.onNext(ClweWelcomeView.Action.NextStep(isValid))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
                ClweWelcomeViewModel::class.java)
        // Registered in onCreate, before onViewCreated starts observing state, so the publisher is
        // handed over before render can emit Action.Initial.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentClweWelcomeBinding.inflate(layoutInflater)
        if (stateManager.currentFLow == TransmitStateManager.Flow.CLOE) {
            binding.clweWelcomeDescription.text =
                    getString(R.string.sws_clwe_mobile_welcome_description)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observers are dropped when the view is destroyed and
        // added again when it is recreated.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer(this::eventHandler))

        // Single-tenant screens hide the identity row; setContentDescriptions then describes only
        // the three remaining rows.
        if (!mArgs.isMulti) {
            binding.clweIdentityLayout.visibility = View.GONE
        }

        setContentDescriptions()

        binding.clweWelcomeStartBtn.setOnClickListener(this)
    }
}
