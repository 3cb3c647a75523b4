/*
 * Drives the first step of a positions transfer: the user picks a from/to account pair, reviews
 * the validated positions, adds shares to summary cards and continues. User input, fragment
 * results from other screens and render-time triggers are all pushed as Actions into one
 * PublishSubject that the ViewModel receives through registerActions(actions()). The ViewModel
 * answers with State, drawn by render, and with one-off Events, handled by eventHandler for
 * navigation. Each navigation goes either through the Navigation component or through manual
 * fragment transactions into the positions container, depending on the redesign flag. One
 * AlertDialog field holds whichever error or info dialog is currently shown.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.dagger.TransfersHostActivityActions
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.PositionInfo
import com.fenratia.mobile.module.transfers.data.model.TransactionType
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentPositionsStep1LayoutBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersRowEstimatedTransferValuePositionsBinding
import com.fenratia.mobile.module.transfers.domain.analytics.TransferPositionAnalytics
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModelForPositions
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.positions.views.HeaderItemData
import com.fenratia.mobile.module.transfers.presentation.positions.views.HeaderItemViewModel
import com.fenratia.mobile.module.transfers.presentation.positions.views.ItemData
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionItemSection
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionItemViewModel
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionSummaryCardViewModel
import com.fenratia.mobile.module.transfers.presentation.status.composables.DisclosureFootnote
import com.fenratia.mobile.module.transfers.presentation.view.AccountPairView
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorDataHolder
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import com.fenratia.mobile.module.transfers.utils.toDoubleOrZero
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

class PositionsStep1Fragment : Fragment(), PositionsStep1View {

    /**
     * Injected before onCreate; logs the disclosures tap and the Continue tap.
     */
    @Inject internal lateinit var analytics: TransferPositionAnalytics
    /**
     * Must be injected before onCreate, which reads the account selector holder from it; the
     * redesign flag is also read from it on every navigation.
     */
    @Inject lateinit var component: TransfersComponent

    /**
     * Single outlet for every Action this screen sends. A PublishSubject keeps no history, so only
     * subscribers present when onNext is called receive an action.
     */
    private val actionSubject = PublishSubject.create<PositionsStep1View.Action>()

    private lateinit var mBinding: TransfersFragmentPositionsStep1LayoutBinding
    private lateinit var mStep1ViewModel: PositionsStep1ViewModel
    private lateinit var accountSelectorData: AccountSelectorDataHolder
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Reused across renders: it is cleared and rebuilt each time there are added positions, so its
     * indices match the filtered list.
     */
    private val summaryCardModels = mutableListOf<SummaryCardRowItemSection>()
    /**
     * Snapshot of state.listOfPositionsAdded from the last summary-card render, with ineligible
     * entries removed when the list is mutable. It is sent back with UpdateSummaryCard and
     * DeleteTransferPosition, and set to null when returning from step 3.
     */
    private var lastAddedPositions: List<PositionsModel>? = null
    /**
     * Copied from each state in renderContent. It is then formatted for the estimated-value row
     * and used as requestedAmount when step 1 is submitted.
     */
    private var estimatedTransferValue: BigDecimal = BigDecimal.ZERO
    /**
     * The one dialog on screen. Each show method cancels it before replacing it, and onDestroyView
     * dismisses it and clears the reference.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Sets up everything that must exist before any view does: the selector holder, the
     * ViewModel's action wiring, the fragment-result listeners and the back handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared holder between this screen and the account selector: resetValues seeds it before
        // navigating there, and consumeResult reads the pick back during render.
        accountSelectorData = component.provideAccountSelectorDataHolder()
        // Scoped to this fragment, so the same ViewModel survives view recreation while the
        // fragment stays alive.
        mStep1ViewModel = ViewModelProvider(this, mViewModelFactory).get(PositionsStep1ViewModel::class.java)
        mStep1ViewModel.registerActions(actions())

        registerResultListeners()

        // Passing this as owner ties the callback to the fragment lifecycle. handleBackPress
        // disables it so the re-dispatched back press does not come back here.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contextInflater = LayoutInflater.from(requireContext())

        // Inflated with a null parent and without attaching; the fragment system adds the returned
        // root to the container.
        mBinding = TransfersFragmentPositionsStep1LayoutBinding.inflate(contextInflater, null, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The host actions interface is looked for on the context first, then on the base context
        // of a ContextThemeWrapper. If neither implements it, a NullPointerException is thrown
        // instead of skipping the menu indicator call.
        val hostContext = context
        // The host may be wrapped in a themed context
        (hostContext as? TransfersHostActivityActions
            ?: (hostContext as? ContextThemeWrapper)?.baseContext as? TransfersHostActivityActions
            ?: throw NullPointerException("Receiver must implement ${TransfersHostActivityActions::class.simpleName}"))
            .displayMenuIndicatorInHostApp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle. LiveData only delivers once that owner
        // is started, so mAdapter and setUpViews below are ready before the first render.
        mStep1ViewModel.state().observe(viewLifecycleOwner) { this.render(it) }
        mStep1ViewModel.eventRequest().observe(viewLifecycleOwner) { this.eventHandler(it) }

        mAdapter = SectionedRecyclerViewAdapter()
        setUpViews()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }


    /**
     * Applies one state in a fixed order: initial loading, account pair, list and dialogs,
     * selector result, submission, then summary cards. Submission runs after renderContent, so it
     * uses this state's estimated amount.
     */
    override fun render(state: PositionsStep1View.State) {
        // On the initial state the summary card is hidden and the account pairs are requested.
        // Every later state comes from the ViewModel's handling of these actions.
        if (state.isInitial) {
            mBinding.summaryCardView.visibility = View.GONE
            actionSubject.onNext(PositionsStep1View.Action.GetAccountPairs)
        }
        mBinding.progressBarLayoutStep1.showOrGone(state.isLoading)

        // Rebinds the pair view on every state, and with it a listener that captures this state.
        bindAccountPair(state)
        renderContent(state)
        handleAccountSelectorResult(state)

        if (state.isContinueClicked) {
            submitStep1Data(state)
        }

        // When the state asks for it, cards are not drawn here; an AddSummaryCard action with its
        // last argument false is sent instead, and drawing waits for a later state.
        if(state.emitAddSummaryCardAction){
            actionSubject.onNext(
                PositionsStep1View.Action.AddSummaryCard(
                    state.validatePairDataModel,
                    state.cardModel,
                    state.listOfPositionsAdded,
                    false
                ))
        } else {
            renderSummaryCards(state)
        }
    }

    /**
     * Handles one-off navigation events. Each branch uses the Navigation component when the
     * redesign flag is on; otherwise it uses a fragment transaction from showFragment.
     */
    override fun eventHandler(viewEvent: PositionsStep1View.Event) {
        when (viewEvent) {
            is PositionsStep1View.Event.ShowAccountSelector -> {
                // Seeds the shared holder with the positions transfer type, the selector side, the
                // candidate accounts and both current picks before the selector screen opens.
                accountSelectorData.resetValues(
                    AccountsUtil.TransferType.POSITIONS,
                    viewEvent.action.selector,
                    viewEvent.action.accounts,
                    viewEvent.action.selectedAccount,
                    viewEvent.action.otherSelectedAccount,
                    viewEvent.action.externalAccountMsg

                )
                if (isRedesignEnabled()) {
                    val action = PositionsStep1FragmentDirections.fromPositionsStep1toAccountSelector()
                    findNavController().navigate(action)
                } else navigateToFragment("AccountSelectorFragment")
            }

            is PositionsStep1View.Event.NavigateToOverlayScreen -> {
                if (isRedesignEnabled()) {
                    val action = PositionsStep1FragmentDirections.fromPositionsStep1toPositionOverlay(viewEvent.positionsModel)
                    findNavController().navigate(action)
                } else navigateToFragment("TransfersPositionOverlayFragment", viewEvent.positionsModel)
            }

            is PositionsStep1View.Event.NavigateToDisclosuresScreen -> {
                if (isRedesignEnabled()) {
                    val action = PositionsStep1FragmentDirections.fromPositionsStep1toDisclosures()
                    findNavController().navigate(action)
                } else navigateToFragment("DisclosuresFragment")
            }

            is PositionsStep1View.Event.NavigateToStep2Screen -> {
                val submitData = viewEvent.submitDataModel
                // A missing model, or one whose inner submitData is null, stops navigation and
                // shows the generic error. The empty message makes showErrorDialog fall back to
                // transfers_common_error.
                if (submitData == null || submitData.submitData == null) {
                    showErrorDialog("")
                    return
                }
                if (isRedesignEnabled()) {
                    // viewEvent.submitDataModel is the same object checked non-null just above.
                    val action = PositionsStep1FragmentDirections.fromPositionsStep1toPositionsStep2(viewEvent.submitDataModel)
                    findNavController().navigate(action)
                } else navigateToFragment("PositionsStep2Fragment", submitDataModel = submitData)
            }
        }
    }

    companion object {
        /**
         * Public tag for this fragment.
         */
        const val FRAGMENT_TAG = "PositionsStep1Fragment"
        /**
         * Key under which the single positions section is added to and removed from the adapter.
         */
        private const val POSITION_ITEM_SECTION_TAG = "TAG_POSITION_ITEM_SECTION"
    }

    override fun actions(): ObservableSource<PositionsStep1View.Action> {
        // A merge over a one-element list, so the stream carries exactly what actionSubject emits.
        return Observable.merge(listOf(actionSubject))
    }

    /**
     * Read fresh on every call, so a flag change affects the next navigation.
     */
    private fun isRedesignEnabled(): Boolean = component.provideTransfersFeatureFlags().redesignTransfersTabFlag


    private fun setUpViews() {
        mBinding.transfersPositionsRecyclerView.apply {
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // Footnote tap logs analytics and sends NavigateToDisclosureScreen.
        mBinding.disclosuresNotNoMayComposeView.setContent {
            DisclosureFootnote(
                null,
                true
            ) {
                analytics.logDisclosuresAndFootnotes("Disclosures & Footnotes")
                actionSubject.onNext(PositionsStep1View.Action.NavigateToDisclosureScreen)
            }
        }

        mBinding.continueButtonStep1.setOnClickListener { onContinueClick(it) }
    }

    /**
     * The listener is replaced on every render. A tap therefore builds its PickerClick from the
     * most recently rendered state.
     */
    private fun bindAccountPair(state: PositionsStep1View.State) {
        val selectedAFrom = AccountPairView.AccountData.from(state.selectedFromAccount)
        val selectedToAccount = AccountPairView.AccountData.from(state.selectedToAccount)

            mBinding.accountPair.apply {
                setData(
                    selectedAFrom,
                    selectedToAccount,
                    parentFragmentManager
                )
                setListener { selector ->
                    onSelectorPicked(state, selector)
                }

            }
    }

    /**
     * Builds the selector request for the tapped side. For FROM, selectedAccount is the current
     * from-account and otherSelectedAccount is the to-account; for TO the two are swapped.
     */
    private fun onSelectorPicked(state: PositionsStep1View.State, selector: AccountsUtil.SelectorType) {
        // Any missing link in the chain gives an empty account list rather than null.
        val accountDataList = state.accountPairsDataModel?.accountPairsData?.moveMoneyAccountList.orEmpty()
        val selectedAccount: MoveMoneyAccount? = if (selector == AccountsUtil.SelectorType.FROM)
            state.selectedFromAccount else state.selectedToAccount
        val otherSelectedAccount: MoveMoneyAccount? = if (selector == AccountsUtil.SelectorType.FROM)
            state.selectedToAccount else state.selectedFromAccount

        val externalAccountMsg= state.accountPairsDataModel?.accountPairsData?.externalAccountMsg
        actionSubject.onNext(
            PositionsStep1View.Action.PickerClick(
                selector,
                accountDataList,
                selectedAccount,
                otherSelectedAccount,
                externalAccountMsg
            )
        )
    }



    /**
     * Cancels any shown dialog, then shows a non-cancelable error dialog whose only button sends
     * DismissDialog. Nothing is shown when the fragment has no activity.
     */
    private fun showErrorDialog(errorMessage: String?) {
        dismissDialog()
        activity?.let {
            // A null or empty message falls back to the transfers_common_error string.
            val message = if (errorMessage.isNotNullNorEmpty()) errorMessage else getString(
                com.fenratia.mobile.module.transfers.R.string.transfers_common_error
            )
            dialog = MaterialAlertDialogBuilder(it, com.fenratia.mobile.module.transfers.R.style.SchwabUIAlertDialog)
                .setMessage(message)
                .setNegativeButton(com.fenratia.mobile.module.transfers.R.string.close_label) { di, i -> onErrorDismiss(di, i) }
                .setCancelable(false)
                .show()
        }
    }


    /**
     * Draws the position list, dialogs and banners from one state. An error message clears the
     * position section and opens the error dialog; the rest of the method still runs.
     */
    private fun renderContent(state: PositionsStep1View.State) {
        if (state.errorMessage.isNotNullNorEmpty()) {
            clearPositionSection()
            showErrorDialog(state.errorMessage)
        }


        estimatedTransferValue = state.estimatedTransferAmount

        // renderPositionsList returns Unit, so the elvis lambda is invoked only when
        // validatePairDataModel itself is null, hiding the list, header and estimated row.
        state.validatePairDataModel?.let { validatedData ->
            renderPositionsList(validatedData, state.switchTransferAllSharesToggle)
        }?:{
            with(mBinding) {
                transfersPositionsRecyclerView.visibility = View.GONE
                headerViewSharesInAc.visibility = View.GONE
                estimatedTransferRow.root.visibility = View.GONE
            }
        }()

        // Both dialog flags can be true in one state; each show method cancels the current dialog
        // first, so the later no-positions dialog is the one left on screen, also replacing an
        // error dialog shown above.
        if (state.showShortPositionDialog) {
            showShortPositionDialog(state.inEligibleReason)
        }

        if (state.showNoPositionToTransferDialog) {
            showNoPositionsDialog()
        }

        val banners = state.bannerMessageList
        // With banners, the scroll view jumps to the top, the banner is shown and it requests
        // accessibility focus so screen readers announce it.
        if(banners.isNullOrEmpty()) {
            mBinding.errorBannerStep1.visibility = View.GONE
        }else {
            mBinding.errorBannerStep1.apply {
                setModel(TransfersNotificationViewModel(state.bannerMessageList))
            }

            mBinding.transfersNestedScrollLayoutStep1.fullScroll(ScrollView.FOCUS_UP)
            mBinding.errorBannerStep1.visibility = View.VISIBLE
            mBinding.errorBannerStep1.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    /**
     * Removes ineligible entries in place, which happens only when the state's list is mutable at
     * runtime. Then one card is built per entry flagged isPositionAdded. Example: [A added, B
     * ineligible, C not added] leaves [A, C] stored and one card for A.
     */
    private fun renderSummaryCards(state: PositionsStep1View.State) {
        (state.listOfPositionsAdded as? MutableList<PositionsModel>)?.removeAll { it.isIneligible() }

        // Stored after the in-place removal, so later actions are sent the pruned list.
        this.lastAddedPositions = state.listOfPositionsAdded

        // Null entries survive isIneligible but are dropped here, since null?.isPositionAdded ==
        // true is false.
        val positionsWithAddedStatus = state.listOfPositionsAdded
            ?.filter { it?.isPositionAdded == true }
            ?.toMutableList()

        if (!positionsWithAddedStatus.isNullOrEmpty()) {
            // Cleared before rebuilding so cards from an earlier state don't stay; an empty result
            // hides the card view instead.
            summaryCardModels.clear()
            positionsWithAddedStatus.indices.forEach { index ->
                summaryCardModels.add(SummaryCardRowItemSection())
                positionsWithAddedStatus[index]?.let {
                    summaryCardModels[index]
                        .setModel(SummaryCardRowItemViewModel(it))
                }
            }
            mBinding.summaryCardView.visibility = View.VISIBLE
            mBinding.summaryCardView.setModel(
                PositionSummaryCardViewModel(summaryCardModels)
            )
        } else {
            mBinding.summaryCardView.visibility = View.GONE
        }
    }

    /**
     * A null model counts as eligible here; only an explicit isEligible == false is ineligible.
     */
    private fun PositionsModel?.isIneligible(): Boolean {
        return this?.isEligible == false
    }

    /**
     * A null listOfPositions leaves the list views as they were. A non-empty list installs the
     * positions section with its header and shows the estimated value; an empty one hides the
     * list, header and estimated row.
     */
    private fun renderPositionsList(validatePairDataModel: ValidatePairDataModelForPositions, switchTransferAllSharesToggle: Boolean) {
        validatePairDataModel.listOfPositions?.let { stockPositions ->
            mBinding.transfersPositionsRecyclerView.visibility = View.VISIBLE

            val positionItems = buildPositionItems(stockPositions)

            if(positionItems.isNotEmpty()) {
                val headerData = HeaderItemData(
                    getString(com.fenratia.mobile.module.transfers.R.string.transfers_subhead_symbol_name),
                    getString(com.fenratia.mobile.module.transfers.R.string.transfers_subhead_quantity),
                    getString(com.fenratia.mobile.module.transfers.R.string.transfers_subhead_price_superscript)
                )

                val newSection = PositionItemSection()
                newSection.setModel(
                    HeaderItemViewModel(headerData),
                    PositionItemViewModel(positionItems)
                )

                // The section is registered under POSITION_ITEM_SECTION_TAG, the same key
                // clearPositionSection removes.
                mAdapter.addSection(POSITION_ITEM_SECTION_TAG, newSection)
                mAdapter.notifyDataSetChanged()

                mBinding.headerViewSharesInAc.visibility = View.VISIBLE
                // Formats the value last copied from state in renderContent.
                setEstimatedTransferValue(TextFormatter.formatAsCurrency(estimatedTransferValue))
            } else {
                with(mBinding) {
                    transfersPositionsRecyclerView.visibility = View.GONE
                    headerViewSharesInAc.visibility = View.GONE
                    estimatedTransferRow.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Turns models into rows, dropping null entries and sorting by symbol. Each row's click sends
     * NavigateToOverlayScreen with that row's model.
     */
    private fun buildPositionItems(stockPositions: List<PositionsModel?>): List<ItemData> {
        return stockPositions.mapNotNull { model ->
            model?.let {
                ItemData(
                    it.symbol,
                    it.symbolName,
                    it.quantityOwned,
                    it.price,
                    it.isEligible,
                    it.inEligibleReason,
                    it.isPositionAdded,
                    it.positionAddedMessage
                ) {
                    // On click listener
                    emitOverlayNavigation(it)
                }
            }
        }.sortedBy { it.mSymbol }.toMutableList()
    }

    private fun emitOverlayNavigation(model: PositionsModel) {
        actionSubject.onNext(PositionsStep1View.Action.NavigateToOverlayScreen(model))
    }

    /**
     * Consumes the holder's pending pick, if any, and forwards it with the holder's selector side
     * and both currently selected accounts.
     */
    private fun handleAccountSelectorResult(state: PositionsStep1View.State) {
        val result = accountSelectorData.consumeResult()
        result?.let {
            actionSubject.onNext(PositionsStep1View.Action.AccountSelected(
                accountSelectorData.selector,
                it, state.selectedFromAccount,
                state.selectedToAccount
            ))
        }
    }

    /**
     * Makes the estimated row visible, sets its text and builds a content description of the
     * label, the value and the superscript note separated by newlines.
     */
    private fun setEstimatedTransferValue(estimatedTransferValue: String?) {
        mBinding.estimatedTransferRow.root.visibility = View.VISIBLE
        val transferEstimatedRow: TransfersRowEstimatedTransferValuePositionsBinding = mBinding.estimatedTransferRow
        transferEstimatedRow.estimatedTransferValue.text = estimatedTransferValue
        transferEstimatedRow.estimatedTransferValueLayout.contentDescription =
            getString(com.fenratia.mobile.module.transfers.R.string.transfers_positions_ads_estimated_transfer_value) +
                    "\n " + estimatedTransferValue +
                    " \n " + getString(com.fenratia.mobile.module.transfers.R.string.transfers_positions_ads_estimated_transfer_value_superscript)
    }




    /**
     * --- Result Listener Registrations Helpers ---
     */
    private fun registerResultListeners() {
        // Listeners are registered on the parent FragmentManager with this fragment as lifecycle
        // owner; the request keys must match the ones the sending screens use.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SHARES_ADDED",
            this
        ) { requestKey, result -> handleSharesAddedResult(requestKey, result) }

        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_STEP_2_OR_3",
            this
        ) { requestKey, result -> handleStep2Or3Result(requestKey, result) }

        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_DELETE_TRANSFER",
            this
        ) { requestKey, result -> handleDeleteResult(requestKey, result) }
    }

    private fun handleSharesAddedResult(requestKey: String, result: Bundle) {
        // The parcel may be absent; whatever is read is sent on together with the last stored
        // list.
        val positionsModel = result.getParcelable<PositionsModel?>("BUNDLE_KEY_SHARES_ADDED")
        actionSubject.onNext(
            PositionsStep1View.Action.UpdateSummaryCard(
                true,
                positionsModel,
                lastAddedPositions
            ))
    }

    private fun handleStep2Or3Result(requestKey: String, result: Bundle) {
        // Only a result from step 3 resets the stored list and clears the fields; any other result
        // under this key is ignored.
        if (result.getBoolean("BUNDLE_KEY_FROM_STEP3")) {
            lastAddedPositions =
                null // Reset the list only when coming back from step 3
            actionSubject.onNext(PositionsStep1View.Action.ClearFields)
        }
    }

    private fun handleDeleteResult(requestKey: String, result: Bundle) {
        val positionsModel =
            result.getParcelable<PositionsModel?>("BUNDLE_KEY_DELETED_TRANSFER_POSITION")
        actionSubject.onNext(PositionsStep1View.Action.DeleteTransferPosition(
            positionsModel, lastAddedPositions
        ))
    }

    /**
     * Sends Finish, then disables this callback before dispatching back again, so the second
     * dispatch reaches the next handler. The non-redesign path first pops one back stack entry if
     * there is one.
     */
    private fun handleBackPress(callback: OnBackPressedCallback) {
        actionSubject.onNext(PositionsStep1View.Action.Finish)
        callback.isEnabled = false

        if (isRedesignEnabled()) activity?.onBackPressedDispatcher?.onBackPressed()
        else {
            if (parentFragmentManager.backStackEntryCount != 0) {
                parentFragmentManager.popBackStack()
            }

            (parentFragment as? PositionsHostFragment)?.let {
                // Closes the host only when the parent is exactly PositionsHostFragment, not a
                // subclass of it.
                if (it::class.java == PositionsHostFragment::class.java) {
                    it.closeFragment()
                }
            }

            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }


    /**
     * Sends Step1Continue; the submission itself runs in render when a state arrives with
     * isContinueClicked set.
     */
    private fun onContinueClick(view: View) {
        analytics.logStep1ContinueClick("Continue")
        actionSubject.onNext(PositionsStep1View.Action.Step1Continue(true))
    }

    /**
     * Removes the section added in renderPositionsList and refreshes the whole adapter.
     */
    private fun clearPositionSection() {
        // Removes page title subhead and all position items from the list
        mAdapter.removeSection(POSITION_ITEM_SECTION_TAG)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Each dialog's button sends the same DismissDialog action.
     */
    private fun onErrorDismiss(dialog: DialogInterface, which: Int) {
        actionSubject.onNext(PositionsStep1View.Action.DismissDialog)
    }
    private fun onShortPositionDismiss(dialog: DialogInterface, which: Int) {
        actionSubject.onNext(PositionsStep1View.Action.DismissDialog)
    }
    private fun onNoPositionsDismiss(dialog: DialogInterface, which: Int) {
        actionSubject.onNext(PositionsStep1View.Action.DismissDialog)
    }
    private fun dismissDialog() {
        // Cancels only a dialog that is showing; the reference is kept and overwritten by the next
        // show.
        if (dialog != null && dialog?.isShowing == true) {
            (dialog)?.cancel()
        }
    }

    private fun navigateToFragment(fragmentTag: String, positionsModel: PositionsModel? = null, submitDataModel: SubmitDataModel? = null) {
        showFragment(fragmentTag, positionsModel, submitDataModel)
    }

    private fun showShortPositionDialog(inEligibleReason: String?) {
        dismissDialog()
        activity?.let {
            // A null or empty reason falls back to transfers_short_position_dialog_error.
            val errorMessage = inEligibleReason.takeIf { it.isNotNullNorEmpty() }
                ?: getString(com.fenratia.mobile.module.transfers.R.string.transfers_short_position_dialog_error)

            dialog = MaterialAlertDialogBuilder(it, com.fenratia.mobile.module.transfers.R.style.SchwabUIAlertDialog)
                .setTitle(com.fenratia.mobile.module.transfers.R.string.transfers_short_position_dialog_title)
                .setMessage(errorMessage)
                .setNegativeButton(com.fenratia.mobile.module.transfers.R.string.transfers_dialog_button_back) { dialogInterface, i -> onShortPositionDismiss(dialogInterface, i) }
                .setCancelable(false)
                .show()
        }
    }

    private fun showNoPositionsDialog() {
        dismissDialog()

        // Does nothing when the fragment has no activity.
        activity.let {
            it?.let { alertBuilder ->
                dialog = MaterialAlertDialogBuilder(
                    alertBuilder,
                    com.fenratia.mobile.module.transfers.R.style.SchwabUIAlertDialog
                )
                    .setTitle(com.fenratia.mobile.module.transfers.R.string.transfers_no_position_to_transfer_dialog_title)
                    .setMessage(com.fenratia.mobile.module.transfers.R.string.transfers_no_position_to_transfer_dialog_error)
                    .setPositiveButton(com.fenratia.mobile.module.transfers.R.string.transfers_dialog_button_ok) { dialog, which -> onNoPositionsDismiss(dialog, which) }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Picks the replacement fragment from the tag. Step 2 needs a non-null submitDataModel and the
     * overlay needs a non-null positionsModel. Otherwise, as with an unknown tag, the transaction
     * is null and nothing is committed.
     */
    private fun showFragment(fragmentTag: String, positionsModel: PositionsModel?, submitDataModel: SubmitDataModel?) {
        val transaction = when {
            fragmentTag == "PositionsStep2Fragment" && submitDataModel != null ->
                parentFragmentManager.beginTransaction()
                    .replace(
                        com.fenratia.mobile.module.transfers.R.id.transfers_positions_fragment_container,
                        PositionsStep2Fragment.newInstance(submitDataModel),
                        fragmentTag
                    )

            fragmentTag == "DisclosuresFragment" ->
                parentFragmentManager.beginTransaction()
                    .replace(
                        com.fenratia.mobile.module.transfers.R.id.transfers_positions_fragment_container,
                        DisclosuresFragment(),
                        fragmentTag
                    )

            fragmentTag == "TransfersPositionOverlayFragment" && positionsModel != null ->
                parentFragmentManager.beginTransaction()
                    .replace(
                        com.fenratia.mobile.module.transfers.R.id.transfers_positions_fragment_container,
                        PositionOverlayFragment.newInstance(positionsModel),
                        fragmentTag
                    )

            fragmentTag == "AccountSelectorFragment" ->
                parentFragmentManager.beginTransaction()
                    .replace(
                        com.fenratia.mobile.module.transfers.R.id.transfers_positions_fragment_container,
                        AccountSelectorFragment(),
                        fragmentTag
                    )

            else -> null
        }

        // Each replacement is added to the back stack under its tag.
        transaction?.apply {
            addToBackStack(fragmentTag)
            commit()
        }
    }



    /**
     * Builds the step-1 TransferRequest and sends it with both accounts. Every non-null entry of
     * listOfPositionsAdded becomes a PositionInfo, not only those flagged isPositionAdded, and
     * this runs before renderSummaryCards in render.
     */
    private fun submitStep1Data(state: PositionsStep1View.State) {
        val allPositionInfo = mutableListOf<PositionInfo>()

        state.listOfPositionsAdded?.forEach { positionsModel ->
            positionsModel?.let {
                val positionInfo = PositionInfo(
                    symbolName = it.symbol,
                    enteredVlPriceAmt = it.price,
                    transferQuantity = it.sharesAdded.replace(",", "").toDoubleOrZero(),
                    positionSequenceId = it.positionSequenceId,
                    valPriceOriginCode = it.valPriceOriginCode,
                    journalAccountingRuleCode = it.journalAccountingRuleCode,
                    auditUpdateUserId = it.auditUpdateUserId
                )
                allPositionInfo.add(positionInfo)
            }
        }

        val selectedFromAccount = state.selectedFromAccount
        val selectedToAccount = state.selectedToAccount
        // True when the validated pair has no positions, or a null list; it is sent as
        // onePositionSkip.
        val isNoPositions = state.validatePairDataModel?.listOfPositions.isNullOrEmpty()
        // A missing validated pair gives an empty key, and the stock handler id becomes "" as
        // well.
        val moveMoneyId = state.validatePairDataModel?.validatePairKey ?: ""


        // Always a one-time transfer dated today, with the estimated value last copied in
        // renderContent as the requested amount.
        val transferRequest = TransferRequest(
            validatedPairKey = moveMoneyId,
            requestedAmount = estimatedTransferValue,
            transactionType = TransactionType.POSITION.typeValue,
            stockHandlerRequestId = state.validatePairDataModel?.stockHandlerRequestId?.toString() ?: "",
            requestedFrequency = MoveMoneyFrequency.OneTime,
            transferDate = LocalDate.now(),
            positionInfoList = allPositionInfo
        )

        actionSubject.onNext(
            PositionsStep1View.Action.SubmitStep1Data(
                selectedFrom = selectedFromAccount,
                selectedTo = selectedToAccount,
                isNoPositions = isNoPositions,
                request = transferRequest
            )
        )
    }
}
