/*
 * Shows a settings screen on which the user turns sign-in authenticators on or off and changes
 * them, driven by a view model in a one-way loop. User input and some view-model events go out as
 * Action values through a PublishSubject that the view model subscribes to in onCreate. State and
 * Event values come back through LiveData observed in onViewCreated and are handled by render and
 * eventHandler. The RecyclerView adapter is rebuilt from scratch on each ShowAuthenticators state.
 * Actions that start work also start the base class's analytic timer, and the states that end that
 * work stop it.
 */
package com.fenratia.mobile.auth.presentation.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentAuthConfigBinding
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.extensions.showDialog
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class AuthConfigFragment : BaseAuthFragment(), AuthConfigView {
    /**
     * A PublishSubject passes each action only to subscribers present when it is emitted, so the
     * view model must register in onCreate before any action is sent.
     */
    private val authConfigPublisher = PublishSubject.create<AuthConfigView.Action>()
    private lateinit var mViewModel: AuthConfigViewModel
    private lateinit var binding: SwsFragmentAuthConfigBinding
    /**
     * Taken from the host activity in onCreate, so the host must implement HandleBackButtonState
     * or the cast throws.
     */
    private lateinit var backButtonListener: HandleBackButtonState
    private lateinit var viewManager: LinearLayoutManager
    private lateinit var viewAdapter: SectionedRecyclerViewAdapter

    override fun actions(): ObservableSource<AuthConfigView.Action> = authConfigPublisher

    override fun eventHandler(viewEvent: AuthConfigView.Event) {
        when (viewEvent) {
            // This event is not handled locally; it goes straight back to the view model as an
            // action.
            AuthConfigView.Event.NetworkDownError -> authConfigPublisher.onNext(AuthConfigView.Action.NetworkDownError)
            is AuthConfigView.Event.AuthConfigurationError -> {
                binding.configAuthenticatorProgress.showOrInvisible(false)
                showErrorBanner()
            }
            is AuthConfigView.Event.CommunicationError -> {
                // Requires the host to be an AuthConfigurationActivity. The first callback rebinds
                // every row so the switches redraw from their models after the failed call, and
                // the second does nothing.
                binding.configAuthenticatorProgress.showOrInvisible(false)
                (context as AuthConfigurationActivity).showErrorDialog(
                    getString(R.string.sws_error_network_error_title),
                    getString(R.string.sws_error_network_error_message),
                    { viewAdapter.notifyDataSetChanged() },
                    {}
                )
            }
        }
    }

    override fun render(state: AuthConfigView.State) {
        when (state) {
            is AuthConfigView.State.AnonymousPolicyCompleted -> {
                stopAnalyticTimer()
                authConfigPublisher.onNext(AuthConfigView.Action.StartConfigurationSession)
            }
            is AuthConfigView.State.ReauthenticationCompleted -> {
                stopAnalyticTimer()
                authConfigPublisher.onNext(AuthConfigView.Action.StartConfigurationSession)
            }
            is AuthConfigView.State.AnonymousPolicyRejected -> {
                stopAnalyticTimer()
                binding.configAuthenticatorProgress.showOrInvisible(false)
            }
            is AuthConfigView.State.Initialized -> {
                stopAnalyticTimer()
                // A null token is turned into an empty string, so both null and empty tokens fall
                // through to a plain configuration session.
                val accessToken = component
                        .authentication()
                        .config()
                        .getExternalAccessToken
                        .invoke() ?: ""
                if (accessToken.isNotEmpty()) {
                    authConfigPublisher.onNext(AuthConfigView.Action.SendExternalAccessToken(accessToken))
                } else {
                    authConfigPublisher.onNext(AuthConfigView.Action.StartConfigurationSession)
                }
            }
            is AuthConfigView.State.Loading -> binding.configAuthenticatorProgress.showOrInvisible(state.enabled)
            is AuthConfigView.State.ShowAuthenticators -> {
                stopAnalyticTimer()
                binding.configAuthenticatorProgress.showOrInvisible(false)
                // Sections from the previous render are cleared first so that repeated
                // ShowAuthenticators states do not stack duplicate rows.
                viewAdapter.removeAllSections()
                // One authenticator can add zero, one or two sections. For example, [PASSCODE with
                // canDisable=true and canUpdate=true, another with both false] gives a switch
                // section and a change section for the passcode and nothing for the second.
                for (authenticator in state.authenticators) {
                    if (authenticator.canDisable) {
                        // The switch callback captures this authenticator, so each row sends
                        // actions for its own entry.
                        val block: (Boolean) -> Unit = { isChecked: Boolean ->
                            // Back button should be disable after interacting with a switch
                            backButtonListener.setBackButtonState(true)
                            if (isChecked) {
                                // Enabling the passcode asks for confirmation first. Any other
                                // authenticator is registered at once.
                                if (authenticator.id == AuthenticatorID.PASSCODE) {
                                    //First create the passcode
                                    context?.let { ctx ->
                                        ctx.showDialog {
                                            setTitle(R.string.sws_passcode_configuration_confirmation_title)
                                            setMessage(R.string.sws_passcode_configuration_confirmation_description)
                                            // Not cancelable, so the user must pick one of the two
                                            // buttons and the switch never stays unresolved.
                                            setCancelable(false)
                                            setPositiveButton(
                                                R.string.sws_passcode_configuration_confirmation_continue_label
                                            ) { dialog, _ ->
                                                dialog.dismiss()
                                                startAnalyticTimer()
                                                backButtonListener.setBackButtonState(false)
                                                authConfigPublisher.onNext(
                                                    AuthConfigView.Action.RegisterAuthenticator(
                                                        authenticator
                                                    )
                                                )
                                            }
                                            setNegativeButton(R.string.sws_cancel) { dialog, _ ->
                                                dialog.dismiss()
                                                startAnalyticTimer()
                                                backButtonListener.setBackButtonState(false)
                                                // On cancel, the session is restarted and the rows
                                                // are rebound so the switch is redrawn from its
                                                // model.
                                                authConfigPublisher.onNext(AuthConfigView.Action.StartConfigurationSession)
                                                viewAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                } else {
                                    startAnalyticTimer()
                                    authConfigPublisher.onNext(
                                        AuthConfigView.Action.RegisterAuthenticator(
                                            authenticator
                                        )
                                    )
                                }
                            } else {
                                // Turning any switch off sends a removal right away, with no
                                // confirmation.
                                startAnalyticTimer()
                                authConfigPublisher.onNext(
                                    AuthConfigView.Action.RemoveAuthenticator(
                                        authenticator
                                    )
                                )
                            }
                        }
                        viewAdapter.addSection(
                            AuthenticatorSection().apply {
                                model = AuthenticatorSectionViewModel(
                                    authenticator = authenticator,
                                    clickAction = block
                                )
                            })
                    }
                    // This check is separate from canDisable, so an authenticator can have a
                    // change row without a switch row.
                    if (authenticator.canUpdate) {
                        viewAdapter.addSection(
                            AuthenticatorChangeSection().apply {
                                model = AuthenticatorChangeSectionViewModel(
                                    authenticator = authenticator,
                                    mAction = {
                                        startAnalyticTimer()
                                        authConfigPublisher.onNext(AuthConfigView.Action.ChangeAuthenticator(authenticator))
                                    }
                                )
                            }
                        )
                    }
                }
                // The adapter is set again after each rebuild.
                binding.configAuthenticatorList.adapter = viewAdapter
                // The message is hidden as soon as any DEVICE_BIOMETRICS entry is present, and
                // shown for an empty list or a list without one.
                binding.weakBiometricsMessage.visibility = if (state.authenticators.any { it.id == AuthenticatorID.DEVICE_BIOMETRICS }) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            is AuthConfigView.State.InvalidSession -> {
                stopAnalyticTimer()
                binding.configAuthenticatorProgress.showOrInvisible(false)
            }
            is AuthConfigView.State.ClearErrorState -> {
                binding.configAuthenticatorProgress.showOrInvisible(false)
                stopAnalyticTimer()
            }
            is AuthConfigView.State.SwitchOffBiometric -> {
                // Rebinds the existing rows without rebuilding sections, so switches pick up their
                // models' current values.
                viewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun analyticString(): String = "Auth_Management"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewManager = LinearLayoutManager(requireContext())
        // The view model is scoped to this fragment, and mViewModelFactory comes from
        // BaseAuthFragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[AuthConfigViewModel::class.java]
        mViewModel.registerActions(actions())
        backButtonListener = (activity as HandleBackButtonState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // fragment framework adds the returned root.
        binding = SwsFragmentAuthConfigBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mViewModel) {
            // LiveData delivers values only once the view lifecycle is at least STARTED, which
            // comes after this method returns. By then viewAdapter, created below, is already
            // initialized when render uses it.
            state().observe(viewLifecycleOwner, Observer { state -> render(state) })
            eventRequest().observe(viewLifecycleOwner, Observer { eventHandler(it) })
        }
        viewAdapter = SectionedRecyclerViewAdapter()
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // so it can skip relayout of the list itself.
        binding.configAuthenticatorList.setHasFixedSize(true)
        binding.configAuthenticatorList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so hiding the spinner does not shift the
     * content around it.
     */
    fun View.showOrInvisible(show: Boolean) {
        visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Fills the banner with only a message and the ERROR type, passing null for every other field.
     */
    private fun showErrorBanner() =
            binding.errorBanner.setModel(
                    SchwabUINotificationPanelViewModel(
                            null,
                            getString(R.string.sws_banner_configuration_error),
                            null,
                            null,
                            null,
                            SchwabUINotificationPanelType.ERROR
                    )
            )
}
