/*
 * Fragment for the approval step of authentication, built on the model-view-intent pattern. Clicks
 * are turned into actions on a PublishSubject that the view model subscribes to in onCreate. The
 * view model's LiveData state is observed from onViewCreated and drawn by render. A Failure state
 * stores the SDK's recovery options and error promise. The resend and different-method buttons
 * later use them.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentAuthApprovalBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class AuthenticationApprovalFragment : BaseAuthFragment(), AuthenticationApprovalView, View.OnClickListener {
    private lateinit var mViewModel: AuthenticationApprovalViewModel
    private lateinit var binding: SwsFragmentAuthApprovalBinding

    /**
     * Handed to the view model as its action stream in onCreate, and kept for the fragment's
     * lifetime.
     */
    private val authenticationApprovalPublisher: PublishSubject<AuthenticationApprovalView.Action> = PublishSubject.create()
    /**
     * render also calls this observer directly, to chain one state into another.
     */
    private val observer = Observer<AuthenticationApprovalView.State>{ render(it) }

    private val mArgs: AuthenticationApprovalFragmentArgs by navArgs()

    /**
     * Both stay null until a Failure state arrives, so button actions emitted before then carry
     * nulls.
     */
    private var recoveryOptions: MutableList<AuthenticationErrorRecovery>? = null
    private var errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>? = null

    override fun render(state: AuthenticationApprovalView.State) {
        when (state) {
            is AuthenticationApprovalView.State.Initialized -> {
                stopAnalyticTimer()
                // Pending is drawn by calling the observer directly, not through the LiveData, so
                // the view model's stored state stays Initialized.
                observer.onChanged(AuthenticationApprovalView.State.Pending)
            }
            is AuthenticationApprovalView.State.Pending -> {
                stopAnalyticTimer()
            }
            is AuthenticationApprovalView.State.TrustedDevice -> {
                stopAnalyticTimer()
                showTrustedDeviceScreen()
            }
            is AuthenticationApprovalView.State.Failure -> {
                stopAnalyticTimer()
                binding.authApprovalImage.setImageResource(state.icon)
                binding.authApprovalTitle.setText(getString(state.title))
                showFailureUI()
                // These are kept so that a later resend tap can complete the promise and a
                // different-method tap can forward both values.
                recoveryOptions = state.recoveryOptions as MutableList<AuthenticationErrorRecovery>?
                errorPromise = state.errorPromise
            }

        }

    }

    /**
     * Completes the SDK's pending error promise with RetryAuthenticator when that recovery is
     * offered. For example, options containing RetryAuthenticator complete the promise with it,
     * while options without it leave the promise pending.
     */
    private fun recoverFromInvalidState(options: MutableList<AuthenticationErrorRecovery>?, promise: PromiseFuture<AuthenticationErrorRecovery, Void>?) {
        // A promise that is already done or cancelled is not completed again, so repeated resend
        // taps after the first do nothing here.
        if(promise == null || promise.isDone || promise.isCancelled){
            return
        }

        var initNext: AuthenticationErrorRecovery? = null

        // Matches all equal the same enum value, so keeping the last one gives the same result as
        // keeping the first.
        options?.forEach {
            if (it == AuthenticationErrorRecovery.RetryAuthenticator) {
                initNext = it
            }
        }

        if (initNext.isNotNull()){
            promise.complete(initNext)
        }
    }

    private fun showFailureUI() {
        binding.authApprovalImage.visibility = View.VISIBLE
        binding.authPendingApprovalAnimation.visibility = View.GONE
        binding.authApprovalMessageOne.visibility = View.GONE
        binding.authApprovalMessageTwo.visibility = View.GONE
        binding.authApprovalResendBtn.visibility = View.VISIBLE
    }

    private fun showTrustedDeviceScreen() {
        binding.authApprovalLogo.visibility = View.VISIBLE
        binding.authApprovalsTrustDeviceToggle.visibility = View.VISIBLE
        binding.authApprovalContinueBtn.visibility = View.VISIBLE

        binding.authApprovalTitle.visibility = View.GONE
        binding.authPendingApprovalAnimation.visibility = View.GONE
        binding.authApprovalImage.visibility = View.GONE
        binding.authApprovalMessageOne.visibility = View.GONE
        binding.authApprovalMessageTwo.visibility = View.GONE
        binding.authApprovalDiffMethod.visibility = View.INVISIBLE
    }

    override fun actions(): ObservableSource<AuthenticationApprovalView.Action> {
        return authenticationApprovalPublisher
    }

    override fun analyticString(): String {
        return "Auth_Approve"
    }

    /**
     * Each branch restarts the analytic timer, and render stops it when the next state arrives.
     */
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.auth_approval_diff_method -> {
                startAnalyticTimer()
                authenticationApprovalPublisher.onNext(AuthenticationApprovalView.Action.UseADifferentMethod(recoveryOptions, errorPromise) )
            }
            R.id.auth_approval_resend_btn -> {
                startAnalyticTimer()
                // The SDK promise is answered before ResendRequest is emitted, so the retry
                // recovery is chosen before the view model acts on the resend.
                recoverFromInvalidState(recoveryOptions, errorPromise)
                authenticationApprovalPublisher.onNext(AuthenticationApprovalView.Action.ResendRequest)
            }
            R.id.auth_approval_continue_btn -> {
                startAnalyticTimer()
                val isChecked = binding.authApprovalsTrustToggleSwitch.isChecked
                authenticationApprovalPublisher.onNext(AuthenticationApprovalView.Action.TrustDevice(isChecked))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created and wired to actions before any view exists. State is observed
        // only once the binding is ready, in onViewCreated.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AuthenticationApprovalViewModel::class.java!!)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentAuthApprovalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner means render runs only while the view and binding exist.
        mViewModel.state().observe(viewLifecycleOwner, observer)

        // The header links view is shown only when the configuration supplies links.
        component.authentication().config().headerLinks?.run {
            binding.authApprovalHeaderLinks.model = this
            binding.authApprovalHeaderLinks.visibility = View.VISIBLE
        }

        // When the button is hidden, no click listener is attached to it.
        if (mArgs.hideUseDifferentMethodButton){
            binding.authApprovalDiffMethod.visibility = View.GONE
        } else {
            binding.authApprovalDiffMethod.setOnClickListener(this)
        }
        binding.authApprovalResendBtn.setOnClickListener(this)
        binding.authApprovalContinueBtn.setOnClickListener(this)
    }
}
