/*
 * Drives the review-and-confirm screen for a positions transfer, which becomes the step-3
 * confirmation in place once the transfer is submitted. The fragment reads a SubmitDataModel from
 * its arguments and pushes user intents into a PublishSubject that the ViewModel subscribes to in
 * onCreate. State and one-off Event values come back through observers bound to the view lifecycle
 * and are handled by render and eventHandler. render fills the account rows, positions list,
 * estimated value, error banner or dialog, step indicator and buttons. Navigation takes one of two
 * paths depending on the redesign flag: the navigation graph when it is on, or fragment-manager
 * transactions and fragment results when it is off.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.dagger.TransfersHostActivityActions
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentPositionsStep2LayoutBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersRowLabelValuePositionsBinding
import com.fenratia.mobile.module.transfers.domain.analytics.TransferPositionAnalytics
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment
import com.fenratia.mobile.module.transfers.presentation.positions.views.HeaderItemData
import com.fenratia.mobile.module.transfers.presentation.positions.views.HeaderItemViewModel
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionItemSection
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionItemViewModel
import com.fenratia.mobile.module.transfers.presentation.status.composables.DisclosureFootnote
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Implements the PositionsStep2View contract: actions() carries intents to the ViewModel, while
 * render and eventHandler receive its output.
 */
class PositionsStep2Fragment : Fragment(), PositionsStep2View {
    @Inject
    internal lateinit var analytics: TransferPositionAnalytics
    private lateinit var mViewModel: PositionsStep2ViewModel

    @Inject
    lateinit var component: TransfersComponent

    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Copied from the last state that was not loading; back press and the new-transfer button use
     * it to decide between a plain pop and a return to the start of a new transfer.
     */
    private var submitted = false
    /**
     * Holds the open dialog so that a new error replaces it and onDestroyView can dismiss it.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Inflated once on first access, without a parent; onCreateView returns its root.
     */
    private val binding: TransfersFragmentPositionsStep2LayoutBinding by lazy { inflateBinding() }
    /**
     * Resolved on first use, and throws if the fragment was built without the STEP2_REVIEW_EXTRA
     * argument.
     */
    private val submitData: SubmitDataModel by lazy { loadSubmitData() }
    /**
     * A PublishSubject replays nothing, so only actions sent after the ViewModel subscribes in
     * onCreate reach it.
     */
    private val actionSubject = PublishSubject.create<PositionsStep2View.Action>()

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun eventHandler(viewEvent: PositionsStep2View.Event) {
        when (viewEvent) {
            is PositionsStep2View.Event.NavigateToDisclosuresScreen -> {
                // The redesign uses the navigation graph action; otherwise the legacy path swaps
                // DisclosuresFragment into the container through the fragment manager.
                if (isRedesignEnabled) {
                    val action = PositionsStep2FragmentDirections.positionsStep2toDisclosures()
                    findNavController().navigate(action)
                } else {
                    navigateToFragment("DisclosuresFragment")
                }
            }
            // The confirmation is shown on this screen, so there is no separate step 3 to open.
            is PositionsStep2View.Event.NavigateToStep3Screen -> Unit
        }
    }

    /**
     * An initial state asks the ViewModel to load using the argument data. While loading, only the
     * progress bar changes, so submitted and every view keep their previous values.
     */
    override fun render(state: PositionsStep2View.State) {
        if (state.isInitial) {
            actionSubject.onNext(PositionsStep2View.Action.LoadScreen(submitData))
        }

        binding.progressBarLayoutStep2.showOrGone(state.isLoading)
        if (state.isLoading)
            return

        submitted = state.isSubmitted

        renderError(state)
        renderStepIndicator(state)
        renderAccountRows(state)
        renderPositions(state)
        renderErrorBanner(state)
        renderConfirmationButtons(state)
    }

    /**
     * Read from the component's feature flags on every access rather than cached.
     */
    private val isRedesignEnabled: Boolean
        get() = component.provideTransfersFeatureFlags().redesignTransfersTabFlag

    private fun inflateBinding() = TransfersFragmentPositionsStep2LayoutBinding.inflate(LayoutInflater.from(requireContext()), null, false)

    /**
     * With the redesign on, a submitted transfer jumps to a new transfer and an unsubmitted one
     * pops back. In the legacy path nothing happens when the back stack is empty. Otherwise the
     * step-3 result is posted before popping, so the previous screen's listener can see that the
     * flow finished.
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        if (isRedesignEnabled) {
            if (submitted) {
                findNavController().navigate(PositionsStep2FragmentDirections.positionsStep3toStartNewTransfer())
            } else {
                findNavController().popBackStack()
            }
        } else {
            if (parentFragmentManager.backStackEntryCount != 0) {
                if (submitted) {
                    notifyStep3Result()
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setEstimatedTransferValue(text: String) {
        with(binding.estimatedTransferRowStep2) {
            root.visibility = View.VISIBLE
            estimatedTransferValue.text = text
            // The TalkBack text reads the label, the value and the superscript note as one
            // announcement, for example "label\n $1,234.00 \n note".
            estimatedTransferValueLayout.contentDescription =
                getString(R.string.transfers_positions_ads_estimated_transfer_value)+"\n "+text+" \n "+
                    getString(R.string.transfers_positions_ads_estimated_transfer_value_superscript)
        }
    }

    private fun setUpViews() {
        binding.positionsRecyclerViewStep2.run {
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Tapping the footnote logs analytics and then asks the ViewModel to open the disclosures.
        binding.disclosuresNotNoMayComposeView.setContent {
            DisclosureFootnote(null, true) {
                analytics.logDisclosuresAndFootnotes("Disclosures & Footnotes")
                actionSubject.onNext(PositionsStep2View.Action.NavigateToDisclosureScreen)
            }
        }

        binding.submitButtonStep2.setOnClickListener { onSubmitClick(it) }
        binding.confirmationButtonsStep2.newTransferButtonStep3.setOnClickListener { onNewTransferClick(it) }
        binding.confirmationButtonsStep2.viewTransferButtonStep3.setOnClickListener { onViewTransferClick(it) }
    }

    /**
     * The view argument is ignored; the click handlers of setUpViews share this signature.
     */
    private fun onSubmitClick(v: View?) {
        analytics.logSubmitTransfer("Submit Transfer")
        submitTransfer()
    }

    private fun onNewTransferClick(v: View?) {
        analytics.logNewTransfer("New Transfer")
        // In the legacy path the result is posted even if the back stack is empty, but the pop
        // happens only when there is an entry.
        if (isRedesignEnabled) {
            findNavController().navigate(PositionsStep2FragmentDirections.positionsStep3toStartNewTransfer())
        } else {
            if (submitted) {
                notifyStep3Result()
            }

            if (parentFragmentManager.backStackEntryCount != 0) {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun onViewTransferClick(v: View?) {
        analytics.logViewTransfer("View Transfer")
        // The navigation-graph status screen is used only when the redesign is on and the host is
        // not "RETAIL_APP"; every other case hands off to the component with the current activity,
        // and does nothing if the fragment is detached.
        if (isRedesignEnabled && component.provideHostAppName() != "RETAIL_APP") {
            findNavController().navigate(PositionsStep2FragmentDirections.positionsStep3toViewTransferStatus())
        } else {
            activity?.let {
                component.navigateToTransferStatus(it)
            }
        }
    }

    /**
     * Closes any open dialog first, so at most one is shown. A null or empty message falls back to
     * the common error text. Because the dialog is not cancelable, only the close button dismisses
     * it, and that button tells the ViewModel through DismissDialog.
     */
    private fun showErrorDialog(errorMessage: String?) {
        hideErrorDialog()
        activity?.let {
            errorDialog =
                    MaterialAlertDialogBuilder(it, R.style.SchwabUIAlertDialog)
                            .setMessage(
                                    if (errorMessage.isNotNullNorEmpty()) {
                                        errorMessage
                                    } else {
                                        getString(R.string.transfers_common_error)
                                    }
                            )
                            .setNegativeButton(R.string.close_label, { di: DialogInterface, i: Int -> onDismissDialogClick(di, i) })
                            .setCancelable(false)
                            .show()
        }
    }

    private fun onDismissDialogClick(dialogInterface: DialogInterface, which: Int) {
        actionSubject.onNext(PositionsStep2View.Action.DismissDialog)
    }

    private fun hideErrorDialog() {
        // cancel is called only while the dialog is still visible.
        errorDialog?.let {
            if (it.isShowing) it.cancel()
        }
    }

    /**
     * Builds the row's spoken text. For example, label "From", a Bank account, nickname "Savings"
     * and number "12345678" give "From\n" + bank talkback text + "account named Savings, ending
     * 678". Undefined adds nothing for the type, and a number shorter than three characters is
     * read in full.
     */
    fun setAccountContentDescription(rowLabelValueBinding: TransfersRowLabelValuePositionsBinding, account: MoveMoneyAccount) {
        with(rowLabelValueBinding.reviewRowLayout){
            contentDescription = StringBuilder().append(rowLabelValueBinding.reviewRowLabel.text).append("\n")
                    .append( when(account.accountType) {
                        AccountType.Brokarage -> getString(R.string.transfers_ads_acct_type_talkback_brokerage)
                        AccountType.Bank -> getString(R.string.transfers_ads_acct_type_talkback_bank)
                        AccountType.External -> getString(R.string.transfers_ads_acct_type_talkback_external)
                        AccountType.PremierBank -> getString(R.string.transfers_ads_acct_type_talkback_premier)
                        AccountType.Global -> getString(R.string.transfers_ads_acct_type_talkback_global)
                        AccountType.Undefined -> ""
                        })
                    .append("account named ")
                    .append(account.accountNickName).append(", ending ")
                    .append(account.accountNumber.takeLast(3)).toString()
        }
    }

    /**
     * The key must match the one newInstance writes.
     */
    private fun loadSubmitData(): com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel =
            arguments?.getParcelable(STEP2_REVIEW_EXTRA)
                    ?: throw IllegalArgumentException("Missing required argument $STEP2_REVIEW_EXTRA")

    /**
     * Only "DisclosuresFragment" builds a transaction; any other name yields null, so the safe
     * calls skip addToBackStack and commit and nothing happens. The name doubles as the fragment
     * tag and the back-stack entry name.
     */
    fun navigateToFragment(fragment: String){
        when (fragment) {
            "DisclosuresFragment" -> {
                parentFragmentManager.beginTransaction()
                        .replace(R.id.transfers_positions_fragment_container, DisclosuresFragment(), fragment)
            }
            else -> null
        }?.addToBackStack(fragment)
                ?.commit()
    }

    fun submitTransfer() {
        // Sends the stored request again with validateOnly set to false; when the request is null
        // no action is emitted.
        submitData.transferRequest?.let {
            actionSubject.onNext(PositionsStep2View.Action.SubmitTransfer(it.copy(validateOnly = false)))
        }
    }

    /**
     * Submission swaps the single submit button for the pair of confirmation buttons, and the
     * reverse happens before submission.
     */
    fun renderConfirmationButtons(state: PositionsStep2View.State) {
        if (state.isSubmitted) {
            binding.submitButtonStep2.visibility = View.GONE
            binding.confirmationButtonsStep2.root.visibility = View.VISIBLE
        } else {
            binding.submitButtonStep2.visibility = View.VISIBLE
            binding.confirmationButtonsStep2.root.visibility = View.GONE
        }
    }

    /**
     * The banner shows only for a non-null, non-empty list. Any non-null list, even an empty one,
     * still sets the model, scrolls to the top and moves accessibility focus to the banner.
     */
    fun renderErrorBanner(state: PositionsStep2View.State) {
        val messages = state.messageList
        binding.errorBannerStep2.showOrGone(!messages.isNullOrEmpty())
        messages?.let {
            binding.errorBannerStep2.setModel(TransfersNotificationViewModel(it))
            binding.transfersNestedScrollLayoutStep2.fullScroll(View.FOCUS_UP)
            binding.errorBannerStep2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    /**
     * Each rendered state that carries a non-empty message opens a fresh dialog, replacing any
     * current one.
     */
    fun renderError(state: PositionsStep2View.State) {
        if (state.errorMessage.isNotNullNorEmpty()) {
            showErrorDialog(state.errorMessage)
        }
    }

    /**
     * The positions section is added under a fixed tag only when the list has items. The estimated
     * value row is formatted as currency and shown on every render.
     */
    fun renderPositions(state: PositionsStep2View.State) {
        val positions = state.positions
        if (positions.isNotEmpty()) {
            val headerItemData = HeaderItemData(
                mSymbolNameHeader = getString(R.string.transfers_subhead_symbol),
                mQuantityHeader = getString(R.string.transfers_subhead_quantity),
                mPriceHeader = getString(R.string.transfers_subhead_price_superscript)
            )
            val itemSection = PositionItemSection().apply {
                setModel(
                    HeaderItemViewModel(headerItemData),
                    PositionItemViewModel(positions)
                )
            }
            mAdapter.addSection("TAG_POSITION_ITEM_SECTION", itemSection)
            mAdapter.notifyDataSetChanged()
        }
        setEstimatedTransferValue(TextFormatter.formatAsCurrency(state.estimatedTransferValue))
    }

    /**
     * The same screen switches its indicator to step 3 after submission and shows step 2 before
     * it.
     */
    fun renderStepIndicator(state: PositionsStep2View.State) {
        if (state.isSubmitted) {
            binding.transfersStepIndicatorViewStep2.switchToStep(
                STEP_INDICATOR_STEP3,
                getString(R.string.transfers_step_indicator_step3_title)
            )
        } else {
            binding.transfersStepIndicatorViewStep2.switchToStep(
                STEP_INDICATOR_STEP2,
                getString(R.string.transfers_step_indicator_step2_title)
            )

        }
    }

    /**
     * Labels are always set, but the account values and spoken descriptions change only when the
     * state carries that account. Frequency and date are copied as given, each read as label,
     * newline and value.
     */
    fun renderAccountRows(state: PositionsStep2View.State) {
        with(binding.fromRowStep2){
            reviewRowLabel.text = getString(R.string.transfers_account_from)
            state.fromAccount?.let {
                reviewRowValue.text =
                    AccountsUtil.getAccountTruncatedDisplayName(it.accountNumber, it.accountNickName)
                setAccountContentDescription(this,it)
            }
        }
        with(binding.toRowStep2) {
            reviewRowLabel.text = getString(R.string.transfers_account_to)
            state.toAccount?.let {
                reviewRowValue.text =
                    AccountsUtil.getAccountTruncatedDisplayName(it.accountNumber, it.accountNickName)
                setAccountContentDescription(this,it)
            }
        }
        with(binding.frequencyRowStep2) {
            reviewRowLabel.text = getString(R.string.transfers_frequency)
            reviewRowValue.text = state.frequency
            reviewRowLayout.contentDescription = StringBuilder().append(reviewRowLabel.text)
                    .append("\n").append(reviewRowValue.text).toString()
        }
        with(binding.dateRowStep2) {
            reviewRowLabel.text = getString(R.string.transfers_date)
            reviewRowValue.text = state.date
            reviewRowLayout.contentDescription = StringBuilder().append(reviewRowLabel.text)
                    .append("\n").append(reviewRowValue.text).toString()
        }
    }

    override fun actions(): ObservableSource<PositionsStep2View.Action> {
        // Merging a one-element list simply passes through the subject's items.
        return Observable.merge(listOf(actionSubject))
    }

    /**
     * The ViewModel gets its action stream here, before any view exists. The back callback is
     * registered with this fragment as its lifecycle owner, so it is tied to the fragment's
     * lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel =
                ViewModelProvider(this, mViewModelFactory).get(PositionsStep2ViewModel::class.java)
        mViewModel.registerActions(actions())
        requireActivity().onBackPressedDispatcher.addCallback(this) { handleBackPress(this) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The host contract is looked up on the context directly, or on the base context of a
     * ContextThemeWrapper, and a NullPointerException is thrown when neither implements it.
     */
    override fun onResume() {
        super.onResume()
        (context as? TransfersHostActivityActions
            ?: (context as? ContextThemeWrapper)?.baseContext as? TransfersHostActivityActions
            ?: throw NullPointerException("Receiver must implement ${TransfersHostActivityActions::class.simpleName}")
                )
            .displayMenuIndicatorInHostApp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The not-null assertions make a null state or event crash instead of being skipped.
        mViewModel.state().observe(viewLifecycleOwner, Observer { state: PositionsStep2View.State? -> render(state!!) })
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer {
            viewEvent: PositionsStep2View.Event? -> eventHandler(viewEvent!!)
        })

        // The adapter is created here, before setUpViews attaches it; renderPositions adds
        // sections to it.
        mAdapter = SectionedRecyclerViewAdapter()
        setUpViews()
    }

    /**
     * Dismisses the dialog and drops its reference so that no dialog outlives the view.
     */
    override fun onDestroyView() {
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }

    /**
     * Posts the flag under "REQUEST_KEY_STEP_2_OR_3" for the legacy flow's previous screen.
     */
    private fun notifyStep3Result() {
        parentFragmentManager.setFragmentResult("REQUEST_KEY_STEP_2_OR_3", bundleOf(BUNDLE_KEY_FROM_STEP3 to true))
    }

    companion object {
        const val STEP_INDICATOR_STEP2 = 2
        const val STEP_INDICATOR_STEP3 = 3
        const val STEP2_REVIEW_EXTRA = "STEP2_REVIEW_EXTRA"
        /**
         * Stores the model under STEP2_REVIEW_EXTRA, the key loadSubmitData reads lazily.
         */
        @JvmStatic
        fun newInstance(model: SubmitDataModel): PositionsStep2Fragment {
            val f = PositionsStep2Fragment()
            val args = Bundle()
            args.putParcelable(STEP2_REVIEW_EXTRA, model)
            f.arguments = args
            return f
        }

        const val FRAGMENT_TAG = "PositionsStep2Fragment"
        const val BUNDLE_KEY_FROM_STEP3 = "BUNDLE_KEY_FROM_STEP3"
    }
}
