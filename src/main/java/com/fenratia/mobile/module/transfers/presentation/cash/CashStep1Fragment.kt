/*
 * Drives the first screen of a cash transfer: the user picks the two accounts, the amount, the
 * payment type, the frequency and the dates, and for retirement accounts the contribution year or
 * the distribution tax options. Every user input becomes an Action pushed into one subject that
 * the view model subscribes to in onCreate. The view model answers with State, which render
 * redraws section by section, and with one-off Events that open selectors or move to step 2.
 * Render skips all sections while the state is loading. The account selector result comes back
 * through the injected holder and is read on the next render.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyContributionDetail
import com.fenratia.mobile.module.transfers.databinding.TransfersCash1IraContributionSectionBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersCash1IraDistributionSectionBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashAchDatesStep1Binding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep1Binding
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.Action
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.Event
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.State
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.FrequencyHelper
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.views.LeaveSchwabAlertFragment
import com.fenratia.mobile.module.transfers.presentation.cash.views.OutlinedDropDown
import com.fenratia.mobile.module.transfers.presentation.view.AccountPairView
import com.fenratia.mobile.module.transfers.presentation.view.ErrorDialogFragment
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorDataHolder
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.TextUtils
import com.fenratia.mobile.module.transfers.utils.toCurrency
import com.fenratia.mobile.module.transfers.utils.toPercentage
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import timber.log.Timber

/**
 * Also implements CashStep1View, so it supplies the action stream, the render of each state and
 * the event handler the view model uses.
 */
internal class CashStep1Fragment : CashBaseFragment(), CashStep1View {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var accountSelectorData: AccountSelectorDataHolder

    @Inject
    lateinit var component: TransfersComponent

    /**
     * Scoped to this fragment through the injected factory, so it lives across view recreation
     * while the fragment itself survives.
     */
    private lateinit var stepOneViewModel: CashStep1ViewModel
    /**
     * Created in onViewCreated, not onCreateView, so render must not run before then or this
     * lateinit read throws.
     */
    private lateinit var datePickerHelper: DatePickerHelper
    private lateinit var frequencyHelper: FrequencyHelper
    /**
     * Every action sent to the view model goes through this subject. A PublishSubject delivers
     * only to current subscribers, so anything published before registerActions in onCreate would
     * be dropped.
     */
    private val actionPublisher = PublishSubject.create<Action>()

    private var errorDialog: AlertDialog? = null

    /**
     * Holds the last banner list that caused a scroll to the top, so the same messages drawn again
     * on a later render do not scroll or announce again.
     */
    private var lastBannerMessages: Any? = null

    override val viewBindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> ViewBinding
        get() = { inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean ->
            TransfersFragmentCashStep1Binding.inflate(inflater, container, attachToParent)
        }

    /**
     * Casts the base class's binding to this screen's type; it is only valid while the view
     * exists.
     */
    private val viewBinding: TransfersFragmentCashStep1Binding
        get() = super.requireViewBinding() as TransfersFragmentCashStep1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepOneViewModel = ViewModelProvider(this, mViewModelFactory)[CashStep1ViewModel::class.java]
        // Registered once per fragment instance, before any view callback can publish an action.
        stepOneViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is passed as a lambda so the helper reads the current binding when it needs
        // it. Actions from the frequency selector go into the same subject as every other action.
        frequencyHelper = FrequencyHelper({ viewBinding },
            { action -> actionPublisher.onNext(action) },
            context,
            resources,
            parentFragmentManager,
            viewLifecycleOwner)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from step 2 sets the host's step indicator to this
        // step again.
        hostActivity?.transferOnStepUpdated(CashSteps.Cash1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date callback gets a field number, 1 or 2, matching the two initDate calls below,
        // and routes it through onDateSelected so the current amount goes with the date.
        datePickerHelper = DatePickerHelper(
            { viewBinding },
            childFragmentManager,
            { type: Int, date: LocalDate -> onDateSelected(type, date) },
            dateUtils
        )
        // Observed with the view lifecycle so a recreated view gets the latest state and event
        // again without leaking the old binding.
        stepOneViewModel.state().observe(viewLifecycleOwner, this::render)
        stepOneViewModel.eventRequest().observe(viewLifecycleOwner, this::eventHandler)

        setAmountErrorMessage()
        setIraDistAmountErrorMessage()
        frequencyHelper.initFrequency()

        // Both date fields are set up before the first action is published, because render ends up
        // calling refreshDatePickers on the helper.
        datePickerHelper.initDate(1)
        datePickerHelper.initDate(2)
        // Edit-transfer arguments choose the first action. With them the view model loads the
        // existing transfer; without them it fetches the account pair data for a new transfer.
        val editTransferData = getEditTransferData()
        if (editTransferData != null) {
            val action: Action = Action.LoadEditTransferFlow(editTransferData)
            actionPublisher.onNext(action)
        } else {
            actionPublisher.onNext(Action.GetAccountPairData)
        }
    }

    override fun actions(): Observable<Action> {
        // Only one source is merged today; the list form leaves room to merge more streams into
        // the same action stream.
        return Observable.merge(listOf(actionPublisher))
    }

    override fun eventHandler(viewEvent: Event) {
        // Fills the shared holder before navigating, so the selector screen reads its accounts
        // from it and later stores the choice there for handleAccountSelectorResult.
        if (viewEvent is Event.ShowAccountSelector) {
            accountSelectorData.resetValues(
                AccountsUtil.TransferType.CASH,
                viewEvent.data.selector, viewEvent.data.accounts,
                viewEvent.data.selectedAccount,
                viewEvent.data.otherSelectedAccount,
                viewEvent.data.externalAccountMsg
            )
            findNavController().navigate(CashStep1FragmentDirections.toAccountSelector())
        } else if (viewEvent is Event.ShowFrequencySelector) {
            frequencyHelper.showSelector(
                viewEvent.items,
                viewEvent.selected,
                parentFragmentManager
            )
        } else if (viewEvent is Event.NavigateToStep2) {
            val accountFrom = viewEvent.accountFrom
            val accountTo = viewEvent.accountTo
            val contributionYear = viewEvent.contributionYear
            val validatedPairKey = viewEvent.validatedPairKey
            // Maps the localized one-time label to the enum name. If the display text equals the
            // string from transfers_frequency_one_time, step 2 gets "OneTime"; any other label is
            // passed through unchanged.
            val frequencyToDisplay =
                if (viewEvent.frequencyToDisplay == getString(
                        R.string.transfers_frequency_one_time
                    )
                ) MoveMoneyFrequency.OneTime.name else viewEvent.frequencyToDisplay
            val frequencyToSubmit = viewEvent.frequencyToSubmit
            val paymentTypeToSubmit = viewEvent.paymentTypeToSubmit
            val paymentTypeToDisplay = viewEvent.paymentTypeToDisplay
            val amountToDisplay = viewEvent.amountToDisplay
            val amountToSubmit = viewEvent.amountToSubmit
            val date1 = viewEvent.date1
            val date2 = viewEvent.date2
            val bannerMessages = viewEvent.bannerMessages
            val agreements = viewEvent.agreements
            val achValidateDates = viewEvent.achValidateDates
            val isEditFlow = viewEvent.isEditFlow
            // Step 2 receives its data through a static field on its class set just before
            // navigating, not through navigation arguments.
            CashStep2Fragment.args = CashStep2View.Args(
                validatedPairKey, accountFrom, accountTo, contributionYear,
                frequencyToDisplay, frequencyToSubmit, paymentTypeToSubmit, paymentTypeToDisplay,
                amountToDisplay, amountToSubmit, date1, date2, bannerMessages, agreements,
                achValidateDates, isEditFlow
            )
            findNavController().navigate(CashStep1FragmentDirections.toStep2())
        } else if (viewEvent is Event.UpdateAmountMessage) {
            // Only turns the error display on or off. The text itself was set once in
            // setAmountErrorMessage.
            viewBinding.amountInput.showError(viewEvent.msg != null)
        } else if (viewEvent is Event.DateChanged) {
            // The event is sent straight back as an action, so the view model can handle the date
            // change as part of the normal action flow.
            actionPublisher.onNext(
                Action.DateChanged(
                    viewEvent.newDate,
                    viewEvent.accountType,
                    viewEvent.isEditFlow
                )
            )
        }
    }

    override fun render(state: State) {
        // Logs the edit-transfer flag from the component on every render; it does not change what
        // is drawn.
        Timber.d("Edit transfer flag: " + component.provideEditTransferLDFlag())
        // While loading, the host shows a shield and nothing below is redrawn, so the screen keeps
        // what the last non-loading state drew.
        setTransferShield(state.loading)
        if (!state.loading) {
            renderTitle(state.editTransferFlow)
            renderAccountPair(state)
            renderError(state)
            // Checked on every render, so a selection made on the selector screen is picked up on
            // the first render after returning.
            handleAccountSelectorResult(state)
            renderIraContribution(state)
            renderIraDistribution(state)
            datePickerHelper.refreshDatePickers(state)
            renderAmount(state)
            renderPaymentType(state)
            frequencyHelper.refreshFrequency(
                state.showFrequency, state.frequency, state.editTransferFlow,
                state.isRecurringMoneyLink
            )
            renderAchDates(state)
            bindContinueButton(state)
            renderMessages(state)
            renderInlineMessages(state)
            // With showOnlyAccountPicker the sections below the account pair are hidden as a
            // group, even though they were redrawn just above.
            if (state.showOnlyAccountPicker) {
                viewBinding.transferData.visibility = View.GONE
            } else {
                viewBinding.transferData.visibility = View.VISIBLE
            }
        }
    }

    private fun renderTitle(editTransferFlow: Boolean) {
        val res =
            if (editTransferFlow) R.string.edit_transfers_cash_step1_title else R.string.transfers_cash_step1_title
        val title = getString(res)
        viewBinding.transfersStepIndicatorView.switchToStep(CASH_STEP_1, title)
    }

    private fun renderAccountPair(state: State) {
        val accountFrom = AccountPairView.AccountData.from(state.selectedFrom)
        val accountTo = AccountPairView.AccountData.from(state.selectedTo)
        viewBinding.accountPair.setData(
            accountFrom, accountTo, parentFragmentManager,
            state.showIraContributionSection, state.showIraDistributionSection
        )
        viewBinding.accountPair.visibility = View.VISIBLE
        // In the edit flow the accounts are fixed, so the pair is disabled and no picker listener
        // is set.
        if (state.editTransferFlow) {
            viewBinding.accountPair.isEnabled = false
        } else {
            viewBinding.accountPair.isEnabled = true
            // The listener captures this render's state and is replaced on each render, so a tap
            // always uses the latest selected accounts.
            viewBinding.accountPair.setListener { selector: AccountsUtil.SelectorType ->
                val data =
                    state.accountsPairData
                val moveMoneyAccountList =
                    data?.moveMoneyAccountList ?: emptyList()
                // From and to swap with the tapped side. Tapping TO sends the current destination
                // as the account being replaced and the source as the other account; tapping FROM
                // sends them the other way round.
                val from =
                    if (selector == AccountsUtil.SelectorType.FROM) state.selectedFrom else state.selectedTo
                val to =
                    if (selector == AccountsUtil.SelectorType.FROM) state.selectedTo else state.selectedFrom
                val externalAccountMsg =
                    state.accountsPairData?.externalAccountMsg
                actionPublisher.onNext(
                    Action.PickerClick(
                        selector,
                        moveMoneyAccountList,
                        from,
                        to,
                        externalAccountMsg
                    )
                )
            }
        }
    }

    private fun handleAccountSelectorResult(state: State) {
        // The result is read through consumeResult and turned into one AccountSelected action
        // carrying both current selections, which lets the view model replace the right side.
        accountSelectorData.consumeResult()?.let { selected: MoveMoneyAccount ->
            actionPublisher.onNext(
                Action.AccountSelected(
                    accountSelectorData.selector,
                    selected,
                    state.selectedFrom,
                    state.selectedTo
                )
            )
        }
    }

    private fun renderError(state: State) {
        val errorMessage = state.errorMessage
        // The dialog is shown while errorMessage is non-empty, unless it is already showing. Dismissing it sends
        // DismissDialog, which the view model is expected to use to clear the message.
        if (errorMessage.isNotNullNorEmpty()) {
            showErrorDialog(errorMessage)
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        // A dialog with this tag can already exist, for example after a configuration change or
        // when the same error is rendered again. Its dismiss listener is set again and no second
        // dialog is shown.
        val existingDialog = parentFragmentManager
            .findFragmentByTag("error_dialog_fragment_tag") as? ErrorDialogFragment
        if (existingDialog != null) {
            existingDialog.setOnDismissListener {
                actionPublisher.onNext(Action.DismissDialog)
            }
            return
        }
        val dialogFragment =
            ErrorDialogFragment.newInstance(errorMessage)
        dialogFragment.setOnDismissListener {
            actionPublisher.onNext(Action.DismissDialog)
        }
        val fragmentManager = parentFragmentManager
        dialogFragment.show(
            fragmentManager,
            "error_dialog_fragment_tag"
        )
    }

    private fun renderIraContribution(state: State) {
        // Binds the included layout on each render to reach its child views; the state decides
        // whether the section shows.
        val iraContributionBinding =
            TransfersCash1IraContributionSectionBinding.bind(viewBinding.iraContributionSection.iraContributionSectionRoot)
        if (state.showIraContributionSection) {
            iraContributionBinding.root.visibility = View.VISIBLE
            renderIraContributions(iraContributionBinding, state)
            val picker = iraContributionBinding.iraContributionYearPicker
            renderIraYearPicker(picker, state)
        } else {
            iraContributionBinding.root.visibility = View.GONE
        }
    }

    private fun renderIraContributions(
        iraContributionBinding: TransfersCash1IraContributionSectionBinding,
        state: State
    ) {
        val contributions = iraContributionBinding.iraContributionsSection
        if (state.showIraContributions) {
            contributions.visibility = View.VISIBLE
            // The click handler is set on every render; it opens the contribution URL through the
            // companion handler.
            contributions.findViewById<TextView>(R.id.link).setOnClickListener {
                onIraContributionsLinkClick(this, it)
            }
            // Sorted newest first by contribution year, so index 0 fills the current-year row and
            // index 1 the previous-year row. With three entries the oldest is not shown; with one
            // entry the previous-year row is hidden.
            val sortedContributions =
                state.iraContributions.sortedByDescending { data: MoveMoneyContributionDetail ->
                    data.contributionYear
                }
            val views = listOf(
                sortedContributions.getOrNull(0) to contributions.findViewById<View>(R.id.currentYear),
                sortedContributions.getOrNull(1) to contributions.findViewById<View>(R.id.previousYear)
            )
            for ((iraContribution, view) in views) {
                if (iraContribution == null) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    val label = view.findViewById<TextView>(R.id.row_label)
                    label.text = iraContribution.contributionYear
                    val value = view.findViewById<TextView>(R.id.row_value)
                    value.text = iraContribution.contributionAmount
                }
            }
        } else {
            contributions.visibility = View.GONE
        }
    }

    private fun renderIraYearPicker(
        contributionYearPickerView: OutlinedDropDown,
        state: State
    ) {
        // An index of -1 hides the picker. Other indexes must be inside iraYearItems, because
        // items[state.selectedIraYearIndex] is read directly.
        if (state.showIraYearPicker && state.selectedIraYearIndex > -1) {
            contributionYearPickerView.visibility = View.VISIBLE
            val hintText =
                getString(R.string.transfers_cash_ira_contribution_year_picker_hint)
            // Each year item goes through toInt() and back to text before it is displayed.
            val items =
                state.iraYearItems.map { it.toInt().toString() }
            val selectedText = items[state.selectedIraYearIndex]
            contributionYearPickerView.setData(
                selectedText,
                items,
                hintText
            ) { index: Int -> actionPublisher.onNext(Action.IraYearSelected(index)) }
        } else {
            contributionYearPickerView.visibility = View.GONE
        }
    }

    private fun renderIraDistribution(state: State) {
        val distributionBinding =
            TransfersCash1IraDistributionSectionBinding.bind(viewBinding.iraDistributionSection.iraDistributionSectionRoot)
        if (state.showIraDistributionSection) {
            distributionBinding.root.visibility = View.VISIBLE
            distributionBinding.distributionType.setContent(state.iraDistributionType)
            distributionBinding.distributionPriorYear.setContent(state.iraDistributionPrYear)
            distributionBinding.distributionYearToDate.setContent(state.iraDistributionYtd)
            if (state.showIraDistributionRmd) {
                distributionBinding.rmd.visibility = View.VISIBLE
                distributionBinding.rmd.setContent(state.iraDistributionRmd)
            } else {
                distributionBinding.rmd.visibility = View.GONE
            }
            distributionBinding.iraDistAmountInput.setHint(getString(R.string.transfers_cash_amount))
            // Shares AmountChanged with the regular amount field; only one of the two inputs is
            // visible at a time, as renderAmount hides the regular one while this section shows.
            distributionBinding.iraDistAmountInput.setDataAndListen(state.amount) { amount: BigDecimal ->
                actionPublisher.onNext(
                    Action.AmountChanged(amount)
                )
            }
            // Listeners are removed and the group is cleared before the check below. That way
            // setting the button from state does not send an action back to the view model, and
            // the listener is added only after the state's choice is applied.
            distributionBinding.amountType.clearOnButtonCheckedListeners()
            distributionBinding.amountType.clearChecked()
            val checkedTypeId =
                if (state.iraDistributionTypeGross) R.id.transfers_cash_amount_type_gross else R.id.transfers_cash_amount_type_net
            distributionBinding.amountType.check(checkedTypeId)
            distributionBinding.amountType.addOnButtonCheckedListener { group, checkedId, isChecked ->
                onAmountTypeChecked(
                    this,
                    group,
                    checkedId,
                    isChecked
                )
            }
            val text = getString(
                R.string.transfers_cash_ira_distribution_link
            )
            val spannableString = SpannableString(text)
            // The clickable span covers the last occurrence of the ten-character literal searched
            // for here; the end index adds 10, the length of that literal.
            val schwabIndex = text.lastIndexOf("Schwab.com")
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = textPaint.linkColor
                    textPaint.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // The click shows an alert fragment with the distribution URL instead of
                    // opening it directly.
                    val url = getString(iraDistributionLinkUrl)
                    LeaveSchwabAlertFragment.show(
                        url,
                        childFragmentManager
                    )
                }
            }, schwabIndex, schwabIndex + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive
            // taps.
            distributionBinding.link.movementMethod = LinkMovementMethod.getInstance()
            distributionBinding.link.setText(spannableString, TextView.BufferType.SPANNABLE)

            // taxes
            renderFederalTax(distributionBinding, state)
            renderStateTax(distributionBinding, state)
            renderIraDistributionSummary(distributionBinding, state)
        } else {
            // Removing the listener while hidden means no stale amount-type action comes from a
            // section that is not shown.
            distributionBinding.root.visibility = View.GONE
            distributionBinding.amountType.clearOnButtonCheckedListeners()
        }
    }

    private fun renderFederalTax(
        distributionBinding: TransfersCash1IraDistributionSectionBinding,
        state: State
    ) {
        val federalTaxSection = distributionBinding.federalTaxSection
        val switch = distributionBinding.federalTaxSwitchRow
        // The listener is set before the switch is moved to the state's value; the state alone
        // decides whether the switch is on and whether the rate, amount and message rows show.
        switch.setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
            onFederalTaxSwitch(
                this,
                compoundButton,
                checked
            )
        }
        if (state.iraDistributionFederalSwitchOn) {
            switch.setSwitchIsOn(true)
            federalTaxSection.root.visibility = View.VISIBLE
            // Rate and amount come from state already computed and are only formatted here; the
            // message repeats the same rate as a percentage.
            federalTaxSection.federalTaxRate.setContent(toPercentage(state.iraDistributionFederalTaxRate))
            federalTaxSection.federalTaxAmount.setContent(toCurrency(state.iraDistributionFederalTaxAmount))
            federalTaxSection.federalTaxMsg.text = getString(
                R.string.transfers_cash_ira_distribution_federal_tax_min_msg,
                toPercentage(
                    state.iraDistributionFederalTaxRate
                )
            )
        } else {
            switch.setSwitchIsOn(false)
            federalTaxSection.root.visibility = View.GONE
        }
    }

    private fun renderStateTax(
        distributionBinding: TransfersCash1IraDistributionSectionBinding,
        state: State
    ) {
        val stateTaxBinding = distributionBinding.stateTaxSection
        val switch = distributionBinding.stateTaxSwitchRow
        // Works like renderFederalTax; the message also includes the state code from the view
        // model.
        switch.setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
            onStateTaxSwitch(
                this,
                compoundButton,
                checked
            )
        }
        if (state.iraDistributionStateSwitchOn) {
            switch.setSwitchIsOn(true)
            stateTaxBinding.root.visibility = View.VISIBLE
            stateTaxBinding.stateTaxRate.setContent(toPercentage(state.iraDistributionStateTaxRate))
            stateTaxBinding.stateTaxAmount.setContent(toCurrency(state.iraDistributionStateTaxAmount))
            stateTaxBinding.stateTaxMsg.text = getString(
                R.string.transfers_cash_ira_distribution_state_tax_min_msg,
                toPercentage(state.iraDistributionStateTaxRate),
                state.iraDistributionStateCode
            )
        } else {
            switch.setSwitchIsOn(false)
            stateTaxBinding.root.visibility = View.GONE
        }
    }

    private fun renderIraDistributionSummary(
        distributionBinding: TransfersCash1IraDistributionSectionBinding,
        state: State
    ) {
        // These four values are shown as given; this screen does not add up the totals.
        val taxSectionbinding = distributionBinding.summaryTaxSection
        taxSectionbinding.grossCashAmount.setContent(toCurrency(state.iraDistributionSummaryGrossAmount))
        taxSectionbinding.netCashAmount.setContent(toCurrency(state.iraDistributionSummaryNetAmount))
        taxSectionbinding.taxWithholding.setContent(toCurrency(state.iraDistributionSummaryWithholding))
        taxSectionbinding.total.setContent(toCurrency(state.iraDistributionSummaryTotal))
    }

    private fun setAmountErrorMessage() {
        // Sets the error text once; later only its visibility changes, through showError in
        // eventHandler.
        viewBinding.amountInput.errorMessage = resources.getString(R.string.transfers_cash_amount_error)
    }

    private fun setIraDistAmountErrorMessage() {
        viewBinding.iraDistributionSection.iraDistAmountInput.setErrorMessage(
            resources.getString(
                R.string.transfers_cash_amount_error
            )
        )
    }

    private fun renderAchDates(state: State) {
        val achDatesBinding = TransfersFragmentCashAchDatesStep1Binding.bind(
            viewBinding.initiationAndSettlementLayoutStep1.root
        )
        // The view model decides whether the ACH dates block shows at all. Inside it each row
        // shows only if its date exists, and a null datesData hides all three rows.
        if (stepOneViewModel.achDisplayable(state)) {
            val datesData = state.achValidateDatesData
            val hasTradeDate = datesData?.hasTradeDate() ?: false
            val hasPostDate = datesData?.hasPostDate() ?: false
            val hasClearDate = datesData?.hasClearDate() ?: false
            achDatesBinding.tradeDate.text = DateUtils.formatCompactDateForDisplay(
                datesData?.tradeDateString
            )
            achDatesBinding.tradeMessage.text = TextUtils.formatHtml(
                getString(R.string.transfers_trade),
                true,
                getString(R.string.transfers_external_account_ach_trade_message)
            )
            achDatesBinding.tradeDateLayout.visibility =
                if (hasTradeDate) View.VISIBLE else View.GONE
            achDatesBinding.viewTransactionDate.text = DateUtils.formatCompactDateForDisplay(
                datesData?.postDateString
            )
            achDatesBinding.viewTransactionMessage.text = TextUtils.formatHtml(
                getString(R.string.transfers_view_transaction),
                true,
                getString(R.string.transfers_external_account_ach_view_transaction_message)
            )
            achDatesBinding.viewTransactionLayout.visibility =
                if (hasPostDate) View.VISIBLE else View.GONE
            achDatesBinding.withdrawAndTradeDate.text = DateUtils.formatCompactDateForDisplay(
                datesData?.clearDateString
            )
            achDatesBinding.withdrawAndTradeMessage.text = TextUtils.formatHtml(
                getString(R.string.transfers_withdraw_and_trade_with_no_restrictions),
                true,
                getString(R.string.transfers_external_account_ach_withdraw_and_trade_message)
            )
            achDatesBinding.withdrawAndTradeLayout.visibility =
                if (hasClearDate) View.VISIBLE else View.GONE
            achDatesBinding.getRoot().visibility = View.VISIBLE
        } else {
            achDatesBinding.getRoot().visibility = View.GONE
        }
    }

    private fun renderAmount(state: State) {
        // The regular amount field is hidden whenever the distribution section is visible, so only
        // one amount input can be seen. The hint changes when the state asks for the other-amount
        // label.
        if (!state.showIraDistributionSection && (state.showAmount || state.showOtherAmount)) {
            viewBinding.amountInput.visibility = View.VISIBLE
            viewBinding.amountInput.setHint(if (state.showOtherAmount) getString(R.string.transfers_cash_other_amount) else getString(R.string.transfers_cash_amount))
            // In the edit flow the amount is also assigned directly, so the loaded transfer's
            // amount appears in the field.
            if (state.editTransferFlow) {
                viewBinding.amountInput.amount = state.amount
            }
            viewBinding.amountInput.setDataAndListen(state.amount) { amount: BigDecimal ->
                actionPublisher.onNext(
                    Action.AmountChanged(amount)
                )
            }
        } else {
            viewBinding.amountInput.visibility = View.GONE
        }
    }

    private fun renderPaymentType(state: State) {
        val paymentTypeInput = viewBinding.paymentType
        if (state.showPaymentTypePicker) {
            paymentTypeInput.visibility = View.VISIBLE
            val hintText = getString(
                R.string.transfers_cash_paymentType_hint
            )
            // With no payment type selected, the picker shows an empty selection next to its hint.
            val selectedMessage =
                state.paymentType?.let { getString(it.displayId) } ?: ""
            val items = ArrayList<String>()
            for (paymentType in state.paymentTypeItems) {
                items.add(getString(paymentType.displayId))
            }
            // The picker reports a position in items, which was built in the same order as
            // paymentTypeItems, so that index maps back to the chosen PaymentType.
            paymentTypeInput.setData(selectedMessage, items, hintText) { index ->
                val paymentType: PaymentType = state.paymentTypeItems[index]
                actionPublisher.onNext(Action.PaymentTypeSelected(paymentType))
            }
        } else {
            paymentTypeInput.visibility = View.GONE
        }
    }

    private fun renderMessages(state: State) {
        // Banners replace the previous model on every render. Scrolling to the top and moving
        // accessibility focus to them happens only when the list differs from the last one
        // announced.
        if (!state.bannerMessages.isEmpty()) {
            val messagesModel = TransfersNotificationViewModel(state.bannerMessages)
            viewBinding.messages.setModel(messagesModel)
            viewBinding.messages.visibility = View.VISIBLE
            if (state.bannerMessages != lastBannerMessages) {
                lastBannerMessages = state.bannerMessages
                viewBinding.formSection1.fullScroll(ScrollView.FOCUS_UP)
                viewBinding.messages.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
        } else {
            // Cleared when no banners are shown, so the same messages appearing again later are
            // announced again.
            lastBannerMessages = null
            viewBinding.messages.visibility = View.GONE
        }
    }

    private fun renderInlineMessages(state: State) {
        // The payment type error is cleared first and set again only if an inline message still
        // asks for it, so fixed errors disappear on the next render.
        viewBinding.paymentType.hideError()

        // dismiss the dialog if visible
        if (errorDialog != null && errorDialog!!.isShowing) {
            errorDialog!!.cancel()
        }
        // Only payment type messages show here; amount messages change nothing on this screen.
        for (message in state.inlineMessages) {
            when (message) {
                is CashStep1ContinueActionProcessor.InlineMessage.PaymentType ->
                    viewBinding.paymentType.showError(message.text)
                is CashStep1ContinueActionProcessor.InlineMessage.Amount -> {}
                else -> {}
            }
        }
    }

    private fun getEditTransferData(): EditTransferData? {
        // Present only when the screen opens to edit an existing transfer; a null return starts a
        // new transfer.
        return arguments?.getParcelable(
            EDIT_TRANSFER_DATA
        )
    }

    private fun setTransferShield(isOn: Boolean) {
        hostActivity?.transferShieldRequest(isOn)
    }

    private fun bindContinueButton(state: State) {
        // Rebound on every render so the click uses the state from the latest render.
        viewBinding.cashContinueButton.setOnClickListener { onContinueClicked(state, this, it) }
    }

    private fun onDateSelected(dateFieldNumber: Int, date: LocalDate) {
        // Reads the amount from whichever input is visible, the regular field or the distribution
        // field, so the typed amount goes along with the date.
        val currentAmount =
            if (viewBinding.amountInput.visibility == View.VISIBLE) viewBinding.amountInput.amount
            else viewBinding.iraDistributionSection.iraDistAmountInput.amount
        actionPublisher.onNext(Action.DateSelectedByUser(dateFieldNumber, date, currentAmount))
    }

    companion object {
        /**
         * Step number passed to the step indicator in renderTitle.
         */
        private const val CASH_STEP_1 = 1
        private const val EDIT_TRANSFER_DATA = "editTransferData"

        val iraDistributionLinkUrl = R.string.transfers_cash_ira_distribution_link_url
        val iraContributionLinkUrl = R.string.transfers_cash_ira_contribution_link_url

        enum class Type {
            IRA_CONTRIBUTION,
            IRA_DISTRIBUTION
        }

        /**
         * The handlers live in the companion and get the fragment as a parameter; being in the
         * companion, they can still use its private subject and binding.
         */
        private fun onContinueClicked(
            state: State,
            fragment: CashStep1Fragment,
            view: View
        ) {
            // While the pair validation error blocks continuing, a tap does nothing.
            if (!state.stopContinueOnValidatePairError) {
                // The amount is read from the visible input when tapped, because the state was
                // captured when the listener was bound and its amount may be older than what is on
                // screen.
                val stateWithCurrentAmount = state.copy(
                    amount = if (state.showIraDistributionSection) fragment.viewBinding.iraDistributionSection.iraDistAmountInput.amount else fragment.viewBinding.amountInput.amount
                )
                fragment.actionPublisher.onNext(
                    Action.ContinueClicked(stateWithCurrentAmount)
                )
            }
        }

        private fun onFederalTaxSwitch(
            fragment: CashStep1Fragment,
            button: CompoundButton,
            checked: Boolean
        ) {
            fragment.actionPublisher.onNext(
                Action.FededalTaxesSwitch(
                    checked
                )
            )
        }

        private fun onStateTaxSwitch(
            fragment: CashStep1Fragment,
            button: CompoundButton,
            checked: Boolean
        ) {
            fragment.actionPublisher.onNext(
                Action.StateTaxesSwitch(
                    checked
                )
            )
        }

        private fun onIraContributionsLinkClick(
            fragment: CashStep1Fragment,
            view: View
        ) {
            val iraContributionUrl = fragment.getString(iraContributionLinkUrl)
            LeaveSchwabAlertFragment.show(iraContributionUrl, fragment.childFragmentManager)
        }

        private fun onAmountTypeChecked(
            fragment: CashStep1Fragment,
            group: MaterialButtonToggleGroup,
            checkedId: Int,
            isChecked: Boolean
        ) {
            // A toggle group also reports the button that was unchecked, so only the checked
            // callback with a real id goes through. True means gross; any other checked button
            // means net.
            if (checkedId > 0 && isChecked) {
                fragment.actionPublisher.onNext(
                    Action.IraDistributionAmountTypeChanged(
                        checkedId == R.id.transfers_cash_amount_type_gross
                    )
                )
            }
        }
    }
}
