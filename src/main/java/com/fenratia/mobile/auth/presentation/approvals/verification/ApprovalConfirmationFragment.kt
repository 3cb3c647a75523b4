/*
 * Shows the result screen of a mobile approval request (confirmed, rejected, timed out, or with no
 * pending approvals) and sets its text, images and visible links from the navigation arguments.
 * Taps and lifecycle moments are sent as actions through a publish subject, which is handed to the
 * view model in onCreate. The view model answers with state and event LiveData observed in
 * onViewCreated. A triggerRefresh flag on the view model is set on pause and read on resume, so a
 * screen with all approvals expired asks for one session refresh after coming back.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentApproveConfirmationBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import schwab.mobile.design.utils.getAttributeColor
import unnamed.StackTraceFormatter

class ApprovalConfirmationFragment : BaseAuthFragment(), ApprovalConfirmationView, View.OnClickListener {
    private val mArgs: ApprovalConfirmationFragmentArgs by navArgs()

    private lateinit var mViewModel: ApprovalConfirmationViewModel
    /**
     * A PublishSubject does not replay, so any action emitted before something subscribes to this
     * stream is not delivered.
     */
    private val publisher = PublishSubject.create<ApprovalConfirmationView.Action>()
    private lateinit var binding: SwsFragmentApproveConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action stream is handed over here, in onCreate, so it is in place before
        // onViewCreated emits EndMobileApprove.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[ApprovalConfirmationViewModel::class.java].apply {
            registerActions(actions())
        }
    }

    override fun eventHandler(viewEvent: ApprovalConfirmationView.Event) {
        when(viewEvent) {
            is ApprovalConfirmationView.Event.EndSession -> {
                // If the fragment is detached, activity is null and nothing is finished.
                activity?.finish()
            }
        }
    }

    override fun render(state: ApprovalConfirmationView.State) {
        when (state) {
            is ApprovalConfirmationView.State.Initialized -> {
                // Stops the timer that the confirmation button starts in onClick.
                stopAnalyticTimer()
            }
        }
    }

    private fun makePhoneCall() {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.sws_feature_unavailable_phone_number)))
            analyticsUtils.logAction("MA_Support_Call")
            startActivity(intent)
        } catch (e: Exception) {
            // A failure, such as having no app that handles the intent, goes to the shared error
            // stream as a stack trace string instead of ending the screen.
            component.events().error.onNext(StackTraceFormatter.stackTraceToString(e))
        }
    }

    /**
     * Hides every view except the title, the close button included. onViewCreated calls this last,
     * so it overrides any visibility set by the branches before it.
     */
    private fun showNoPendingApprovals() {

        binding.run {
            approvalConfirmationTitle.text = getString(R.string.sws_no_pending_approvals)
            approvalConfirmationHeaderLinks.visibility = View.GONE
            approvalConfirmationLogoWrapper.visibility = View.GONE
            approvalConfirmationImage.visibility = View.GONE
            approvalConfirmationSubhead.visibility = View.GONE
            approvalConfirmationFooter.visibility = View.GONE
            approvalConfirmationPhone.visibility = View.GONE
            approvalRejectPhoneBtn.visibility = View.GONE
            approvalRejectPasswordLink.visibility = View.GONE
            approvalRejectRecommendation.visibility = View.GONE
            approvalRejectHelpMessage.visibility = View.GONE
            approvalConfirmationBtn.visibility = View.GONE
        }
    }

    override fun actions(): ObservableSource<ApprovalConfirmationView.Action> {
        return publisher
    }

    override fun analyticString(): String {
        // The order sets priority. For example, with isTimeOut and isDeny both true the result is
        // "MA_Timeout", and "MA_Confirm" only comes when none of the three flags is set.
        return when {
            mArgs.isTimeOut -> "MA_Timeout"
            mArgs.isDeny -> "MA_Reject"
            mArgs.allApprovalsExpired -> "MA_None"
            else -> "MA_Confirm"
        }
    }

    /**
     * Handles taps on the confirmation button, the phone links and the change password link.
     *
     * @param view The view that has been clicked
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.approval_confirmation_btn -> {
                // The timer runs until render receives the Initialized state.
                startAnalyticTimer()
                publisher.onNext(ApprovalConfirmationView.Action.CancelMobileApprove)
            }
            R.id.approval_confirmation_phone, R.id.approval_reject_phone_btn -> {
                makePhoneCall()
            }
            R.id.approval_reject_password_link -> {
                // A null action does nothing. The listener for this link is only attached when the
                // action is non-null.
                component.authentication().config().changePasswordAction?.invoke()
            }
            else -> {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides the close item when the inflated menu has one. Options menus are turned on in
        // onViewCreated.
        val closeItem = menu.findItem(R.id.action_close)
        if (closeItem != null) {
            closeItem.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates without a container, so the view is not attached here. Later lifecycle methods
        // use the lateinit binding, which must be set before they run.
        binding = SwsFragmentApproveConfirmationBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        // Emits EndMobileApprove only when the view goes away because the activity is finishing,
        // as on back or finish(). A configuration change does not emit it.
        if(activity != null && activity!!.isFinishing) {
            publisher.onNext(ApprovalConfirmationView.Action.EndMobileApprove)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen left the foreground, so the next resume can refresh.
        mViewModel.triggerRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // Only the expired screen refreshes. The flag is cleared before emitting, so each pause
        // and resume pair gives at most one RefreshMobileApproveSession.
        if (mArgs.allApprovalsExpired) {
            if (mViewModel.triggerRefresh) {
                mViewModel.triggerRefresh = false
                publisher.onNext(ApprovalConfirmationView.Action.RefreshMobileApproveSession)
            }
        }
    }

    /**
     * Sets up titles, images and links depending on whether the request was denied,
     * timed out or had no pending approvals.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment is kept.
        mViewModel.state().observe(viewLifecycleOwner, ::render)

        mViewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)

        setHasOptionsMenu(true)

        // Sets the baseline: logo shown and footer hidden. The branches below change these.
        binding.approvalConfirmationLogoWrapper.visibility = View.VISIBLE
        binding.approvalConfirmationFooter.visibility = View.GONE

        // If all approvals are not expired, end the mobile approve session
        if(!mArgs.allApprovalsExpired) {
            // When approvals remain, the session ends as soon as the view is shown. The expired
            // screen keeps it so it can refresh on resume.
            publisher.onNext(ApprovalConfirmationView.Action.EndMobileApprove)
        }

        // Only change the RMA subhead if the request was neither denied nor timed out
        if (mArgs.isRMA && !mArgs.isDeny && !mArgs.isTimeOut) {
            binding.approvalConfirmationSubhead.text = getString(R.string.sws_mobile_approve_rma_subhead)
        }

        if (mArgs.isDeny) {
            binding.approvalConfirmationImage.setImageResource(R.drawable.sws_ic_icon_warning)
            if (mArgs.isRMA) {
                binding.approvalConfirmationTitle.text = getString(R.string.sws_rejected_rma_request)
                binding.approvalConfirmationSubhead.text = getString(R.string.sws_reject_rma_subhead)
                binding.approvalConfirmationFooter.visibility = View.GONE
                binding.approvalRejectPhoneBtn.visibility = View.VISIBLE
                binding.approvalRejectPhoneBtn.setOnClickListener(this)
            } else {
                binding.approvalConfirmationTitle.text = getString(R.string.sws_rejected_request)
                binding.approvalConfirmationSubhead.text = getString(R.string.sws_rejected_subhead)

                binding.approvalRejectRecommendation.visibility = View.VISIBLE
                binding.approvalRejectPasswordLink.visibility = View.VISIBLE
                // For a non-RMA rejection the password link is always visible. It gets a click
                // listener and the active colour only when a change-password action is configured.
                if (component.authentication().config().changePasswordAction != null) {
                    binding.approvalRejectPasswordLink.setOnClickListener(this)
                    context?.apply {
                        binding.approvalRejectPasswordLink.setTextColor(getAttributeColor(this, R.attr.active))
                    }
                }
                binding.approvalConfirmationBtn.text = getString(R.string.sws_mobile_approve_close)
                binding.approvalConfirmationFooter.visibility = View.VISIBLE
                binding.approvalRejectHelpMessage.visibility = View.VISIBLE

                binding.approvalConfirmationPhone.visibility = View.VISIBLE
                binding.approvalConfirmationPhone.setOnClickListener(this)
            }
        }

        // This runs after the deny branch, so when both flags are set its title, image and hidden
        // views win. For example, a non-RMA request that is denied and timed out shows the
        // timed-out title, yet the button keeps the close label set by the deny branch.
        if (mArgs.isTimeOut) {
            if (mArgs.isRMA) {
                binding.approvalConfirmationTitle.text = getString(R.string.sws_timed_out_rma_request)
                binding.approvalConfirmationSubhead.visibility = View.GONE

                //Hide the phone button
                binding.approvalRejectPhoneBtn.visibility = View.GONE
            } else {
                binding.approvalConfirmationTitle.text = getString(R.string.sws_timed_out_request)
                binding.approvalConfirmationSubhead.text = getString(R.string.sws_timed_out_subhead)
            }

            binding.approvalConfirmationImage.setImageResource(R.drawable.sws_ic_icon_timer_2color)
            //Hide the footer, phone and links

            binding.approvalConfirmationFooter.visibility = View.GONE
            binding.approvalConfirmationPhone.visibility = View.GONE
            binding.approvalRejectPasswordLink.visibility = View.GONE
            binding.approvalRejectRecommendation.visibility = View.GONE
            binding.approvalRejectHelpMessage.visibility = View.GONE
        }

        // Header links appear only when the configuration supplies a model. Otherwise they keep
        // their layout visibility.
        component.authentication().config().headerLinks?.let {
            binding.approvalConfirmationHeaderLinks.model = it
            binding.approvalConfirmationHeaderLinks.visibility = View.VISIBLE
        }

        // The confirmation button is always wired, even though showNoPendingApprovals hides it for
        // the expired case.
        binding.approvalConfirmationBtn.setOnClickListener(this)

        if (mArgs.allApprovalsExpired) {
            showNoPendingApprovals()
        }
    }
}
