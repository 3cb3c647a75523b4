/*
 * Shows the second, review step of a cash transfer and forwards the user's input to
 * CashStep2ViewModel. onCreate gets the view model and registers the action stream. onViewCreated
 * then observes state and events, sets the fixed row labels and dispatches LoadScreen with the
 * navigation-argument params. Each State goes through render, which fills the rows, toggles their
 * visibility and wires the agreement and submit callbacks to dispatchAction, the only path into
 * actionSubject. NavigateToStep3 events become step-three arguments for navigation, and error
 * messages open a tagged dialog whose dismissal is sent back as an action.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashAchDatesSharedBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep2Binding
import com.fenratia.mobile.module.transfers.presentation.cash.CashBaseFragment
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3View
import com.fenratia.mobile.module.transfers.presentation.cash.views.LeaveSchwabAlertFragment
import com.fenratia.mobile.module.transfers.presentation.view.ErrorDialogFragment
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.TransfersHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CashStep2Fragment :
    CashBaseFragment(),
    CashStep2View {
    /**
     * Assigned in onCreate, so any use before onCreate throws an uninitialized-property exception.
     */
    lateinit var viewModel: CashStep2ViewModel

    @Inject
    lateinit var component: TransfersComponent

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The navArgs delegate reads the fragment's arguments lazily, on first access.
     */
    val args: CashStep2FragmentArgs by navArgs()
    /**
     * A PublishSubject emits only to observers subscribed at emission time; actions dispatched
     * before the view model subscribes are not replayed.
     */
    private val actionSubject: PublishSubject<CashStep2View.Action> = PublishSubject.create<CashStep2View.Action>()

    /**
     * A getter, so each access goes back through args rather than caching the value.
     */
    val params: CashStep2View.Args get() = args.params

    val binding get() = requireViewBinding() as TransfersFragmentCashStep2Binding

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = TransfersFragmentCashStep2Binding::inflate

    /**
     * Merging a one-element list yields the same items as actionSubject alone.
     */
    override fun actions(): Observable<CashStep2View.Action> = Observable.merge(listOf(actionSubject))

    override fun eventHandler(viewEvent: CashStep2View.Event) {
        when (viewEvent) {
            is CashStep2View.Event.NavigateToStep3 -> {
                // Copies every field of the event into the step-three arguments. Only the
                // frequency is rewritten on the way through.
                val action = CashStep2FragmentDirections.toStep3(
                    CashStep3View.Args(
                        validatedPairKey = viewEvent.validatedPairKey,
                        accountFrom = viewEvent.accountFrom,
                        accountTo = viewEvent.accountTo,
                        contributionYear = viewEvent.contributionYear,
                        // The one-time frequency is passed on as its key instead of its display text
                        frequencyToDisplay =
                            if (viewEvent.frequencyToDisplay == getString(R.string.transfers_frequency_one_time)) {
                                "OneTime"
                            } else {
                                // Any frequency whose text differs from the one-time string is
                                // passed through unchanged.
                                viewEvent.frequencyToDisplay
                            },
                        paymentTypeToDisplay = viewEvent.paymentTypeToDisplay,
                        amountToDisplay = viewEvent.amountToDisplay,
                        date1 = viewEvent.date1,
                        date2 = viewEvent.date2,
                        messages = viewEvent.messages,
                        achValidateDates = viewEvent.achValidateDates,
                        isThirdPartyTransfer = viewEvent.isThirdPartyTransfer,
                        thirdPartyLastName = viewEvent.thirdPartyLastName,
                        thirdPartyPhoneNumber = viewEvent.thirdPartyPhoneNumber,
                        iraDistributionSummaryDetails = viewEvent.iraDistributionSummaryDetails,
                        isNonReportableTransfer = viewEvent.isNonReportableTransfer,
                        isTweAndDistributionShown = viewEvent.isTweAndDistributionShown,
                    ),
                )
                // Uses the generated direction, so it depends on the navigation graph holding a
                // toStep3 action from this destination.
                findNavController().navigate(action)
            }
        }
    }

    override fun render(state: CashStep2View.State) {
        // The loading flag is forwarded on every render, in both branches, before any rows are
        // filled.
        transferShieldRequest(state.loading)
        when {
            // In this branch the content view is hidden, and none of the rows or callbacks below
            // are updated.
            state.isFTUError -> {
                binding.errorStateView.setModel(
                    SchwabUIEmptyStateViewModel(
                        getString(R.string.transfers_status_error_title),
                        getString(R.string.transfers_common_error),
                        R.drawable.ic_content_error,
                        null,
                        null,
                        null,
                    ))
                binding.errorStateView.visibility = VISIBLE
                binding.contentView.visibility = GONE
            }
            else -> {
                // Runs first in the content branch. updateRowVisibility, at the end of the same
                // pass, can hide the amount row again.
                showAmountRow(state)
                binding.fromRowCashStep2.setContent(state.fromAccount)
                binding.fromRowCashStep2.contentDescription =
                    TransfersHelper.getContentDescriptionForAccountRows(getString(R.string.transfers_cash_step2_from), state.fromAccount)
                binding.toRow.setContent(state.toAccount)
                binding.toRow.contentDescription =
                    TransfersHelper.getContentDescriptionForAccountRows(getString(R.string.transfers_cash_step2_to), state.toAccount)
                // Driven by the navigation params rather than the state, so these rows cannot
                // change during the screen's life. Only their contents come from the state.
                when (params.isThirdPartyTransfer) {
                    true -> {
                        binding.tpjLastNameRow.visibility = VISIBLE
                        binding.tpjLastNameRow.setContent(state.thirdPartyLastName)
                        binding.tpjPhoneNumberRow.visibility = VISIBLE
                        binding.tpjPhoneNumberRow.setContent(state.thirdPartyPhoneNumber)
                    }
                    false -> {
                        binding.tpjLastNameRow.visibility = GONE
                        binding.tpjPhoneNumberRow.visibility = GONE
                    }
                }
                // The helper turns the frequency key into display text. That same text becomes
                // both the row content and its accessibility description.
                val frequencyValue = TransfersHelper.getFrequencyDisplayValue(state.frequencyToDisplay, resources)
                binding.frequencyRow.setContent(frequencyValue)
                binding.frequencyRow.contentDescription =
                    TransfersHelper.getContentDescriptionForLabelValueRows(getString(R.string.transfers_cash_step2_frequency), frequencyValue)
                // A date that does not format shows as an empty value instead of hiding the row.
                // Compare date2, whose row is hidden only when the value is null.
                val date1 = DateUtils.formatCompactDateForDisplay(state.date1) ?: ""
                binding.date1Row.setContent(date1)
                binding.date1Row.contentDescription =
                    TransfersHelper.getContentDescriptionForLabelValueRows(getString(R.string.transfers_cash_step2_date1), date1)
                when (state.date2) {
                    null -> {
                        binding.date2Row.visibility = GONE
                    }
                    else -> {
                        val date2 = DateUtils.formatCompactDateForDisplay(state.date2) ?: ""
                        binding.date2Row.visibility = VISIBLE
                        binding.date2Row.setContent(date2)
                        binding.date2Row.contentDescription =
                            TransfersHelper.getContentDescriptionForLabelValueRows(getString(R.string.transfers_cash_step2_date2), date2)
                    }
                }
                refreshAchDates(state)
                val iraDistributionSummaryDetails = state.initialArguments?.iraDistributionSummaryDetails
                val isTweAndDistributionShown = state.initialArguments?.isTweAndDistributionShown ?: false
                val isNonReportableTransfer = state.initialArguments?.isNonReportableTransfer ?: false
                refreshIraDistributionSummarySection(
                    iraDistributionSummaryDetails,
                    isNonReportableTransfer,
                    isTweAndDistributionShown,
                    binding.iraDistributionSectionStep2,
                )
                // The contribution year is shown only if it is non-null and the initial arguments
                // do not mark the transfer as non-reportable. For example, year "2024" with
                // isNonReportableTransfer true leaves the row hidden.
                when (state.contributionYear) {
                    null -> {
                        binding.contributionYearRow.visibility = GONE
                    }
                    else -> {
                        if (state.initialArguments?.isNonReportableTransfer == true) {
                            binding.contributionYearRow.visibility = GONE
                        } else {
                            binding.contributionYearRow.visibility = VISIBLE
                            binding.contributionYearRow.setContent(state.contributionYear)
                            binding.contributionYearRow.contentDescription =
                                TransfersHelper.getContentDescriptionForLabelValueRows(
                                    getString(R.string.transfers_cash_step2_contribution_year),
                                    state.contributionYear,
                                )
                        }
                    }
                }
                // A null payment type hides the row. Any other value, empty text included, shows
                // it.
                when (state.paymentTypeToDisplay) {
                    null -> {
                        binding.paymentTypeRow.visibility = GONE
                    }
                    else -> {
                        binding.paymentTypeRow.visibility = VISIBLE
                        binding.paymentTypeRow.setContent(state.paymentTypeToDisplay)
                        binding.paymentTypeRow.contentDescription =
                            TransfersHelper.getContentDescriptionForLabelValueRows(
                                getString(R.string.transfers_cash_step2_payment_type),
                                state.paymentTypeToDisplay,
                            )
                    }
                }
                // The listener is replaced on every render, so SubmitClicked carries the state of
                // the latest render rather than of the first one.
                binding.submitButtonCash2.setOnClickListener {
                    dispatchAction(
                        CashStep2View.Action.SubmitClicked(
                            state,
                        ),
                    )
                }
                refreshMessages(state)
                // Runs on every content render. A state that keeps its error message calls
                // showErrorDialog again each time, and the tag lookup there stops a second dialog
                // from stacking.
                showErrorIfPresent(state)
                refreshAgreements(state.agreements)
                // Must stay after showAmountRow and the contribution-year block, because it can
                // only hide rows that those steps have made visible.
                updateRowVisibility(state)
            }
        }
        // Runs for both the error and the content branch.
        setDisclosures(binding.disclosureRowCashStep2)
    }

    private fun showErrorDialog(errorMessage: String?) {
        val existing = parentFragmentManager.findFragmentByTag("error_dialog_fragment_tag") as? ErrorDialogFragment
        // A dialog already in the fragment manager is reused, so the new errorMessage is ignored
        // while that dialog exists.
        val dialog = existing ?: ErrorDialogFragment.newInstance(errorMessage)
        dialog.onDismissListener = { onDismissDialog() }
        // Shown on the parent fragment manager under a fixed tag, unless one is already showing
        // there (also after a rotation, where it gets its listener back above).
        if (existing == null) dialog.show(parentFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * Closing the dialog is reported as an action, so the view model can change the error state.
     */
    private fun onDismissDialog() {
        dispatchAction(CashStep2View.Action.DismissDialog)
    }

    private fun transferShieldRequest(isOn: Boolean) {
        // Does nothing when hostActivity is null, for example when the fragment is not attached to
        // the expected host.
        hostActivity?.transferShieldRequest(isOn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives a view recreation but not the
        // fragment itself.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(CashStep2ViewModel::class.java)
        // Registered before onViewCreated dispatches LoadScreen, so that first action reaches a
        // subscriber if registerActions subscribes at once.
        viewModel.registerActions(actions())
    }

    override fun onResume() {
        super.onResume()
        // Reported on each resume, so the host tracks this step again after returning from step
        // three.
        hostActivity?.transferOnStepUpdated(CashSteps.Cash2)
        // Enum ordinals start at zero, so adding one gives the step number shown by the indicator.
        binding.transfersStepIndicatorView.switchToStep(
            CashSteps.Cash2.ordinal + 1,
            getString(R.string.transfers_cash_step2_title),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so a recreated view registers new ones
        // instead of writing to the old binding.
        viewModel.state().observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.eventRequest().observe(viewLifecycleOwner) {
            eventHandler(it)
        }
        // Labels are set once per view here, since render only sets content. The amount row is the
        // exception: showAmountRow sets its label itself.
        binding.fromRowCashStep2.setLabel(getString(R.string.transfers_cash_step2_from))
        binding.toRow.setLabel(getString(R.string.transfers_cash_step2_to))
        binding.contributionYearRow.setLabel(getString(R.string.transfers_cash_step2_contribution_year))
        binding.paymentTypeRow.setLabel(getString(R.string.transfers_cash_step2_payment_type))
        binding.frequencyRow.setLabel(getString(R.string.transfers_cash_step2_frequency))
        binding.date1Row.setLabel(getString(R.string.transfers_cash_step2_date1))
        binding.date2Row.setLabel(getString(R.string.transfers_cash_step2_date2))
        binding.tpjLastNameRow.setLabel(getString(R.string.transfers_cash_step2_third_party_last_name_label))
        binding.tpjPhoneNumberRow.setLabel(getString(R.string.transfers_cash_step2_third_party_phone_number_label))
        // Dispatched after the observers are in place, so the resulting state and events reach
        // render and eventHandler.
        loadScreen()
    }

    fun onHtmlLinkClicked(link: String) {
        // An empty link is ignored. Any other link opens the leave alert in the child fragment
        // manager.
        if (link.isNotEmpty()) {
            LeaveSchwabAlertFragment.show(link, childFragmentManager)
        }
    }

    fun loadScreen() {
        // Sends the navigation params to the view model, which builds the states that render then
        // receives.
        dispatchAction(CashStep2View.Action.LoadScreen(params))
    }

    fun dispatchAction(action: CashStep2View.Action) {
        // Every view-originated action passes through here, on whatever thread the caller runs.
        actionSubject.onNext(action)
    }

    fun refreshAchDates(state: CashStep2View.State) {
        // Binds the included shared layout on each call, so its rows are reached through that
        // binding rather than through the step-two binding.
        with(TransfersFragmentCashAchDatesSharedBinding.bind(binding.initiationAndSettlementRowStep2.root)) {
            // When achDisplayable is false, the whole block is hidden and no row is filled.
            if (viewModel.achDisplayable(state)) {
                val dates = state.initialArguments?.achValidateDates
                // A missing achValidateDates makes all three flags false. The block stays visible
                // but its three date layouts are hidden.
                val hasTradeDate = dates?.hasTradeDate() ?: false
                val hasPostedDate = dates?.hasPostDate() ?: false
                val hasClearDate = dates?.hasClearDate() ?: false

                tradeRow.setLabel(getString(R.string.transfers_trade))
                // Content is set even when the flag hides the layout, so a date without its flag
                // is filled but not shown.
                tradeRow.setContent(DateUtils.formatCompactDateForDisplay(dates?.tradeDateString))
                tradeDateLayout.visibility = if (hasTradeDate) View.VISIBLE else View.GONE

                viewTransactionRow.setLabel(getString(R.string.transfers_view_transaction))
                viewTransactionRow.setContent(DateUtils.formatCompactDateForDisplay(dates?.postDateString))
                viewTransactionLayout.visibility = if (hasPostedDate) View.VISIBLE else View.GONE

                withdrawAndTradeRow.setLabel(getString(R.string.transfers_withdraw_and_trade_with_no_restrictions))
                withdrawAndTradeRow.setContent(DateUtils.formatCompactDateForDisplay(dates?.clearDateString))
                withdrawAndTradeLayout.visibility = if (hasClearDate) View.VISIBLE else View.GONE

                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }

    fun refreshAgreements(agreementsState: List<CashStep2View.AgreementState>) {
        binding.agreementSection.apply {
            // An empty list hides the section and drops the checkbox callback, so no consent
            // action can be sent from it.
            if (agreementsState.isNotEmpty()) {
                visibility = View.VISIBLE

                // Each link name in an agreement is routed to onHtmlLinkClicked.
                setData(agreementsState) { name -> onHtmlLinkClicked(name) }

                // Consent and expansion changes are sent as actions keyed by agreement, leaving
                // the view model to keep the agreement state.
                checkboxActionListener = { agreementKey, isConsented ->
                    dispatchAction(CashStep2View.Action.AgreementConsentChanged(agreementKey, isConsented))
                }

                expandedActionListener = { agreementKey, isExpanded ->
                    dispatchAction(CashStep2View.Action.AgreementExpandedChanged(agreementKey, isExpanded))
                }
            } else {
                visibility = View.GONE
                checkboxActionListener = null
            }
        }
    }

    fun refreshMessages(state: CashStep2View.State) {
        when {
            state.messages.isNotEmpty() -> {
                binding.messages.setModel(TransfersNotificationViewModel(state.messages))
                binding.messages.visibility = VISIBLE
                // When the banner flag is set, the form scrolls to the top and the messages view
                // asks for accessibility focus. This puts the new banner both on screen and under
                // the screen reader.
                if (state.isBannerMessageVisible) {
                    binding.formSection2.fullScroll(View.FOCUS_UP)
                    binding.messages.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
            }
            else -> binding.messages.visibility = GONE
        }
    }

    fun updateRowVisibility(state: CashStep2View.State) {
        // The transfer counts here if either flag in the initial arguments is true. Missing
        // initial arguments count as false.
        val isNonEligibleTransfer = state.initialArguments?.isTweAndDistributionShown == true ||
            (state.initialArguments?.isNonReportableTransfer == true)
        // Reads iraDistributionSummaryDetails from the state itself, while render reads it from
        // initialArguments. For example, details present with isNonReportableTransfer true hide
        // both the contribution-year and amount rows, overriding what render set earlier.
        if (state.iraDistributionSummaryDetails != null && isNonEligibleTransfer) {
            binding.contributionYearRow.visibility = GONE
            binding.amountRow.visibility = GONE
        }
    }

    fun showErrorIfPresent(state: CashStep2View.State) {
        // A null or empty message opens no dialog.
        if (state.errorMessage.isNotNullNorEmpty()) {
            showErrorDialog(state.errorMessage)
        }
    }

    fun showAmountRow(state: CashStep2View.State) {
        // If initialArguments is null, the amount row's visibility, label and content are left as
        // they were.
        val initialArguments = state.initialArguments
        if (initialArguments != null &&
            (
                initialArguments.iraDistributionSummaryDetails == null ||
                    !initialArguments.isTweAndDistributionShown ||
                    !initialArguments.isNonReportableTransfer
            )
        ) {
            binding.amountRow.visibility = VISIBLE
            binding.amountRow.setLabel(getString(R.string.transfers_cash_step2_amount))
            binding.amountRow.setContent(state.amountToDisplay)
            binding.amountRow.contentDescription =
                TransfersHelper.getContentDescriptionForLabelValueRows(
                    getString(R.string.transfers_cash_step2_amount),
                    state.amountToDisplay,
                )
        }
    }
}
