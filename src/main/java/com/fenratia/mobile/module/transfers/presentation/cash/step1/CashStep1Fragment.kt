/*
 * Drives the first step of a cash transfer form in a unidirectional loop. User input becomes
 * CashStep1View.Action values pushed onto one subject that the view model receives in onCreate;
 * the view model answers with State through one LiveData, drawn by render, and with one-shot Event
 * values through another, handled by eventHandler. render hides all work behind the host's shield
 * while loading, then refreshes every section in a fixed order from the same state, so each
 * refresh must set visibility both ways. DatePickerHelper and FrequencyHelper share this
 * fragment's binding and publish through lambdas. When the arguments carry EditTransferData, the
 * fields are prefilled and most pickers are locked.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.model.ActionModel
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityCash
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.DefaultTaxWithholding
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.cash.TransferBlockedCmsContent.TransferBlockedBannerState
import com.fenratia.mobile.module.transfers.databinding.TransfersCash1IraContributionSectionBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersCash1IraDistributionSectionBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashAchDatesStep1Binding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep1Binding
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.presentation.cash.CashBaseFragment
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.FrequencyHelper
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2View
import com.fenratia.mobile.module.transfers.presentation.cash.views.LeaveSchwabAlertFragment
import com.fenratia.mobile.module.transfers.presentation.cash.views.OutlinedDropDown
import com.fenratia.mobile.module.transfers.presentation.view.AccountPairView
import com.fenratia.mobile.module.transfers.presentation.view.ErrorDialogFragment
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorDataHolder
import com.fenratia.mobile.module.transfers.presentation.view.bottomSheetInfo.BottomSheetInfoFragment
import com.fenratia.mobile.module.transfers.presentation.view.composables.FdicSignage
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import com.fenratia.mobile.module.transfers.utils.DatePickerHelper
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.TextUtils
import com.fenratia.mobile.module.transfers.utils.toCurrency
import com.fenratia.mobile.module.transfers.utils.toPercentage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.time.LocalDate

import javax.inject.Inject

/**
 * Acts as the CashStep1View that the view model drives: it supplies the action stream, renders
 * states and reacts to events.
 */
class CashStep1Fragment : CashBaseFragment(), CashStep1View {

    /* region MVI-specific code */
    @Inject
    lateinit var component: TransfersComponent

    /**
     * Must be injected before onCreate, which builds the view model with this factory.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private lateinit var stepOneViewModel: CashStep1ViewModel

    /**
     * A hot subject: an action published with no subscriber is dropped, which is why the view
     * model receives this stream in onCreate, before any view callback can publish.
     */
    private val actionSubject = PublishSubject.create<CashStep1View.Action>()

    private var errorDialog: AlertDialog? = null

    /**
     * Held only for a reference comparison in refreshMessages, so the scroll and focus jump happen
     * once per new list instance; a later render that carries the same list object leaves the
     * scroll position alone.
     */
    private var lastBannerMessages: Any? = null

    /**
     * Merging a one-element list passes actionSubject's emissions through unchanged; further
     * sources could be added to the list.
     */
    override fun actions(): Observable<CashStep1View.Action> {
        return Observable.merge(listOf(actionSubject))
    }

    /**
     * Handles one-shot events from eventRequest, unlike render, which may run again with the same
     * state.
     */
    override fun eventHandler(viewEvent: CashStep1View.Event) {
        when (viewEvent) {
            is CashStep1View.Event.ShowAccountSelector -> {
                // The selector screen reads its inputs from this shared holder, and its choice
                // comes back through the same holder, read by consumeAccountSelectorResult on the
                // first render after this view is recreated.
                accountSelectorData.resetValues(
                    AccountsUtil.TransferType.CASH,
                    viewEvent.data.selector,
                    viewEvent.data.accounts,
                    viewEvent.data.selectedAccount,
                    viewEvent.data.otherSelectedAccount,
                    viewEvent.data.externalAccountMsg
                )
                findNavController().navigate(
                    CashStep1FragmentDirections.toAccountSelector()
                )
            }

            is CashStep1View.Event.ShowFrequencySelector -> {
                // The helper was given publish in onCreateView, so it can turn the user's choice
                // back into an action.
                frequencyHelper.showSelector(viewEvent.items, viewEvent.selected, parentFragmentManager)
            }

            is CashStep1View.Event.NavigateToStep2 -> {
                // Every field that step 2 needs travels in its Args; step 2 does not read this
                // fragment's state.
                findNavController().navigate(
                    CashStep1FragmentDirections.toStep2(
                        CashStep2View.Args(
                            viewEvent.validatedPairKey,
                            viewEvent.fromAccountTruncatedName,
                            viewEvent.toAccountTruncatedName,
                            viewEvent.contributionYear,
                            if (viewEvent.frequencyToDisplay ==
                                getString(R.string.transfers_frequency_one_time)
                            ) {
                                "OneTime"
                            } else {
                                // Only the localized one-time label is swapped for the fixed token
                                // "OneTime"; any other display label, such as a recurring
                                // frequency, passes through as it is.
                                viewEvent.frequencyToDisplay
                            },
                            viewEvent.frequencyToSubmit,
                            viewEvent.paymentTypeToSubmit,
                            viewEvent.paymentTypeToDisplay,
                            viewEvent.amountToDisplay,
                            viewEvent.amountToSubmit,
                            viewEvent.date1,
                            viewEvent.date2,
                            viewEvent.bannerMessages,
                            viewEvent.agreements,
                            viewEvent.achValidateDates,
                            viewEvent.isEditFlow,
                            isNonReportableTransfer = viewEvent.isNonReportableTransfer,
                            isTweAndDistributionShown = viewEvent.isTweAndDistributionShown,
                            iraDistributionSummaryDetails = viewEvent.iraDistributionSummaryDetails,
                            iraDistributionTypeGross = viewEvent.iraDistributionTypeGross
                        )
                    )
                )
            }

            is CashStep1View.Event.UpdateAmountMessage -> {
                // Only the nullness of the message matters: the text shown is the fixed string set
                // by setAmountError, so any non-null msg shows that same error and null hides it.
                requireBinding().amountInput.showError(viewEvent.msg != null)
            }

            is CashStep1View.Event.DateChanged -> {
                // Routes the change back through the action stream so the view model handles it
                // like any other user input.
                publish(
                    CashStep1View.Action.DateChanged(
                        viewEvent.newDate,
                        viewEvent.accountType,
                        viewEvent.isEditFlow
                    )
                )
            }
        }
    }

    /**
     * Runs for every state emission, including the one LiveData redelivers when the view is
     * recreated, so each refresh below must be idempotent.
     */
    override fun render(state: CashStep1View.State) {
        // Called on every render with the loading flag, so the shield is switched off by the first
        // non-loading state.
        setTransferShield(state.loading)
        // While loading nothing below runs, so all fields keep what the previous state drew.
        if (state.loading) return
        refreshTitle(state.editTransferFlow)
        refreshFdicSignage(state)
        refreshAccountPair(state)
        showErrorIfAny(state)
        // Runs before the section refreshes so an account just picked in the selector is published
        // at once, with the selections this state still holds as the previous pair.
        consumeAccountSelectorResult(state)
        refreshIraContribution(state)
        refreshIraDistribution(state)
        datePickerHelper.refreshDatePickers(state)
        refreshAmountInput(state)
        refreshPaymentType(state)
        frequencyHelper.refreshFrequency(
            state.showFrequency,
            state.frequency,
            state.editTransferFlow,
            state.isRecurringMoneyLink
        )
        refreshAchDates(state)
        // Rebinding on each render makes the click handler capture this exact state.
        bindContinueButton(state)
        refreshMessages(state)
        refreshInlineMessages(state)

        // Hides the whole form container while leaving the account pair visible; the sections
        // inside were still refreshed above, so they are ready once it reappears.
        if (state.showOnlyAccountPicker) {
            requireBinding().transferData.visibility = View.GONE
        } else {
            requireBinding().transferData.visibility = View.VISIBLE
        }
    }

    /* endregion MVI-specific code */
    @Inject
    lateinit var accountSelectorData: AccountSelectorDataHolder

    /**
     * Passed into DatePickerHelper in onViewCreated, so it must be injected by then.
     */
    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Built in onViewCreated, before the state observer is attached, so render never meets it
     * uninitialized.
     */
    private lateinit var datePickerHelper: DatePickerHelper
    /**
     * Built in onCreateView, one lifecycle step earlier than datePickerHelper, because
     * onViewCreated calls initFrequency on it.
     */
    private lateinit var frequencyHelper: FrequencyHelper

    /**
     * The base class inflates the view through this, which is what lets requireBinding cast to
     * this binding type.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
        get() = TransfersFragmentCashStep1Binding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the fragment rather than to its view, so the same view model and its state
        // outlive view recreation, for example after returning from step 2 or the selector.
        stepOneViewModel = ViewModelProvider(
            this,
            mViewModelFactory
        )[CashStep1ViewModel::class.java]
        // Done once per fragment instance; the view model keeps this stream across view
        // recreations, so actions are never registered twice.
        stepOneViewModel.registerActions(actions())

        // The callback is bound to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Finish is published before the navigation happens, so the view model sees it while
            // this screen still exists.
            actionSubject.onNext(CashStep1View.Action.Finish)
            // The callback disables itself and then dispatches back again, so the dispatcher goes
            // on to the next handler instead of calling this one in a loop. It stays disabled for
            // the rest of this fragment's life, so a later back press does not publish Finish.
            if (isEnabled) {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // The lambdas defer requireBinding and publish until call time, so the helper always works
        // on the binding of the current view.
        frequencyHelper = FrequencyHelper(
            requireBinding = { requireBinding() },
            publish = { publish(it) },
            context = context,
            resources = resources,
            parentFragmentManager = parentFragmentManager,
            lifecycleOwner = viewLifecycleOwner
        )

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Reported on each resume, so the host shows step 1 again after the user comes back from
        // step 2; nothing is sent when there is no host.
        hostActivity?.transferOnStepUpdated(CashSteps.Cash1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Date field numbers 1 and 2 given to initDate below are the same numbers this callback
        // receives as dateFieldNumber.
        datePickerHelper = DatePickerHelper(
            requireBinding = { requireBinding() },
            childFragmentManager = childFragmentManager,
            onDateSelectedByUser = { dateFieldNumber, date -> onDateSelectedByUser(dateFieldNumber, date) },
            dateUtils = dateUtils
        )

        // Both observers use the view lifecycle, so they stop at onDestroyView and LiveData hands
        // the latest state to the new view when it is created.
        stepOneViewModel.state().observe(
            viewLifecycleOwner,
            Observer<CashStep1View.State> { render(it) }
        )
        stepOneViewModel.eventRequest().observe(
            viewLifecycleOwner,
            Observer<CashStep1View.Event> { eventHandler(it) }
        )

        // The error text is set once per view; after that only showError toggles whether it is
        // shown.
        setAmountError()
        setIraDistAmountError()

        frequencyHelper.initFrequency()
        datePickerHelper.initDate(1)
        datePickerHelper.initDate(2)

        // Runs on every view creation, so coming back to this screen publishes the load action
        // again. Arguments with EditTransferData start the edit flow; without them the account
        // pair data is requested.
        val editTransferData = getEditTransferData2()
        if (editTransferData != null) {
            publish(
                CashStep1View.Action.LoadEditTransferFlow(
                    editTransferData
                )
            )
        } else {
            publish(CashStep1View.Action.GetAccountPairData)
        }

        // setDisclosures comes from CashBaseFragment and is given the disclosure row of this
        // layout.
        setDisclosures(requireBinding().disclosureRowCashStep1)
    }

    private fun setAmountError() {
        requireBinding().amountInput.setErrorMessage(resources.getString(R.string.transfers_cash_amount_error))
    }

    private fun setIraDistAmountError() {
        requireBinding().iraDistributionSection.iraDistAmountInput.setErrorMessage(resources.getString(R.string.transfers_cash_amount_error))
    }

    /**
     * Sends the picked date together with the amount typed so far, so the view model can recompute
     * with both at once.
     */
    private fun onDateSelectedByUser(
        dateFieldNumber: Int,
        date: LocalDate
    ) {
        // Picks the input by what is on screen rather than by state flags. For example, when the
        // distribution section is shown, refreshIraDistributionAmount has hidden amountInput, so
        // the amount is read from iraDistAmountInput.
        val currentAmount = if (requireBinding().amountInput.isVisible) {
            requireBinding().amountInput.amount
        } else {
            requireBinding().iraDistributionSection.iraDistAmountInput.amount
        }

        publish(
            CashStep1View.Action.DateSelectedByUser(
                dateFieldNumber = dateFieldNumber,
                date = date,
                amount = currentAmount
            )
        )
    }

    /**
     * The single path from view callbacks to the view model; each helper also calls it through the
     * lambda it was given.
     */
    private fun publish(action: CashStep1View.Action) {
        actionSubject.onNext(action)
    }

    private fun refreshAccountPair(state: CashStep1View.State) {
        // Both sides are rebuilt from the current state on each render, so a change of account
        // shows without any other call.
        val fromData = AccountPairView.AccountData.from(state.selectedFrom)
        val toData = AccountPairView.AccountData.from(state.selectedTo)

        requireBinding().accountPair.apply {
            setData(
                fromData,
                toData,
                this@CashStep1Fragment.parentFragmentManager,
                state.isReqContribution,
                state.isTweAndDistributionShown
            )

            visibility = View.VISIBLE

            // In the edit flow the pair is locked and no listener is set in this render, so its
            // accounts cannot be changed.
            if (state.editTransferFlow) {
                requireBinding().accountPair.isEnabled = false
            } else {
                requireBinding().accountPair.isEnabled = true
                // The listener is replaced on each render and captures this state, so a tap always
                // reports the latest selections.
                setListener { selector ->
                    val accounts = state.accountsPairData?.moveMoneyAccountList ?: emptyList()
                    // Tapping FROM sends the from account as selected and the to account as other;
                    // tapping TO swaps them.
                    val selected =
                        if (selector == AccountsUtil.SelectorType.FROM) state.selectedFrom else state.selectedTo
                    val other =
                        if (selector == AccountsUtil.SelectorType.FROM) state.selectedTo else state.selectedFrom
                    publish(
                        CashStep1View.Action.PickerClick(
                            selector,
                            accounts,
                            selected,
                            other,
                            state.accountsPairData?.externalAccountMsg
                        )
                    )
                }
            }
        }
    }

    private fun refreshAchDates(state: CashStep1View.State) {
        // Rebinds the included layout on each call; this only looks up existing views and inflates
        // nothing.
        val achDatesBinding =
            TransfersFragmentCashAchDatesStep1Binding.bind(requireBinding().initiationAndSettlementLayoutStep1.root)

        // The view model decides whether ACH dates apply at all; when they do not, the whole block
        // is hidden.
        if (stepOneViewModel.achDisplayable(state)) {
            val achValidateDatesData = state.achValidateDatesData
            // With no validate-dates data every flag falls back to false, so all three rows hide
            // while the block itself still shows.
            val hasTradeDate = achValidateDatesData?.hasTradeDate() ?: false
            val hasPostDate = achValidateDatesData?.hasPostDate() ?: false
            val hasClearDate = achValidateDatesData?.hasClearDate() ?: false

            achDatesBinding.apply {
                // Each row pairs a formatted date with a message whose category label is bold; its
                // visibility is set separately, from whether that date exists.
                tradeDate.text =
                    DateUtils.formatCompactDateForDisplay(achValidateDatesData?.tradeDateString)
                tradeMessage.text =
                    TextUtils.formatHtml(
                        getString(R.string.transfers_trade),
                        isCategoryBold = true,
                        content = getString(R.string.transfers_external_account_ach_trade_message)
                    )
                tradeDateLayout.visibility =
                    if (hasTradeDate) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                viewTransactionDate.text =
                    DateUtils.formatCompactDateForDisplay(achValidateDatesData?.postDateString)
                viewTransactionMessage.text =
                    TextUtils.formatHtml(
                        getString(R.string.transfers_view_transaction),
                        isCategoryBold = true,
                        content = getString(R.string.transfers_external_account_ach_view_transaction_message)
                    )
                viewTransactionLayout.visibility =
                    if (hasPostDate) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                withdrawAndTradeDate.text =
                    DateUtils.formatCompactDateForDisplay(achValidateDatesData?.clearDateString)
                withdrawAndTradeMessage.text =
                    TextUtils.formatHtml(
                        getString(R.string.transfers_withdraw_and_trade_with_no_restrictions),
                        isCategoryBold = true,
                        content = getString(R.string.transfers_external_account_ach_withdraw_and_trade_message)
                    )
                withdrawAndTradeLayout.visibility =
                    if (hasClearDate) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The block is shown even when all three rows are hidden.
                root.visibility = View.VISIBLE
            }
        } else {
            achDatesBinding.root.visibility = View.GONE
        }
    }

    private fun refreshAmountInput(state: CashStep1View.State) {
        // The plain amount field shows only outside both the distribution and the non-reportable
        // paths, and only when state asks for an amount or other amount. For example, with
        // isTweAndDistributionShown true it stays hidden and iraDistAmountInput is used instead.
        if (!state.isTweAndDistributionShown && (state.showAmount || state.showOtherAmount) && !state.isNonReportableTransfer) {
            requireBinding().amountInput.visibility = View.VISIBLE
            // The other amount label wins when both showAmount and showOtherAmount are set.
            requireBinding().amountInput.hint = (
                if (state.showOtherAmount) {
                    getString(R.string.transfers_cash_other_amount)
                } else {
                    getString(R.string.transfers_cash_amount)
                }
            )
            // In the edit flow the saved amount is written into the field directly before the data
            // and listener are set.
            if (state.editTransferFlow) {
                requireBinding().amountInput.amount = state.amount
            }
            // Called on every render; each typed change is published as AmountChanged.
            requireBinding().amountInput.setDataAndListen(state.amount) { newAmount ->
                publish(
                    CashStep1View.Action.AmountChanged(
                        newAmount
                    )
                )
            }
        } else {
            requireBinding().amountInput.visibility = View.GONE
        }
    }

    private fun refreshIraDistributionAmountType(state: CashStep1View.State) {
        val iraBinding = requireBinding().iraDistributionSection

        // Old listeners are removed before clearChecked, so clearing the selection publishes
        // nothing and listeners do not pile up across renders.
        iraBinding.amountType.clearOnButtonCheckedListeners()
        iraBinding.amountType.clearChecked()

        // Because the listener is attached before check() below, the selection made by code also
        // reaches it and publishes the current choice.
        iraBinding.amountType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (checkedId > 0 && isChecked) {
                publish(
                    CashStep1View.Action.IraDistributionAmountTypeChanged(
                        checkedId == R.id.transfers_cash_amount_type_gross
                    )
                )
            }
        }

        // Only GROSS_SELECTED_NET_ENABLED follows the user's gross or net choice and leaves both
        // buttons enabled; the other two force one choice and disable the other button.
        when (state.defaultTaxWithholding) {
            DefaultTaxWithholding.GROSS_SELECTED_NET_ENABLED -> {
                iraBinding.amountType.check(
                    if (state.iraDistributionTypeGross) R.id.transfers_cash_amount_type_gross
                    else R.id.transfers_cash_amount_type_net
                )
                iraBinding.transfersCashAmountTypeGross.isEnabled = true
                iraBinding.transfersCashAmountTypeNet.isEnabled = true
            }

            DefaultTaxWithholding.GROSS_SELECTED_NET_DISABLED -> {
                iraBinding.amountType.check(R.id.transfers_cash_amount_type_gross)
                iraBinding.transfersCashAmountTypeGross.isEnabled = true
                iraBinding.transfersCashAmountTypeNet.isEnabled = false
            }

            DefaultTaxWithholding.NET_SELECTED_GROSS_DISABLED -> {
                iraBinding.amountType.check(R.id.transfers_cash_amount_type_net)
                iraBinding.transfersCashAmountTypeGross.isEnabled = false
                iraBinding.transfersCashAmountTypeNet.isEnabled = true
            }
        }
    }

    private fun refreshMessages(state: CashStep1View.State) {
        // When new banner messages are shown, the form scrolls to the top and accessibility focus
        // moves to the messages, so they are seen or announced first.
        if (state.bannerMessages.isNotEmpty()) {
            // The model is set on every render that has messages; only the scroll and focus jump
            // depend on the list being new.
            requireBinding().messages.setModel(TransfersNotificationViewModel(state.bannerMessages))
            requireBinding().messages.visibility = View.VISIBLE
            if (state.bannerMessages !== lastBannerMessages) {
                lastBannerMessages = state.bannerMessages
                requireBinding().formSection1.fullScroll(View.FOCUS_UP)
                requireBinding().messages.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
        } else {
            requireBinding().messages.visibility = View.GONE
        }

        val from = state.selectedFrom
        val to = state.selectedTo

        // The former-account warning applies only when one side of the pair is an IRA.
        if (from?.isIraAccount == true || to?.isIraAccount == true) {
            // The warning shows only when the pair data flags it; in every other case the panel is
            // hidden, so a stale warning never stays up.
            if (state.accountsPairData?.isFormerTda == true) {
                requireBinding().transfersCashFragmentWarningBanner.showFormerTdaWarning()
            } else {
                requireBinding().transfersCashFragmentWarningBanner.visibility = View.GONE
            }
        } else {
            requireBinding().transfersCashFragmentWarningBanner.visibility = View.GONE
        }

        // Hidden first, so each branch below only has to show the panel when it applies.
        requireBinding().iraHoldingMessagePanel.visibility = View.GONE

        when (state.transferBlockedCmsContent.bannerState) {
            TransferBlockedBannerState.SHOW_FTU -> {
                // SHOW_FTU shows the common error only when there are no banner messages, so the
                // two never show together.
                if (state.bannerMessages.isEmpty()) {
                    showCommonError()
                } else {
                    requireBinding().iraHoldingMessagePanel.visibility = View.GONE
                }
            }

            // The info banner takes its title from the content's message.
            TransferBlockedBannerState.SHOW_INFO_BANNER -> {
                requireBinding().iraHoldingMessagePanel.visibility = View.VISIBLE
                requireBinding().iraHoldingMessagePanel.model = SchwabUINotificationPanelViewModel(
                    title = state.transferBlockedCmsContent.message,
                    notificationPanelType = SchwabUINotificationPanelType.INFO,
                )
            }

            // The error banner's action opens the leave alert with the URL from the same content.
            TransferBlockedBannerState.SHOW_IRA_RECHARACTERIZATION_ERROR_BANNER -> {
                requireBinding().iraHoldingMessagePanel.visibility = View.VISIBLE
                requireBinding().iraHoldingMessagePanel.model = SchwabUINotificationPanelViewModel(
                    title = state.transferBlockedCmsContent.message,
                    notificationPanelType = SchwabUINotificationPanelType.ERROR,
                    actions = ActionModel(
                        actionPrimaryText = getString(R.string.transfers_cash_go_to_form),
                        actionPrimary = {
                            LeaveSchwabAlertFragment.show(
                                state.transferBlockedCmsContent.urlFromIraWithholdingBannerMessage,
                                childFragmentManager
                            )
                        }
                    )
                )
            }

            TransferBlockedBannerState.HIDE_BANNER -> {
                requireBinding().iraHoldingMessagePanel.visibility = View.GONE
            }
        }
    }

    private fun bindContinueButton(state: CashStep1View.State) {
        // A new listener is set on each render, so a click acts on the state of the last render.
        requireBinding().cashContinueButton.setOnClickListener {
            // While stopContinueOnValidatePairError is set, a click does nothing.
            if (!state.stopContinueOnValidatePairError) {
                // Chooses the amount field from state flags, matching how refreshAmountInput hides
                // the plain field; for example, a non-reportable transfer reads
                // iraDistAmountInput.
                val currentAmount = if (!state.isTweAndDistributionShown && !state.isNonReportableTransfer)
                    requireBinding().amountInput.amount
                else
                    requireBinding().iraDistributionSection.iraDistAmountInput.amount

                publish(
                    CashStep1View.Action.ContinueClicked(
                        state.copy(amount = currentAmount)
                    )
                )
            }
        }
    }

    private fun refreshFdicSignage(state: CashStep1View.State) {
        requireBinding().transfersFragmentCashStep1FdicSignage.apply {
            // Replaces the composable content on each render so the signage always reflects the
            // current from and to accounts.
            setContent {
                FdicSignage(state.selectedFrom, state.selectedTo)
            }
        }
    }

    private fun refreshInlineMessages(state: CashStep1View.State) {
        // Cleared first, so an error drops away as soon as a new state no longer carries it.
        requireBinding().paymentType.hideError()

        errorDialog?.apply {
            if (isShowing) {
                cancel()
            }
        }

        // Only PaymentType messages draw here; with several, the last one's text is what stays
        // shown.
        state.inlineMessages.forEach { message ->
            when (message) {
                is CashStep1ContinueActionProcessor.InlineMessage.PaymentType -> {
                    requireBinding().paymentType.showError(message.text)
                }

                is CashStep1ContinueActionProcessor.InlineMessage.Amount -> {
                    // Amount errors arrive through the UpdateAmountMessage event
                }
            }
        }
    }

    /**
     * The whole contribution section shows only for isReqContribution; its contributions block and
     * year picker then decide their own visibility.
     */
    private fun refreshIraContribution(state: CashStep1View.State) {
        val iraBinding = TransfersCash1IraContributionSectionBinding.bind(
            requireBinding().iraContributionSection.iraContributionSectionRoot
        )

        if (state.isReqContribution) {
            iraBinding.root.visibility = View.VISIBLE

            refreshIraContributions(iraBinding, state)
            refreshIraYearPicker(iraBinding.iraContributionYearPicker, state)
        } else {
            iraBinding.root.visibility = View.GONE
        }
    }

    private fun refreshIraContributions(
        iraSection: TransfersCash1IraContributionSectionBinding,
        state: CashStep1View.State
    ) {
        val iraContributionsBinding = iraSection.iraContributionsSection

        if (state.showIraContributions) {
            iraContributionsBinding.visibility = View.VISIBLE

            // The link opens through the leave alert with the contribution URL resource.
            iraContributionsBinding
                .findViewById<TextView>(R.id.link)
                .setOnClickListener {
                    LeaveSchwabAlertFragment.show(
                        getString(iraContributionLinkUrlRes),
                        childFragmentManager
                    )
                }

            // Sorted newest first so the first two entries fill the current-year and previous-year
            // rows. For example, three contributions show only the two latest years, and a single
            // contribution leaves the previous-year row hidden.
            val previousContributions = state.iraContributions
                .sortedByDescending { it.contributionYear }

            listOf(
                previousContributions.getOrNull(0) to iraContributionsBinding.findViewById<View>(R.id.currentYear),
                previousContributions.getOrNull(1) to iraContributionsBinding.findViewById<View>(R.id.previousYear)
            ).forEach { (contribution, root) ->
                contribution?.apply {
                    root.isVisible = true

                    root
                        .findViewById<TextView>(R.id.row_label)
                        .text = contributionYear

                    root
                        .findViewById<TextView>(R.id.row_value)
                        .text = contributionAmount
                } ?: run {
                    root.isVisible = false
                }
            }
        } else {
            iraContributionsBinding.isVisible = false
        }
    }

    /**
     * Hides the plain amount field and shows iraDistAmountInput in its place, so only one amount
     * field is visible.
     */
    private fun refreshIraDistributionAmount(state: CashStep1View.State) {
        requireBinding().amountInput.visibility = View.GONE
        val iraBinding = requireBinding().iraDistributionSection
        iraBinding.iraDistAmountInput.visibility = View.VISIBLE
        iraBinding.iraDistAmountInput.hint = (getString(R.string.transfers_cash_amount))
        iraBinding.iraDistAmountInput.setDataAndListen(
            state.amount
        ) { newAmount ->
            publish(
                CashStep1View.Action.AmountChanged(
                    newAmount
                )
            )
        }
        // Here the saved edit amount is written after the listener is set, the reverse of the
        // order in refreshAmountInput.
        if (state.editTransferFlow) {
            iraBinding.iraDistAmountInput.amount = state.amount
        }
    }

    private fun refreshFederalTax(
        iraBinding: TransfersCash1IraDistributionSectionBinding,
        state: CashStep1View.State
    ) {
        // Shown again explicitly because the non-reportable and NRA paths hide these views in
        // earlier renders.
        iraBinding.federalTaxSection.root.visibility = View.VISIBLE
        iraBinding.federalTaxDivider.visibility = View.VISIBLE
        val federalTaxSectionBinding = iraBinding.federalTaxSection
        val details = state.iraDistributionSummaryDetails
        federalTaxSectionBinding.federalTaxRate.setContent(details?.iraDistributionFederalTaxRate?.toPercentage())
        federalTaxSectionBinding.federalTaxAmount.setContent(details?.iraDistributionFederalTaxAmount?.toCurrency())
    }

    private fun refreshIraDistribution(state: CashStep1View.State) {
        val iraBinding = TransfersCash1IraDistributionSectionBinding.bind(
            requireBinding().iraDistributionSection.iraDistributionSectionRoot
        )

        // The non-reportable check comes first, so when both flags are true the non-reportable
        // layout wins.
        if (state.isNonReportableTransfer) {
            iraBinding.root.visibility = View.VISIBLE
            refreshNonReportable(iraBinding, state)
        } else if (state.isTweAndDistributionShown) {
            iraBinding.root.visibility = View.VISIBLE

            // Show all the distribution and amount views
            showDistributionViews(iraBinding)

            // Populate distribution type and amount details
            iraBinding.distributionType.setContent(state.iraDistributionSummaryDetails?.iraDistributionType)
            iraBinding.distributionPriorYear.setOrHideContent(state.iraDistributionPrYear)
            iraBinding.distributionYearToDate.setOrHideContent(state.iraDistributionYtd)

            refreshRmdAmount(state, iraBinding)
            // Sets the distribution amount field before the amount type, so the field is in place
            // before the toggle's own publish.
            refreshIraDistributionAmount(state)
            refreshIraDistributionAmountType(state)

            // The NRA layout needs both nraAccntInd and an IRA from account; in any other case the
            // federal tax, state tax and summary rows are filled.
            if (state.nraAccntInd && state.selectedFrom?.isIraAccount == true) {
                refreshNraSection(iraBinding)
            } else {
                // Show federal taxes if the NRA condition is not met
                refreshFederalTaxDisclosures(iraBinding)
                refreshFederalTax(iraBinding, state)
                refreshStateTax(iraBinding, state)
                refreshSummary(iraBinding, state)
            }

        } else {
            iraBinding.root.visibility = View.GONE
            // Removing the listeners keeps the hidden toggle from publishing amount type changes.
            iraBinding.amountType.clearOnButtonCheckedListeners()
        }
    }

    private fun refreshStateTax(
        iraBinding: TransfersCash1IraDistributionSectionBinding,
        state: CashStep1View.State
    ) {
        // Shown again for the same reason as in refreshFederalTax, since other paths hide it.
        iraBinding.stateTaxSection.root.visibility = View.VISIBLE
        iraBinding.stateTaxesDivider.visibility = View.VISIBLE
        val taxSectionBinding = iraBinding.stateTaxSection
        taxSectionBinding.stateTaxRate.setContent(
            state.iraDistributionSummaryDetails?.iraDistributionStateTaxRate?.toPercentage()
        )
        taxSectionBinding.stateTaxAmount.setContent(
            state.iraDistributionSummaryDetails?.iraDistributionStateTaxAmount?.toCurrency()
        )
        // The message is built from the default state rate as a percentage and the state code, not
        // from the rate the user has.
        taxSectionBinding.stateTaxMsg.text = getString(
            R.string.transfers_cash_ira_distribution_state_tax_min_msg,
            state.iraDistributionDefaultStateTaxRate.toPercentage(),
            state.iraDistributionStateCode
        )
    }

    /**
     * Shows again the four rows that refreshNonReportable and refreshNraSection hide, then fills
     * them from the summary details.
     */
    private fun refreshSummary(
        iraBinding: TransfersCash1IraDistributionSectionBinding,
        state: CashStep1View.State
    ) {
        val summaryBinding = iraBinding.summaryTaxSection
        summaryBinding.grossCashAmount.visibility = View.VISIBLE
        summaryBinding.netCashAmount.visibility = View.VISIBLE
        summaryBinding.taxWithholding.visibility = View.VISIBLE
        summaryBinding.total.visibility = View.VISIBLE

        val details = state.iraDistributionSummaryDetails
        summaryBinding.grossCashAmount.setContent(details?.iraDistributionSummaryGrossAmount?.toCurrency())
        summaryBinding.netCashAmount.setContent(details?.iraDistributionSummaryNetAmount?.toCurrency())
        summaryBinding.taxWithholding.setContent(details?.iraDistributionSummaryWithholding?.toCurrency())
        summaryBinding.total.setContent(details?.iraDistributionSummaryTotal?.toCurrency())
    }

    private fun refreshIraYearPicker(
        iraYearPicker: OutlinedDropDown,
        state: CashStep1View.State
    ) {
        // && binds tighter than ||, so the picker shows when showIraYearPicker is set, or in the
        // edit flow when selectedIraYearIndex is at least 0.
        if (state.showIraYearPicker || state.editTransferFlow && state.selectedIraYearIndex > -1) {
            var dropdownValues = arrayListOf<String>()
            // In the edit flow the picker is disabled, shows the saved contributionYear and has no
            // items; otherwise selectedIraYearIndex must be a valid index into iraYearItems. For
            // example, items 2024 and 2023 with index 1 select "2023".
            val values = if (state.editTransferFlow) {
                iraYearPicker.setDisabled()
                state.contributionYear
            } else {
                dropdownValues = ArrayList(state.iraYearItems.map { it.toString() })
                dropdownValues[state.selectedIraYearIndex]
            }

            iraYearPicker.setData(
                selectedItem = values,
                items = dropdownValues,
                hint = getString(R.string.transfers_cash_ira_contribution_year_picker_hint)
            ) { selectedIndex ->
                publish(
                    CashStep1View.Action.IraYearSelected(
                        selectedIndex.toInt()
                    )
                )
            }

            iraYearPicker.visibility = View.VISIBLE
        } else {
            iraYearPicker.visibility = View.GONE
        }
    }

    private fun setTransferShield(isOn: Boolean) {
        // Does nothing when there is no host activity.
        hostActivity?.transferShieldRequest(isOn)
    }

    /**
     * Shows only the amount field and the distribution type, hiding all tax, summary, amount type
     * and year rows that showDistributionViews and the tax refreshes may have shown before.
     */
    private fun refreshNonReportable(
        iraSection: TransfersCash1IraDistributionSectionBinding,
        state: CashStep1View.State
    ) {
        hideTaxSections(iraSection)

        val summaryBinding = iraSection.summaryTaxSection
        summaryBinding.grossCashAmount.visibility = View.GONE
        summaryBinding.netCashAmount.visibility = View.GONE
        summaryBinding.taxWithholding.visibility = View.GONE
        summaryBinding.total.visibility = View.GONE
        refreshIraDistributionAmount(state)

        iraSection.distributionType.visibility = View.VISIBLE
        iraSection.distributionType.setContent(state.iraDistributionSummaryDetails?.iraDistributionType)

        iraSection.amountType.visibility = View.GONE
        iraSection.amountTypeLabel.visibility = View.GONE
        iraSection.distributionYearToDate.visibility = View.GONE
        iraSection.distributionPriorYear.visibility = View.GONE
    }

    private fun refreshPaymentType(
        state: CashStep1View.State
    ) {
        val binding = requireBinding().paymentType

        if (state.showPaymentTypePicker) {
            binding.visibility = View.VISIBLE

            val titleText = getString(R.string.transfers_cash_paymentType_hint)
            // With no payment type chosen the dropdown shows empty selected text with its hint.
            val values = if (state.paymentType != null) {
                getString(state.paymentType.displayId)

            } else {
                ""
            }
            // The display list keeps the order of paymentTypeItems, so the index picked below maps
            // straight back to the same item.
            val dropdownValues = ArrayList(state.paymentTypeItems.map {
                getString(it.displayId)
            })

            binding.setData(
                selectedItem = values,
                items = dropdownValues,
                hint = titleText
            ) { selectedIndex ->
                publish(
                    CashStep1View.Action.PaymentTypeSelected(
                        state.paymentTypeItems[selectedIndex.toInt()]
                    )
                )
            }

            // The data is still set in the edit flow; the dropdown is only disabled so it cannot
            // change.
            if (state.editTransferFlow) {
                binding.setDisabled()
            }
        } else {
            binding.visibility = View.GONE
        }
    }

    private fun refreshTitle(forEditTransferFlow: Boolean) {
        // CASH_STEP_1 moves the indicator to step 1, with the edit title when the edit flow is
        // active.
        requireBinding().transfersStepIndicatorView.switchToStep(
            step = CASH_STEP_1,
            header = getString(
                if (forEditTransferFlow) {
                    R.string.edit_transfers_cash_step1_title
                } else {
                    R.string.transfers_cash_step1_title
                }
            )
        )
    }

    private fun requireBinding(): TransfersFragmentCashStep1Binding {
        // The cast holds because viewBindingInflater always inflates
        // TransfersFragmentCashStep1Binding.
        return requireViewBinding() as TransfersFragmentCashStep1Binding
    }

    /**
     * Shared by the non-reportable and NRA paths; the distribution path shows these views again
     * one by one through the rmd, disclosure and tax refreshes.
     */
    private fun hideTaxSections(section: TransfersCash1IraDistributionSectionBinding) {
        section.federalTaxSection.root.visibility = View.GONE
        section.federalTaxDivider.visibility = View.GONE
        section.stateTaxSection.root.visibility = View.GONE
        section.stateTaxesDivider.visibility = View.GONE
        section.rmdAmount.root.visibility = View.GONE
        section.linkDivider.visibility = View.GONE
        section.transfersCashIraDistFederalTaxDisclosuresGroup.visibility = View.GONE
    }

    private fun refreshRmdAmount(
        state: CashStep1View.State,
        iraBinding: TransfersCash1IraDistributionSectionBinding
    ) {
        // The info icon opens a bottom sheet under a fixed tag and gets its own content
        // description for screen readers.
        if (state.showIraDistributionRmd) {
            iraBinding.rmdAmount.root.visibility = View.VISIBLE
            iraBinding.rmdAmount.label.text = getString(R.string.transfers_cash_ira_annual_rmd_amount)
            iraBinding.rmdAmount.value.text = state.iraDistributionRmd
            iraBinding.rmdAmount.infoIcon.setOnClickListener {
                BottomSheetInfoFragment.newInstance(
                    title = getString(R.string.transfers_cash_ira_annual_rmd_amount),
                    message = getString(R.string.transfers_cash_ira_annual_rmd_amount_description)
                ).show(parentFragmentManager, "INFO_RMD_FRAGMENT_TAG")
            }

            iraBinding.rmdAmount.infoIcon.contentDescription =
                context?.getString(R.string.transfers_cash_ira_annual_rmd_amount_tooltip_content_description)
        } else {
            iraBinding.rmdAmount.root.visibility = View.GONE
        }
    }

    private fun refreshFederalTaxDisclosures(iraBinding: TransfersCash1IraDistributionSectionBinding) {
        iraBinding.transfersCashIraDistFederalTaxDisclosuresGroup.visibility = View.VISIBLE
        // LinkMovementMethod lets links inside the TextView's text react to taps.
        iraBinding.transfersCashIraDistLink.movementMethod = LinkMovementMethod.getInstance()
        iraBinding.transfersCashIraDistLink.text =
            getString(R.string.transfers_cash_ira_distribution_federal_income_tax_withholding)
        // The button opens the leave alert with the distribution link URL resource.
        iraBinding.transfersCashIraSectionTaxWithholdingButton.setOnClickListener {
            LeaveSchwabAlertFragment.show(
                getString(iraDistributionLinkUrlRes),
                childFragmentManager
            )
        }
    }

    /**
     * Hides the tax and summary rows but, unlike refreshNonReportable, keeps the amount, amount
     * type and year rows that showDistributionViews displayed.
     */
    private fun refreshNraSection(section: TransfersCash1IraDistributionSectionBinding) {
        hideTaxSections(section)

        val summaryBinding = section.summaryTaxSection
        summaryBinding.grossCashAmount.visibility = View.GONE
        summaryBinding.netCashAmount.visibility = View.GONE
        summaryBinding.taxWithholding.visibility = View.GONE
        summaryBinding.total.visibility = View.GONE
    }

    /**
     * Shows again the views that refreshNonReportable hides, since both paths share the same views
     * across renders.
     */
    private fun showDistributionViews(iraBinding: TransfersCash1IraDistributionSectionBinding) {
        iraBinding.root.visibility = View.VISIBLE
        iraBinding.distributionType.visibility = View.VISIBLE
        iraBinding.distributionPriorYear.visibility = View.VISIBLE
        iraBinding.distributionYearToDate.visibility = View.VISIBLE
        iraBinding.iraDistAmountInput.visibility = View.VISIBLE
        iraBinding.amountType.visibility = View.VISIBLE
    }

    /**
     * Reuses the IRA holding panel with a generic error title, which is why refreshMessages hides
     * that panel first.
     */
    private fun showCommonError() {
        requireBinding().iraHoldingMessagePanel.visibility = View.VISIBLE
        requireBinding().iraHoldingMessagePanel.model = SchwabUINotificationPanelViewModel(
            title = getString(
                R.string.transfers_common_error,
            ),
            notificationPanelType = SchwabUINotificationPanelType.ERROR,
        )
    }

    private fun showErrorDialog(errorMessage: String?) {
        // An existing dialog under the same tag is reused and not shown again, so repeated renders
        // with an error open only one dialog; a new message is used only when a new dialog is
        // made.
        val existing = parentFragmentManager.findFragmentByTag("error_dialog_fragment_tag") as? ErrorDialogFragment
        (existing ?: ErrorDialogFragment.newInstance(errorMessage))
            .apply {
                // Set on both a new and an existing dialog, so dismissing either one publishes
                // through this fragment.
                this.onDismissListener = {
                    publish(CashStep1View.Action.DismissDialog)
                }
            }
            .also { if (existing == null) it.show(parentFragmentManager, "error_dialog_fragment_tag") }
    }

    /**
     * Fills the panel with a warning and a View statements action that opens the leave alert with
     * the statement URL resource, then takes focus and sends a focus event so screen readers
     * announce it. It runs on each render while the condition holds, so focus is requested again
     * each time.
     */
    private fun SchwabUINotificationPanel.showFormerTdaWarning() {
        model = SchwabUINotificationPanelViewModel(
            null,
            context.getString(R.string.transfers_former_tda_ira_contribution_and_distribution_warning_message),
            null,
            ActionModel(
                actionPrimaryText = context.getString(R.string.transfers_view_statements),
                actionPrimary = {
                    LeaveSchwabAlertFragment.show(
                        getString(iraAccountStatementLinkUrlRes),
                        childFragmentManager
                    )
                }
            ),
            null,
            SchwabUINotificationPanelType.WARNING,
        )

        visibility = View.VISIBLE
        contentDescription =
            context.getString(R.string.transfers_former_tda_ira_contribution_and_distribution_warning_message)
        focusable = View.FOCUSABLE
        isClickable = true
        requestFocus()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun getEditTransferData2(): EditTransferData? {
        // Returns null when there are no arguments or no value under EDIT_TRANSFER_DATA, which
        // starts the normal flow.
        return arguments?.getParcelable(EDIT_TRANSFER_DATA)
    }

    private fun consumeAccountSelectorResult(state: CashStep1View.State) {
        // Sends the picked account with the holder's selector and the current pair, so the view
        // model knows which side changed and what it replaced.
        accountSelectorData.consumeResult()?.let {
            publish(
                CashStep1View.Action.AccountSelected(
                    accountSelectorData.selector,
                    it,
                    state.selectedFrom,
                    state.selectedTo
                )
            )
        }
    }

    /**
     * An error dialog is shown on each render whose state carries a non-empty error message,
     * unless one is already showing. Dismissing the dialog publishes DismissDialog.
     */
    private fun showErrorIfAny(state: CashStep1View.State) {
        if (state.errorMessage.isNotNullNorEmpty()) {
            showErrorDialog(state.errorMessage)
        }
    }

    /**
     * CASH_STEP_1 is the step index for the indicator, and EDIT_TRANSFER_DATA is the argument key
     * read by getEditTransferData2.
     */
    companion object {
        const val CASH_STEP_1 = 1
        const val EDIT_TRANSFER_DATA = "editTransferData"
        /**
         * String resources holding link URLs, read with getString and handed to the leave alert.
         */
        private val iraDistributionLinkUrlRes = R.string.transfers_cash_ira_distribution_link_url
        private val iraContributionLinkUrlRes = R.string.transfers_cash_ira_contribution_link_url
        private val iraAccountStatementLinkUrlRes =
            R.string.transfers_cash_ira_account_statement_link_url
    }
}
