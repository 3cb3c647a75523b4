/*
 * Shows a progress spinner while it starts an approval session through a two-step loop with its
 * view model. Rendering the default PreInitialized state emits Initial. When the service reports
 * Initialized, rendering emits StartApprovalsSession with the user id from the host activity's
 * intent. onCreate must create the view model before onViewCreated wires up its state and actions.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentMobileApproveLoadingBinding
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

internal class ApprovalLoadingFragment: BaseAuthFragment(), ApprovalLoadingView {
    private lateinit var mViewModel: ApprovalLoadingViewModel

    private lateinit var binding: SwsFragmentMobileApproveLoadingBinding

    /**
     * Carries view actions to the view model; a PublishSubject does not replay, so anything sent
     * before a subscriber attaches is lost.
     */
    private val approvalLoadingPublisher = PublishSubject.create<ApprovalLoadingView.Action>()

    override fun render(state: ApprovalLoadingView.State) {
        when (state) {
            is ApprovalLoadingView.State.PreInitialized -> {
                approvalLoadingPublisher.onNext(ApprovalLoadingView.Action.Initial)
                // Clears the shared session flag whenever the pre-initialized state is rendered.
                VerificationApprovalSession.showDecisionPage = false
                startAnalyticTimer()
            }
            is ApprovalLoadingView.State.Initialized -> {
                // Stops the timer started in the PreInitialized branch, so the timing spans the
                // initialization round trip.
                stopAnalyticTimer()
                // Null when the fragment is detached or the intent has no string under this key;
                // the null is passed on as it is.
                val userId = activity?.intent?.getStringExtra("auth.userid")
                approvalLoadingPublisher.onNext(ApprovalLoadingView.Action.StartApprovalsSession(userId = userId))
            }
        }
    }

    private fun showOrInvisible(view: View, show: Boolean) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun actions(): ObservableSource<ApprovalLoadingView.Action> {
        return approvalLoadingPublisher
    }

    override fun analyticString(): String {
        return getString(R.string.sws_firebase_mobile_approve_transition_screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mViewModel = ViewModelProviders.of(this,
                mViewModelFactory).get(ApprovalLoadingViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.action_close)?.let {
            it.isVisible = false
        }
        // The back arrow is hidden only when the host is an AuthActivity.
        if(activity is AuthActivity) {
            (activity as AuthActivity).hideBackArrowIfPresent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = SwsFragmentMobileApproveLoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once the view lifecycle is started, so the first render, and the
        // Initial action it emits, come after registerActions below.
        mViewModel.state().observe(viewLifecycleOwner, this::render)
        mViewModel.registerActions(actions())

        setHasOptionsMenu(true)

        val progress = binding.approvalLoadingProgress
        showOrInvisible(progress, true)

    }



}
