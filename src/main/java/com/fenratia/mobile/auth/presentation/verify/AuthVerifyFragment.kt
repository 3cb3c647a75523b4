/*
 * Runs the verify screen as a loop between this fragment and AuthVerifyViewModel. The fragment
 * hands its action stream to the view model in onCreate, then renders the view model's states once
 * its view exists. Several states are answered right away with a follow-up action rather than a UI
 * change: Initialized starts verification, a UUID triggers sending authentication, and a network
 * failure exits. Results left by other navigation destinations arrive through the current back
 * stack entry and are either forwarded as actions or tracked. A shared "AUTH_VERIFY_EAT_FLAG"
 * entry is "true" after initialization and "false" once the fragment is destroyed.
 */
package com.fenratia.mobile.auth.presentation.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.databinding.SwsFragmentAuthVerifyBinding
import com.fenratia.mobile.auth.domain.repos.AuthenticatorID
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 *
 * Authentication verification fragment.
 *
 *
 */

internal class AuthVerifyFragment: BaseAuthFragment(), AuthVerifyView {

    companion object {
        /**
         * Key under which another destination can leave an AuthVerifyView.Action in this entry's
         * saved state. That action is then replayed into the action stream.
         */
        const val AUTH_RESULT = "auth result"
    }

    /**
     * A PublishSubject does not replay, so only actions emitted after the view model subscribes
     * reach it.
     */
    private val publisher: PublishSubject<AuthVerifyView.Action> = PublishSubject.create()

    private val observer: Observer<AuthVerifyView.State> = Observer { state -> render(state) }

    private lateinit var mViewModel: AuthVerifyViewModel
    private lateinit var binding: SwsFragmentAuthVerifyBinding

    // AuthVerifyView


    override fun actions(): Observable<AuthVerifyView.Action> = publisher


    /**
     * Renders the verify view state
     *
     */
    override fun render(state: AuthVerifyView.State) {

        when (state) {
            is AuthVerifyView.State.Initial -> {
            }

            is AuthVerifyView.State.Initialized -> {

                // Set just before verification starts. onDestroy resets it, so other users of the
                // data map can tell the flow has been entered.
                component.data().put("AUTH_VERIFY_EAT_FLAG", "true")
                publisher.onNext(AuthVerifyView.Action.StartAuthVerify)
            }

            is AuthVerifyView.State.Loading -> {
                // INVISIBLE keeps the progress view's layout space, so toggling loading does not
                // shift the other views.
                binding.verifyAuthenticatorProgress.visibility = if (state.enabled) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            is AuthVerifyView.State.ObtainedUUIDData -> {
                // A blank UUID such as "" or "  " is not sent. It ends the flow with INVALID_EAT
                // instead.
                if (state.uuid.isNotBlank()) {
                    publisher.onNext(AuthVerifyView.Action.SendAuthentication(state.uuid))
                }
                else {
                    publisher.onNext(AuthVerifyView.Action.ExitAuthVerify(AuthVerifyReasonCode.INVALID_EAT) )
                }
            }

            AuthVerifyView.State.NetworkDownError -> {
                publisher.onNext(AuthVerifyView.Action.ExitAuthVerify(AuthVerifyReasonCode.SERVICE_NOT_AVAILABLE) )

            }

            is AuthVerifyView.State.RefetchUUID -> {

                // Restarts the same verification step that Initialized begins.
                publisher.onNext(AuthVerifyView.Action.StartAuthVerify)
            }
        }
    }


    // Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AuthVerifyViewModel::class.java)
        // Done in onCreate, before render can run from onViewCreated. This means the actions that
        // render emits have a subscriber.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentAuthVerifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        component.data().put("AUTH_VERIFY_EAT_FLAG", "false")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.state().observe(viewLifecycleOwner, observer)

        // Observe results delivered through the current back stack entry
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<AuthVerifyView.Action?>(AUTH_RESULT).observe(viewLifecycleOwner) { action ->
                action ?: return@observe
                // Clearing the key marks the result as consumed. A recreated view then does not
                // replay it, and the null that follows is ignored by the guard above.
                entry.savedStateHandle[AUTH_RESULT] = null
                publisher.onNext(action)
            }

            entry.savedStateHandle.getLiveData<AuthenticatorID?>("select authenticator result").observe(viewLifecycleOwner) { authenticatorId ->
                authenticatorId ?: return@observe
                entry.savedStateHandle["select authenticator result"] = null
                // The selected authenticator is only tracked for analytics here. It is not pushed
                // into the action stream.
                component.authentication().analytics().track(AuthenticatorSwitchEvent(authenticatorId))
            }
        }
    }

}
