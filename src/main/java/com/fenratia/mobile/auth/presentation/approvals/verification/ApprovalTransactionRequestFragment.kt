/*
 * Shows one pending approval request and sends the user's approve or reject choice to
 * ApprovalTransactionViewModel. onCreate hands the view model the approvePublisher stream, and
 * onViewCreated subscribes render and eventHandler to its state and event LiveData. render answers
 * most states by pushing the next action, so the screen moves step by step: PreInitialized, then
 * Initialized, then either a UUID lookup and Authenticate or a session start, and finally
 * ShowApproval fills the UI. externalAccessToken is read from the arguments and then decides the
 * branch in render, and the "CHECK_FOR_APPROVAL" data key is set to "true" there and reset to
 * "false" in onDestroy.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.NetworkFailureReasonCode
import com.fenratia.mobile.auth.databinding.SwsFragmentApprovalTransactionRequestBinding
import com.fenratia.mobile.auth.domain.repos.ApprovalItem
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.extensions.showDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class ApprovalTransactionRequestFragment : BaseAuthFragment(), ApprovalView {

    private val mArgs: ApprovalTransactionRequestFragmentArgs by navArgs()

    private lateinit var mTransactionViewModel: ApprovalTransactionViewModel
    private lateinit var binding: SwsFragmentApprovalTransactionRequestBinding
    private var externalAccessToken = ""
    private var userId = ""

    private var analyticString: String? = null

    /**
     * A PublishSubject only delivers to subscribers that exist when an item is emitted, so the
     * view model must be registered in onCreate before render pushes anything.
     */
    private val approvePublisher = PublishSubject.create<ApprovalView.Action>()

    override fun actions(): Observable<ApprovalView.Action> {
        return approvePublisher
    }

    /**
     * EndSession just closes the host activity; LeaveActivity first reports GCP_2016 through the
     * configured repositoryListeners and then closes it.
     */
    override fun eventHandler(viewEvent: ApprovalView.Event) {
        val eventHandler = when (viewEvent) {
            is ApprovalView.Event.EndSession -> {
                activity?.finish()
            }
            is ApprovalView.Event.LeaveActivity -> {
                component.authentication().config().repositoryListeners.callback(
                    NetworkFailureReasonCode.GCP_2016
                )
                activity?.finish()
            }
        }
    }

    override fun render(state: ApprovalView.State) {
        when (state) {
            is ApprovalView.State.PreInitialized -> {
                // The navigation argument decides the entry point: an already started session goes
                // straight to fetching the approval and skips initialization.
                if (mArgs.isSessionStarted) {
                    approvePublisher.onNext(ApprovalView.Action.FetchMobileApproval)
                } else {
                    approvePublisher.onNext(ApprovalView.Action.Initial)
                }
            }
            is ApprovalView.State.Initialized -> {
                // This value is what analyticString() returns, chosen by whether the approval
                // session began after login.
                analyticString = if (VerificationApprovalSession.fromPostLogin) "Start_Session" else "MA_Decision"
                startAnalyticTimer()
                // The layout stays hidden until ShowApproval runs updatePageUi.
                binding.approvalTransactionLayout.visibility = View.INVISIBLE
                // With a token, the view model is asked for a UUID, which comes back as
                // ObtainedUUIDData. Without one, the session starts with the "auth.userid" intent
                // extra, which is passed on even when it is null.
                if (externalAccessToken.isNotEmpty()) {
                    component.data().put("CHECK_FOR_APPROVAL", "true")
                    approvePublisher.onNext(ApprovalView.Action.GetUUIDForAuthenticate)
                } else {
                    activity?.intent?.getStringExtra("auth.userid").let {
                        approvePublisher.onNext(ApprovalView.Action.StartApprovalsSession(it))
                    }
                }
            }
            is ApprovalView.State.ObtainedUUIDData -> {
                // An empty uuid emits nothing, so no authentication is started from this state.
                if (state.uuid.isNotEmpty()) approvePublisher.onNext(ApprovalView.Action.Authenticate(state.uuid))
            }
            is ApprovalView.State.StartApprovalsSession -> {
                // Unlike the Initialized branch, no user id is passed here.
                approvePublisher.onNext(ApprovalView.Action.StartApprovalsSession())
            }
            is ApprovalView.State.Error -> {
                // Errors stop the timer, and the dialog only informs the user; no action is
                // emitted, so the screen stays where it was.
                stopAnalyticTimer()
                activity?.let {
                    it.showDialog {
                        setMessage(state.message)
                        positiveButton(getString(R.string.sws_ok))
                    }
                }
            }
            is ApprovalView.State.NetworkDownError -> {
                showNetworkDownErrorDialog()
            }
            is ApprovalView.State.ShowApproval -> {
                // updatePageUi re-enables and reveals the controls before the click listeners are
                // bound to this item. A later ShowApproval replaces the listeners with ones for
                // the new item.
                updatePageUi()
                setUpRejectButton(state.approvalItem)
                setUpApproveButton(state.approvalItem)
                setUpDynamicElements(state.approvalItem)
            }
            is ApprovalView.State.Loading -> {
                // The flag is inverted: Loading(enabled = true) disables both buttons, and enabled
                // = false enables them.
                binding.approvalTransactionApprove.isEnabled = !state.enabled
                binding.approvalTransactionReject.isEnabled = !state.enabled
            }
        }
    }

    /**
     * Each tap restarts the analytics timer and emits Approve with the item captured at bind time.
     * The buttons are disabled only through a Loading state.
     */
    private fun setUpApproveButton(approval: ApprovalItem) {
        binding.approvalTransactionApprove.setOnClickListener {
            startAnalyticTimer()
            approvePublisher.onNext(
                ApprovalView.Action.Approve(approval)
            )
        }
    }

    /**
     * The login type and icon are chosen first: a loginType equal to "SWSMobile" gives the device
     * label and a monitor or phone icon, depending on isFromDesktopApp. Any other value gives the
     * browser label and leaves the icon unchanged. isRMA then overrides the icon with the headset
     * and hides the detail text.
     */
    private fun setUpDynamicElements(approval: ApprovalItem) {
        val mLoginType = if (approval.loginType == LOGIN_TYPE_MOBILE) {
            if (approval.isFromDesktopApp) {
                binding.approvalTransactionImage.setImageResource(R.drawable.sws_ic_icon_montior_2color)
            } else {
                binding.approvalTransactionImage.setImageResource(R.drawable.sws_ic_icon_mobile_device)
            }
            getString(R.string.sws_login_type_device)
        } else {
            getString(R.string.sws_login_type_browser)
        }
        binding.approvalTransactionTitle.text = approval.title
        if (approval.isRMA) {
            binding.approvalTransactionImage.setImageResource(R.drawable.sws_ic_icon_headset)
            binding.approvalTransactionDetail.visibility = View.GONE
        } else {
            // Two separate formats are built from the same creation time: the time uses the
            // pattern from resources, and the date uses "MMM dd" in the default locale. For
            // example, a creation on March 5 gives "Mar 05" with an English locale.
            var simpleDateFormat = SimpleDateFormat(
                getString(R.string.sws_mobile_approve_time_format),
                Locale.getDefault()
            )
            val timeAtTransaction =
                simpleDateFormat.format(approval.creationTime.time)
            simpleDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
            val transactionDate =
                simpleDateFormat.format(approval.creationTime.time)

            // The desktop-app text takes one more argument, the operating system, placed between
            // source and login type.
            binding.approvalTransactionDetail.text = when (approval.isFromDesktopApp) {
                true -> {
                    getString(R.string.sws_desktop_app_transaction_description, approval.source, approval.operatingSystem, mLoginType, timeAtTransaction, transactionDate)
                }
                else -> {
                    getString(R.string.sws_transaction_description, approval.source, mLoginType, timeAtTransaction, transactionDate)
                }
            }
        }
    }

    private fun setUpRejectButton(approval: ApprovalItem) {
        binding.approvalTransactionReject.setOnClickListener {
            startAnalyticTimer()
            approvePublisher.onNext(
                ApprovalView.Action.Reject(approval)
            )
        }
    }

    /**
     * Only the dialog's button finishes the activity. AwaitDialogResponse is emitted straight
     * after the dialog is shown, not after the tap.
     */
    private fun showNetworkDownErrorDialog() {
        activity?.let {
            it.showDialog {
                setTitle(getString(R.string.sws_error_network_error_title))
                setMessage(getString(R.string.sws_error_network_error_message))
                setPositiveButton(R.string.sws_confirm_passcode_success_button) { dialog, _ ->
                    this@ApprovalTransactionRequestFragment.activity?.finish()
                    dialog.dismiss()
                }
            }
        }
        approvePublisher.onNext(ApprovalView.Action.AwaitDialogResponse)
    }

    private fun updatePageUi() {
        binding.approvalTransactionApprove.isEnabled = true
        binding.approvalTransactionReject.isEnabled = true
        binding.approvalTransactionLayout.visibility = View.VISIBLE
        binding.approvalTransactionLogoWrapper.visibility = View.VISIBLE
        binding.approvalTransactionInitialProgressBar.visibility = View.INVISIBLE
        // Header links are shown only when the configuration provides them; otherwise the view
        // keeps its layout visibility.
        component.authentication().config().headerLinks?.let {
            binding.approvalTransactionHeaderLinks.setModel(it)
            binding.approvalTransactionHeaderLinks.visibility = View.VISIBLE
        }
    }

    override fun analyticString(): String? {
        return analyticString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mTransactionViewModel = ViewModelProviders.of(
            this,
            mViewModelFactory
        ).get(ApprovalTransactionViewModel::class.java)

        // render only runs from observers added in onViewCreated, so this registration always
        // comes before the first action.
        mTransactionViewModel.registerActions(actions())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close item is hidden, and on AuthActivity the back arrow is removed as well, so
        // leaving this screen goes through approve, reject or a dialog.
        menu.findItem(R.id.action_close)?.isVisible = false
        if (activity is AuthActivity) {
            (activity as AuthActivity).hideBackArrowIfPresent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentApprovalTransactionRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        // Clears the flag that the Initialized state sets when a token is present.
        component.data().put("CHECK_FOR_APPROVAL", "false")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTransactionViewModel.state().observe(
            viewLifecycleOwner,
            this::render
        )
        mTransactionViewModel.eventRequest().observe(
            viewLifecycleOwner,
            this::eventHandler
        )
        setHasOptionsMenu(true)
        // LiveData delivers to these observers only once the view lifecycle is started, after this
        // method returns, so the token and user id are already set when render first reads them.
        externalAccessToken = arguments?.getString("auth.eat") ?: ""
        userId = arguments?.getString("auth.userid") ?: ""
    }

    companion object {
        /**
         * Compared with ApprovalItem.loginType to pick the device wording and icon.
         */
        private const val LOGIN_TYPE_MOBILE = "SWSMobile"
    }
}
